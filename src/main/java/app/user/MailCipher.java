package app.user;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The stored-mail cipher pair of DeviceCache: setUserMail DES-encrypts the mail and keeps
 * encode(cipher bytes) in the prefs; getUserMail reads it back through decrypt(text). The text
 * form is Base64 (no line breaks), and decrypt uses the same key and algorithm as setUserMail.
 */
public class MailCipher {

    // The key DeviceCache.setUserMail encrypts with.
    private static final String KEY = "YOUR_DES_KEY_HERE";

    /**
     * Decodes and decrypts a stored mail. Null or empty text (nothing stored) is returned as it
     * is; text that does not decrypt gives null.
     */
    public static String decrypt(String stored) {
        if (stored == null || stored.isEmpty()) {
            return stored;
        }
        try {
            // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException if there
            // are fewer.
            DESKeySpec keySpec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // Plain "DES" takes the provider's default mode and padding, which must match what
            // setUserMail encrypts with.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // NO_WRAP matches encode; bad Base64 throws IllegalArgumentException and a wrong key
            // or padding throws GeneralSecurityException, and both end as null.
            byte[] plain = cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.d("UserInfo_dev", "getUserMail: cannot decrypt: " + e);
            return null;
        }
    }

    /**
     * Encodes cipher bytes as the text stored in the prefs.
     */
    public static String encode(byte[] cipherBytes) {
        // NO_WRAP keeps the text on one line, the form decrypt reads back.
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }
}
