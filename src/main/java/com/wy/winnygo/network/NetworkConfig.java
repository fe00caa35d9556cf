/*
 * Builds the MQTT connection options for the app: a fixed user name and password, no automatic
 * reconnect, a persistent session and a five-second connect timeout, shared through ConfigHolder.
 */
package com.wy.winnygo.network;

import app.net.RandomStringGenerator;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class NetworkConfig {

    public MqttConnectOptions config;


    public NetworkConfig() {
        String clientIdPrefix = new String("AWY-");
        // generated value is not used
        new RandomStringGenerator(clientIdPrefix).generate();
        String clientId = "CLIENT_ID_PLACEHOLDER";
        String clientSecret = "CLIENT_SECRET_PLACEHOLDER";

        config  = new MqttConnectOptions();
        config.setUserName(clientId);
        config.setPassword(clientSecret.toCharArray());
        config.setAutomaticReconnect(false);
        // A non-clean session asks the broker to keep this client's subscriptions and queued
        // messages across disconnects.
        config.setCleanSession(false);
        config.setConnectionTimeout(5);

    }


    public static class ConfigHolder {
        /**
         * Built once, when the holder is first used.
         */
        public static NetworkConfig instance =  new NetworkConfig();
    }

}
