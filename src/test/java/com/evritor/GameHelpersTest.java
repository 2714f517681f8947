/*
 * Checks the small game helpers one at a time: JPush passes the given alias and notification
 * fields through, and a second Init clears the notifications; Bugly starts only once the main
 * looper runs, even when asked from another thread; EventManager keeps each delegate once per
 * event and calls the newest first; UnityCallback messages carry the object, method and payload;
 * ResourcesR finds ids by name and type.
 */
package com.evritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritor.app.YJActivity;
import com.evritor.bugly.BuglyAgent;
import com.evritor.event.EventDelegate;
import com.evritor.event.EventManager;
import com.evritor.push.JPush;
import com.evritor.res.ResourcesR;
import com.evritor.tool.UnityCallback;
import com.tencent.bugly.Bugly;
import com.tencent.hxgame.lrsrj.R;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameHelpersTest
{
    @Test
    public void pushReachesJPushWithTheValuesGiven()
    {
        YJActivity activity = TestApp.start();
        // Notifications are shared static state, so they are cleared before counting.
        JPushInterface.notifications.clear();
        JPush.Init(activity);
        assertEquals("", JPush.GetRegistrationID());

        JPush.SetAlias("player42");
        assertEquals("player42", JPushInterface.alias);
        JPush.AddLocalNotification(1, 2, "Energy", "Full", 2026, 12, 18, 9, 30, 0);
        JPush.AddLocalNotification(3, 2, "Chest", "Open", 2026, 12, 19, 8, 0, 5);
        // The first of the two notifications is second-from-last in the JPush log, and its fields
        // appear as given, without zero padding.
        assertEquals("addLocalNotification id=1 builder=2 title=Energy content=Full at 2026-12-18 9:30:0",
                TestApp.logs("JPush").get(TestApp.logs("JPush").size() - 2));
        JPush.RemoveLocalNotification(1);
        assertEquals(1, JPushInterface.notifications.size());
        assertEquals(3, JPushInterface.notifications.get(0).getNotificationId());

        // A second Init drops the notification that was left.
        JPush.Init(activity);
        assertTrue(JPushInterface.notifications.isEmpty());
    }

    @Test
    public void buglyStartsOnTheGamesUiThread() throws Exception
    {
        YJActivity activity = TestApp.start();
        // The thread plays a game script calling from off the UI thread; Bugly must not start
        // until the main looper runs the posted work.
        Thread script = new Thread(() -> BuglyAgent.initBugly("bugly-id", true));
        script.start();
        script.join();
        assertTrue(TestApp.logs("Bugly").isEmpty());

        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("setLogEnable true", "init " + activity.getApplicationContext() + " bugly-id true"),
                TestApp.logs("Bugly"));
        assertEquals(activity.getApplicationContext(), Bugly.context);
    }

    @Test
    public void eventsCallEachDelegateOnceNewestFirst()
    {
        final List<String> calls = new ArrayList<String>();
        EventManager<String> events = new EventManager<String>();
        // The repeated registration of first adds nothing, and removed stays only under lose,
        // which is never called; so win runs second and then first, newest first.
        EventDelegate first = objs -> calls.add("first " + objs[0]);
        EventDelegate second = objs -> calls.add("second " + objs[0]);
        EventDelegate removed = objs -> calls.add("removed");
        events.RegistEvent("win", first);
        events.RegistEvent("win", second);
        events.RegistEvent("win", first);
        events.RegistEvent("win", removed);
        events.RegistEvent("lose", removed);
        events.RemoveEvent("win", removed);

        events.CallEvent("win", new Object[] {7});
        assertEquals(Arrays.asList("second 7", "first 7"), calls);
    }

    @Test
    public void messagesGoToTheGameObjectAndResourcesAreFoundByName()
    {
        new UnityCallback("Hud").CallFunction("OnScore", "12");
        assertEquals(Arrays.asList("Hud OnScore 12"), TestApp.logs("Unity"));

        ResourcesR r = new ResourcesR(TestApp.start());
        assertEquals(R.layout.share_select, r.GetResourseID("share_select", "layout"));
        assertEquals(R.id.btn_share_friend, r.GetResourseID("btn_share_friend", "id"));
        // An unknown name gives 0 rather than an error.
        assertEquals(0, r.GetResourseID("missing", "layout"));
    }
}
