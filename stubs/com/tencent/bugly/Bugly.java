// Stand-in for Bugly crash reports (Bugly is not here): keeps the context it is started with and
// logs what it is given under tag "Bugly".
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly
{
    public static Context context;

    public static void init(Context appContext, String id, boolean debug)
    {
        context = appContext;
        Log.i("Bugly", "init " + appContext + " " + id + " " + debug);
    }
}
