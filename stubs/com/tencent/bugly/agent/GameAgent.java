// Stand-in for Bugly's game agent (Bugly is not here): keeps and logs what it is given under tag
// "Bugly".
package com.tencent.bugly.agent;

import android.util.Log;

public class GameAgent
{
    public static boolean logEnable;

    public static void setLogEnable(boolean enable)
    {
        logEnable = enable;
        Log.i("Bugly", "setLogEnable " + enable);
    }
}
