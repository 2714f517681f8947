/*
 * Captures a u_2 instance, a list, an int and two flags, and when run hands the first four to
 * u_2.access$3100 and then optionally empties the list.
 */
package com.tencent.wxop.stat;

import java.util.List;

class v implements Runnable {

    final u_2 statCore;
    final List list;
    final int b;
    final boolean c;
    final boolean clearList;

    v(u_2 statCore, List list, int i, boolean z, boolean clearList) {
        this.statCore = statCore;
        this.list = list;
        this.b = i;
        this.c = z;
        this.clearList = clearList;
    }

    @Override
    public void run() {
        // The clear runs only after this call returns, so the callee sees every element; the list
        // is held by reference, so clearing empties it for all holders.
        u_2.access$3100(this.statCore, this.list, this.b, this.c);
        // Optionally release the list once it has been handed over
        if (this.clearList) {
            this.list.clear();
        }
    }
}
