/*
 * Checks Permission against the test manifest and Robolectric's device services: building one
 * registers it in the application's activity plugin list, its version checks follow the target
 * SDK, RequestGPS shows a dialog whose settings button opens location settings, and GetIntent
 * points the app details screen at this package.
 */
package com.evritor.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.evritor.TestApp;
import com.evritor.app.YJActivity;
import com.evritor.app.YJApplication;
import com.evritor.plugin.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest
{
    @Test
    public void answersFromTheManifestAndTheDevice() throws Exception
    {
        YJActivity activity = TestApp.start();
        Permission permission = new Permission(activity);

        // list_activity is private, so it is read by reflection to confirm that the constructor
        // registered the new Permission.
        Field list = PluginManager.class.getDeclaredField("list_activity");
        list.setAccessible(true);
        assertTrue(((List<?>) list.get(((YJApplication) activity.getApplication()).GetPlugin())).contains(permission));

        // The manifest targets SDK 23, which passes both version checks and lets the microphone be
        // reported as enabled.
        assertEquals(23, permission.GetTargetSdkVersion());
        assertTrue(permission.CheckVersion());
        assertTrue(permission.CheckTargetVersion());
        assertEquals(Permission.MIC_STATE_ENABLE, permission.RequestMicrophone());

        // The target is lowered to 22 in the package manager, and a fresh Permission then fails
        // the target check.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.targetSdkVersion = 22;
        assertFalse(new Permission(activity).CheckTargetVersion());
    }

    @Test
    public void gpsDialogSettingsButtonOpensLocationSettings()
    {
        YJActivity activity = TestApp.start();
        // GPS starts enabled, so RequestGPS answers ENABLE_USE and also shows a dialog.
        assertEquals(Permission.GPS_STATE_ENABLE_USE, new Permission(activity).RequestGPS());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the one that opens settings; the started intent is looked up on
        // the application, not the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // With the GPS provider off, the answer changes to DISABLE.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals(Permission.GPS_STATE_DISABLE, new Permission(activity).RequestGPS());
    }

    @Test
    public void detailsIntentNamesThisApp()
    {
        YJActivity activity = TestApp.start();
        Intent details = new Permission(activity).GetIntent();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(Uri.fromParts("package", "com.tencent.hxgame.lrsrj", null), details.getData());
    }
}
