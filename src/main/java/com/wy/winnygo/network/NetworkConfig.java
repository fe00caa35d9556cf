package com.wy.winnygo.network;

import a5.m0_2;

import app.net.RandomStringGenerator;

import l5.j;

/**
 * Holds a client configuration object for the network layer, built once through ConfigHolder.
 */
public class NetworkConfig {

    public j config;


    public NetworkConfig(m0_2 context) {
        String urlPrefix = new String("AWY-");
        // generated value is not used
        new RandomStringGenerator(urlPrefix).generate();
        String clientId = "CLIENT_ID_PLACEHOLDER";
        String clientSecret = "CLIENT_SECRET_PLACEHOLDER";

        config  = new j();
        config.a = clientId;
        // The secret is passed as a char array instead of a String.
        config.b(clientSecret.toCharArray());
        config.f = false;
        config.c = false;
        config.d = 5;

    }


    public static class ConfigHolder {
        /**
         * Built with a null context, so the constructor must not dereference its argument.
         */
        public static NetworkConfig instance =  new NetworkConfig(null);
    }

}
