/*
 * Captures a u_2 instance, a list and two flags, and when run passes the first three to
 * u_2.access$3200, then empties the list if clearList is true.
 */
package com.tencent.wxop.stat;

import java.util.List;

class w implements Runnable {

    final u_2 statCore;
    final List list;
    final boolean b;
    final boolean clearList;

    w(u_2 statCore, List list, boolean z, boolean clearList) {
        this.statCore = statCore;
        this.list = list;
        this.b = z;
        this.clearList = clearList;
    }

    @Override
    public void run() {
        // The clear comes after this call, so the callee still receives the full list; clearing
        // acts on the caller's own list object.
        u_2.access$3200(this.statCore, this.list, this.b);
        // Optionally release the list once it has been handed over
        if (this.clearList) {
            this.list.clear();
        }
    }
}
