/*
 * Android Application subclass that exposes the application context through a static field once
 * onCreate runs; its constructor builds MQTT connect options with a user name, password, automatic
 * reconnect and a non-clean session, so the broker keeps session state across reconnects.
 */
package com.wy.winnygo.network;

import android.app.Application;
import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import app.net.RandomStringGenerator;

public class MqttClient extends Application {
    public static Context appContext;
    public MqttConnectOptions connectOptions;

    public MqttClient() {
        MqttConnectOptions options = new MqttConnectOptions();
        this.connectOptions = options;
        String clientIdPrefix = new String("WY-");
        new RandomStringGenerator(clientIdPrefix).generate();
        options.setUserName("MQTT_USERNAME");
        options.setPassword("MQTT_PASSWORD".toCharArray());
        options.setAutomaticReconnect(true);
        options.setCleanSession(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext stays null until the platform calls onCreate.
        appContext = getApplicationContext();
    }
}
