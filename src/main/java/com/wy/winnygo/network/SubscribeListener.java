/*
 * Completes the subscribe step of CloudClient's loop. Success sets state to SUBSCRIBED and failure
 * sets ERROR, and either way done is set and the thread waiting on the client's lock is woken, so
 * subscribeAsync moves on.
 */
package com.wy.winnygo.network;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class SubscribeListener implements IMqttActionListener {
    public final CloudClient.SubscribeContext context;

    public SubscribeListener(CloudClient.SubscribeContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        this.context.cloudClient.log("Subscribe Completed");
        this.context.cloudClient.state = CloudClient.SUBSCRIBED;
        releaseWaiter();
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable ex) {
        this.context.cloudClient.state = CloudClient.ERROR;
        this.context.cloudClient.log("Subscribe failed" + ex);
        releaseWaiter();
    }

    /**
     * done is set inside the lock so that a waiter that has not yet begun waiting sees it and
     * skips the full timeout.
     */
    public void releaseWaiter() {
        synchronized (this.context.cloudClient.lock) {
            this.context.cloudClient.done = true;
            this.context.cloudClient.lock.notifyAll();
        }
    }
}
