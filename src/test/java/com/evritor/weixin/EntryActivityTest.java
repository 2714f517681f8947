/*
 * Checks that each compiled WeChat entry activity hands its launching intent, extras included, to
 * YSDKApi.handleIntent and then finishes. It finds the activities by walking target/classes, which
 * must already hold the compiled classes, and it expects exactly 37 of them.
 */
package com.evritor.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evritor.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest
{
    @Test
    public void everyWeChatEntryHandsItsIntentToYSDK() throws Exception
    {
        Path classes = Paths.get("target/classes");
        List<String> names;
        try (Stream<Path> files = Files.walk(classes))
        {
            // A path such as a/b/wxapi/WXPayEntryActivity.class becomes
            // a.b.wxapi.WXPayEntryActivity, while inner classes such as WXEntryActivity$1 fail the
            // pattern.
            names = files.map(p -> classes.relativize(p).toString())
                    .filter(p -> p.contains("/wxapi/") && p.matches(".*/WX(Pay)?EntryActivity\\.class"))
                    .map(p -> p.replace(".class", "").replace('/', '.'))
                    .collect(Collectors.toList());
        }
        assertEquals(37, names.size());

        for (String name : names)
        {
            // The log is cleared for each class so that the first YSDK line belongs to this
            // activity.
            ShadowLog.clear();
            Intent fromWeChat = new Intent().putExtra("_wxapi_command_type", 2);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            // Only create() runs, so the hand-off and finish() must both happen in onCreate.
            Activity entry = Robolectric.buildActivity(type, fromWeChat).create().get();

            assertTrue(name, TestApp.logs("YSDK").get(0).startsWith("handleIntent " + fromWeChat));
            assertTrue(name, TestApp.logs("YSDK").get(0).contains("_wxapi_command_type=2"));
            assertTrue(name, entry.isFinishing());
        }
    }
}
