package com.tencent.wxop.stat;

import java.util.List;

class w implements Runnable {

    final u_2 d;
    final List a;
    final boolean b;
    final boolean c;

    w(u_2 statCore, List list, boolean z, boolean z2) {
        this.d = statCore;
        // This keeps the caller's list reference, so clearing it in run empties the caller's list
        // too.
        this.a = list;
        this.b = z;
        this.c = z2;
    }

    @Override
    public void run() {
        u_2.access$3200(this.d, this.a, this.b);
        // Optionally release the list once it has been handed over
        if (this.c) {
            this.a.clear();
        }
    }
}
