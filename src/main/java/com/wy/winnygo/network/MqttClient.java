package com.wy.winnygo.network;

import android.app.Application;
import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import app.net.RandomStringGenerator;

public class MqttClient extends Application {
    public static Context appContext;
    public MqttConnectOptions client;

    public MqttClient() {
        MqttConnectOptions options = new MqttConnectOptions();
        this.client = options;
        String clientIdPrefix = new String("WY-");
        // The generated string is discarded, so no client ID is set on the options by this
        // constructor.
        new RandomStringGenerator(clientIdPrefix).generate();
        options.setUserName("MQTT_USERNAME");
        options.setPassword("MQTT_PASSWORD".toCharArray());
        MqttConnectOptions options2 = this.client;
        // Reconnect is automatic and the session is kept (cleanSession false), so subscriptions
        // persist across reconnects.
        options2.setAutomaticReconnect(true);
        options2.setCleanSession(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically so non-UI code can reach a Context; it stays null until onCreate runs.
        appContext = getApplicationContext();
    }
}
