package com.wy.winnygo.network;

import l5.a_2;
import l5.e_2;

public class PublishListener implements a_2 {
    public final CloudClient.PublishContext context;

    public PublishListener(CloudClient.PublishContext context) {
        this.context = context;
    }

    @Override
    public void a(e_2 asyncActionToken) {
        this.context.cloudClient.log("Publish Completed");
        this.context.cloudClient.state = CloudClient.PUBLISHED;
        releaseWaiter();
    }

    @Override
    public void b(e_2 token, Throwable ex) {
        this.context.cloudClient.state = CloudClient.ERROR;
        this.context.cloudClient.log("Publish failed" + ex.getMessage());
        releaseWaiter();
    }

    public void releaseWaiter() {
        synchronized (this.context.cloudClient.lock) {
            this.context.cloudClient.done = true;
            this.context.cloudClient.lock.notifyAll();
        }
    }
}
