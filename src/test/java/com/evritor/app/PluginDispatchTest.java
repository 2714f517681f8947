/*
 * Checks that YJActivity and YJApplication forward their lifecycle and callback events to the
 * plugins held by PluginManager. Activity plugins are added to the global application's manager
 * before the activity is built; a plugin added twice runs once, a removed one never runs, and each
 * event reaches the plugins in the order they were added. Application plugins get attach, create,
 * config and terminate in that order.
 */
package com.evritor.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.evritor.plugin.ActivityPlugin;
import com.evritor.plugin.ApplicationPlugin;
import com.evritor.plugin.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginDispatchTest
{
    private final List<String> calls = new ArrayList<String>();

    /**
     * Each plugin records its name and the event in the shared calls list; onCreate also calls
     * super.
     */
    private ActivityPlugin activityPlugin(final String name)
    {
        return new ActivityPlugin()
        {
            protected void onCreate(Bundle state, Activity activity) { super.onCreate(state, activity); calls.add(name + " create"); }
            protected void onStart() { calls.add(name + " start"); }
            protected void onResume() { calls.add(name + " resume"); }
            protected void onPause() { calls.add(name + " pause"); }
            protected void onStop() { calls.add(name + " stop"); }
            protected void onRestart() { calls.add(name + " restart"); }
            protected void onDestroy() { calls.add(name + " destroy"); }
            protected void onNewIntent(Intent intent) { calls.add(name + " intent " + intent.getAction()); }
            protected void onActivityResult(int request, int result, Intent data) { calls.add(name + " result " + request + " " + result); }
            protected void onConfigurationChanged(Configuration config) { calls.add(name + " config"); }
            public void onRequestPermissionsResult(int request, String[] permissions, int[] grants) { calls.add(name + " permissions " + request); }
        };
    }

    @Test
    public void activityEventsReachEachPluginInOrderOnce()
    {
        // The manager is reached through GlobalManager, so these plugins are in place before the
        // activity below is created.
        PluginManager plugins = GlobalManager.GetApplication().GetPlugin();
        ActivityPlugin a = activityPlugin("a");
        ActivityPlugin removed = activityPlugin("removed");
        // a is added twice and removed is added then removed; the expected list has a and b once
        // each, with a first.
        plugins.AddPlugin(a);
        plugins.AddPlugin(activityPlugin("b"));
        plugins.AddPlugin(a);
        plugins.AddPlugin(removed);
        plugins.RemovePlugin(removed);

        ActivityController<YJActivity> controller = Robolectric.buildActivity(YJActivity.class).setup();
        YJActivity activity = controller.get();
        controller.newIntent(new Intent("NEXT"));
        Intent request = new Intent("PICK");
        activity.startActivityForResult(request, 7);
        // Delivering the result for request 7 shows up as "result 7 -1", since RESULT_OK is -1.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        activity.onConfigurationChanged(new Configuration());
        activity.onRequestPermissionsResult(123, new String[0], new int[0]);
        // restart is followed by a second start, which is why start appears twice in the expected
        // events.
        controller.pause().stop().restart().destroy();

        // Each event adds ", a X, b X"; for create that is ", a create, b create", and
        // substring(2) then drops the leading comma and space.
        String expected = "";
        String[] events = {"create", "start", "resume", "intent NEXT", "result 7 -1", "config", "permissions 123",
                "pause", "stop", "restart", "start", "destroy"};
        for (String event : events)
        {
            expected += ", a " + event + ", b " + event;
        }
        assertEquals("[" + expected.substring(2) + "]", calls.toString());
    }

    @Test
    public void applicationEventsReachEachPlugin()
    {
        // The application is built directly rather than by Robolectric, so each lifecycle call
        // below is made by hand.
        YJApplication app = new YJApplication();
        app.GetPlugin().AddPlugin(new ApplicationPlugin()
        {
            public void attachBaseContext(Context base) { calls.add("attach"); }
            public void onCreate(Application application) { super.onCreate(application); calls.add("create"); }
            public void onConfigurationChanged(Configuration config) { calls.add("config"); }
            public void onTerminate() { calls.add("terminate"); }
        });
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();
        app.onConfigurationChanged(new Configuration());
        app.onTerminate();
        assertEquals("[attach, create, config, terminate]", calls.toString());
    }
}
