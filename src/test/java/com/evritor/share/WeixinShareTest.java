/*
 * Checks WeixinShare end to end: the constructor registers the app id, Share starts
 * WeixinShareSelectActivity, and a button there sends one request that is read back from the
 * WeChat log. Type 1 sends a webpage with a thumbnail, type 2 sends a scaled image with a smaller
 * thumbnail, and the friend and timeline buttons choose scene 0 and scene 1. Cancel, back and an
 * unknown type send nothing.
 */
package com.evritor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.evritor.TestApp;
import com.evritor.app.YJActivity;
import com.tencent.hxgame.lrsrj.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WeixinShareTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private YJActivity activity;
    private WeixinShare share;

    @Before
    public void register()
    {
        activity = TestApp.start();
        share = new WeixinShare(activity, "wx123");
    }

    /**
     * Writes an all-black PNG of the given size into the temporary folder and returns its path.
     */
    private String image(int width, int height) throws Exception
    {
        File file = folder.newFile("shot.png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** Shares the JSON, opens the chooser that Share started and clicks one of its buttons. */
    private WeixinShareSelectActivity shareAndClick(String json, int buttonId)
    {
        share.Share(json);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeixinShareSelectActivity.class.getName(), started.getComponent().getClassName());
        WeixinShareSelectActivity chooser =
                Robolectric.buildActivity(WeixinShareSelectActivity.class, started).setup().get();
        // The log is cleared after the chooser is built, so the requests list holds only what the
        // click sent.
        ShadowLog.clear();
        // A buttonId of 0 leaves the chooser open without clicking.
        if (buttonId != 0)
        {
            chooser.findViewById(buttonId).performClick();
        }
        return chooser;
    }

    private List<String> requests()
    {
        return TestApp.logs("WeChat");
    }

    @Test
    public void webpageGoesToTheTimeline() throws Exception
    {
        assertTrue(requests().contains("registerApp wx123"));
        String json = "{\"Share_Type\":1,\"Share_url\":\"https://example.com/p\",\"Share_Title\":\"T\","
                + "\"Share_Desc\":\"D\",\"Share_Img_Path\":\"" + image(200, 100) + "\"}";
        WeixinShareSelectActivity chooser = shareAndClick(json, R.id.btn_share_timeline);

        String request = requests().get(0);
        // The timeline is scene 1; the transaction is "webpage" plus digits, and a 200x100 picture
        // is kept at 200x100 as the thumbnail.
        assertTrue(request, request.matches("sendReq app=wx123 transaction=webpage\\d+ scene=1 title=T description=D "
                + "media=webpage https://example.com/p thumb=200x100"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void wideImageGoesToAFriendScaledWithAThumbnail() throws Exception
    {
        String json = "{\"Share_Type\":2,\"Share_Img_Path\":\"" + image(2560, 1440) + "\"}";
        shareAndClick(json, R.id.btn_share_friend);

        String request = requests().get(0);
        // A 2560x1440 picture is sent at half size, 1280x720, with an 80x45 thumbnail, keeping
        // 16:9; the friend button is scene 0.
        assertTrue(request, request.matches("sendReq app=wx123 transaction=img\\d+ scene=0 title=null description=null "
                + "media=image 1280x720 \\d+ bytes thumb=80x45"));
    }

    @Test
    public void cancelBackAndUnknownTypeSendNothing() throws Exception
    {
        String json = "{\"Share_Type\":1,\"Share_url\":\"u\",\"Share_Img_Path\":\"" + image(10, 10) + "\"}";
        assertTrue(shareAndClick(json, R.id.btn_share_cancel).isFinishing());

        // With no click, the back key alone closes the chooser.
        WeixinShareSelectActivity chooser = shareAndClick(json, 0);
        chooser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(chooser.isFinishing());

        shareAndClick("{\"Share_Type\":3}", R.id.btn_share_timeline);
        // Each share clears the log, so this empty list shows that the type 3 share sent nothing
        // after its timeline click.
        assertTrue(requests().isEmpty());
    }
}
