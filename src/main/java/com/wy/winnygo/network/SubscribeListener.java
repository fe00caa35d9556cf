package com.wy.winnygo.network;

import l5.a_2;
import l5.e_2;

public class SubscribeListener implements a_2 {
    public final CloudClient.SubscribeContext context;

    public SubscribeListener(CloudClient.SubscribeContext context) {
        this.context = context;
    }

    @Override
    public void a(e_2 asyncActionToken) {
        this.context.cloudClient.log("Subscribe Completed");
        this.context.cloudClient.state = CloudClient.SUBSCRIBED;
        releaseWaiter();
    }

    @Override
    public void b(e_2 asyncActionToken, Throwable ex) {
        this.context.cloudClient.state = CloudClient.ERROR;
        this.context.cloudClient.log("Subscribe failed" + ex);
        releaseWaiter();
    }

    public void releaseWaiter() {
        synchronized (this.context.cloudClient.lock) {
            this.context.cloudClient.done = true;
            this.context.cloudClient.lock.notifyAll();
        }
    }
}
