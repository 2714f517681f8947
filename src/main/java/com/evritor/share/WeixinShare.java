/*
 * Shares a webpage or an image through the Weixin SDK in two steps. Share stores the JSON request
 * in DataManager and opens WeixinShareSelectActivity on the UI thread. That activity finds this
 * instance, which the constructor registered in DataManager, and calls OnShare with the chosen
 * scene. OnShare reads the stored JSON back, then builds and sends a SendMessageToWX request for
 * Share_Type 1 (webpage) or 2 (image).
 */
package com.evritor.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evritor.data.DataManager;
import com.evritor.platform.JSONInput;
import com.evritor.tool.Tool;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeixinShare
{
    private IWXAPI api;
    private Activity activity;

    public WeixinShare(Activity _activity, String app_id)
    {
        Tool.Log("WeixinShare:" + app_id);
        DataManager.Set("Weixin_App_ID", app_id);
        api = WXAPIFactory.createWXAPI(_activity, app_id, true);
        api.registerApp(app_id);
        activity = _activity;
        // WeixinShareSelectActivity reaches this object only through this DataManager entry,
        // because it holds no reference of its own.
        DataManager.Set("WeixinShare", this);
    }

    private void ShowSelect()
    {
        Intent i = new Intent(activity, WeixinShareSelectActivity.class);
        activity.startActivity(i);
    }

    public void Share(String json_text)
    {
        DataManager.Set("WeixinShareJson", json_text);
        // The activity start is posted to the UI thread, so Share can be called from a non-UI
        // thread.
        activity.runOnUiThread(new Runnable()
        {
            @SuppressLint("NewApi")
            public void run()
            {
                ShowSelect();
            }
        });
    }

    public void OnShare(int scene)
    {
        // This reads the JSON saved by Share, so Share must have run first. A Share_Type other
        // than 1 or 2 sends nothing.
        String json_text = (String) DataManager.Get("WeixinShareJson");
        JSONInput ji = new JSONInput(json_text);
        int share_type = ji.GetData("Share_Type");
        if (share_type == 1)// webpage
        {
            ShareWebpage(ji, scene);
        }
        else if (share_type == 2)
        {
            ShareImg(ji, scene);
        }
    }

    // Share_Type=2
    private void ShareImg(JSONInput ji, int scene)
    {
        String title = ji.GetData("Share_Title");
        String desc = ji.GetData("Share_Desc");

        String path = ji.GetData("Share_Img_Path");
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Tool.Log("Path:" + path + "  " + bmp + "  " + bmp.getWidth() + "  " + bmp.getHeight());
        final int width = 1280;
        // An image wider than 1280 pixels is scaled to that width with its aspect ratio kept:
        // 2560x1440 becomes 1280x720.
        if (bmp.getWidth() > width)
        {
            bmp = Bitmap.createScaledBitmap(bmp, width, bmp.getHeight() * width / bmp.getWidth(), true);
        }

        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is one sixteenth of each side of the possibly scaled image, so 1280x720
        // gives 80x45.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() >> 4, bmp.getHeight() >> 4, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // scene is the value the selection activity passes to OnShare: 0 for the friend button, 1
        // for the timeline button.
        req.scene = scene;
        api.sendReq(req);
    }

    // Share_Type=1
    private void ShareWebpage(JSONInput ji, int scene)
    {
        String title = ji.GetData("Share_Title");
        String desc = ji.GetData("Share_Desc");
        String url = ji.GetData("Share_url");

        String path = ji.GetData("Share_Img_Path");
        Bitmap bmp = BitmapFactory.decodeFile(path);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private String buildTransaction(final String type)
    {
        // Appends the current millisecond time to the type, such as "img" followed by the
        // timestamp, so requests sent in different milliseconds get different tags.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
