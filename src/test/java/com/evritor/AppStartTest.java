/*
 * Checks that starting YJActivity reaches the plugins: GCloudVoice is initialised with the app
 * context and activity, YSDK sees onCreate first, both YSDK listeners become YSDKCallback, and
 * ResourcesR and EventManager are stored in DataManager.
 */
package com.evritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritor.app.YJActivity;
import com.evritor.data.DataManager;
import com.evritor.event.EventManager;
import com.evritor.platform.YSDKCallback;
import com.evritor.res.ResourcesR;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
    @Test
    public void creatingTheActivityReachesThePlugins()
    {
        // Listeners and stored values are cleared first, so the checks below prove that this start
        // set them, not an earlier test in the same process.
        YSDKApi.setUserListener(null);
        YSDKApi.setBuglyListener(null);
        DataManager.Set("ResourcesR", null);
        DataManager.Set("Event", null);

        YJActivity activity = TestApp.start();

        assertTrue(TestApp.logs("GCloudVoice").contains("init " + activity.getApplicationContext() + " " + activity));
        assertEquals("onCreate " + activity, TestApp.logs("YSDK").get(0));
        assertTrue(YSDKApi.userListener instanceof YSDKCallback);
        assertTrue(YSDKApi.buglyListener instanceof YSDKCallback);
        assertTrue(DataManager.Get("ResourcesR") instanceof ResourcesR);
        assertTrue(DataManager.Get("Event") instanceof EventManager);
    }
}
