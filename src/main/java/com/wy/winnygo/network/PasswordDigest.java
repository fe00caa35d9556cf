package com.wy.winnygo.network;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password transform that sign-in, register and reset apply before a password leaves the
 * phone (UserServiceImpl): the lowercase hex MD5 digest of the password followed by the salt
 * (every caller passes an empty salt). It is deterministic, so the server compares the value
 * stored at register or reset with the one sent at sign-in; the raw password is never sent.
 */
public class PasswordDigest {

    public static String md5Hex(String password, String salt) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // UTF-8 fixes the bytes on every device, so the same password always gives the same
            // digest.
            byte[] digest = md5.digest((password + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff reads the byte as unsigned, so %02x gives two digits: -1 becomes ff. 16
                // bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform provides MD5
            throw new IllegalStateException(e);
        }
    }
}
