package com.tencent.wxop.stat;

import java.util.List;

class v implements Runnable {

    final u_2 e;
    final List a;
    final int b;
    final boolean c;
    final boolean d;

    v(u_2 statCore, List list, int i, boolean z, boolean z2) {
        this.e = statCore;
        // This stores the caller's list itself, not a copy, so clearing it in run empties the
        // caller's list too.
        this.a = list;
        this.b = i;
        this.c = z;
        this.d = z2;
    }

    @Override
    public void run() {
        u_2.access$3100(this.e, this.a, this.b, this.c);
        // Optionally release the list once it has been handed over
        if (this.d) {
            this.a.clear();
        }
    }
}
