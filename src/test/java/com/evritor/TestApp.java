/*
 * Test helpers: start runs Robolectric's full setup (create, start, resume) on YJActivity, and
 * logs gathers the messages captured under one tag in the order they were logged.
 */
package com.evritor;

import android.content.Intent;

import com.evritor.app.YJActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does, and reads back what the stand-ins logged. */
public class TestApp
{
    public static YJActivity start(Intent intent)
    {
        return Robolectric.buildActivity(YJActivity.class, intent).setup().get();
    }

    public static YJActivity start()
    {
        // With no intent given, a plain MAIN launch intent is used.
        return start(new Intent(Intent.ACTION_MAIN));
    }

    public static List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            messages.add(item.msg);
        }
        return messages;
    }
}
