/*
 * Deferred task that, when run, forwards its stored u_2 instance and ai object to u_2.access$3000.
 */
package com.tencent.wxop.stat;

class z implements Runnable {

    final u_2 statCore;
    final ai statEvent;

    z(u_2 statCore, ai statEvent) {
        this.statCore = statCore;
        this.statEvent = statEvent;
    }

    @Override
    public void run() {
        u_2.access$3000(this.statCore, this.statEvent);
    }
}
