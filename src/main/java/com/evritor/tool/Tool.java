/*
 * Writes a debug message to the Android log under the tag Tool.
 */
package com.evritor.tool;

import android.util.Log;

public class Tool
{
    public static void Log(String msg)
    {
        Log.d("Tool", msg);
    }
}
