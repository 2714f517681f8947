// Stand-in for the WeChat statistics core (not here): the smallest type that lets v, w and z
// compile.
package com.tencent.wxop.stat;

import java.util.List;

class u_2
{
    static void access$3000(u_2 core, ai event)
    {
    }

    static void access$3100(u_2 core, List list, int i, boolean z)
    {
    }

    static void access$3200(u_2 core, List list, boolean z)
    {
    }
}
