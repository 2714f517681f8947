// Stand-in for Bugly's game agent (Bugly is not here): logs what it is given under tag "Bugly".
package com.tencent.bugly.agent;

import android.util.Log;

public class GameAgent
{
    public static void setLogEnable(boolean enable)
    {
        Log.i("Bugly", "setLogEnable " + enable);
    }
}
