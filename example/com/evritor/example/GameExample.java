package com.evritor.example;

import android.content.Intent;
import android.net.Uri;

import com.evritor.app.YJActivity;
import com.evritor.platform.YSDK;
import com.evritor.url.URLRecieve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the game's part: Android (here Robolectric) starts the app from a deep link, then the
 * game's scripts start the platform, sign in and ask for the links; every message that reached
 * Unity is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample
{
    @Test
    public void play()
    {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evritor://game/room?id=42&from=friend"));
        YJActivity activity = Robolectric.buildActivity(YJActivity.class, link).setup().get();

        YSDK platform = new YSDK();
        platform.InitApp(activity, "{\"Pay_Type\":\"BuyGoods\",\"Midas_App_Key\":\"key\"}", "Platform");
        System.out.println("GetConfig: " + platform.GetConfig());
        platform.Login("{\"Login_Type\":1}");
        URLRecieve.InitRecieve("Platform");
        ShadowLooper.idleMainLooper();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            System.out.println("Unity <- " + item.msg);
        }
    }
}
