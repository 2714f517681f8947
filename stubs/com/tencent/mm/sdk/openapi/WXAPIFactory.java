// Stand-in for the WeChat SDK's API (WeChat is not on this machine): keeps the app id and logs
// each request it is sent under tag "WeChat".
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

public class WXAPIFactory
{
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature)
    {
        return new IWXAPI()
        {
            private String registered;

            public void registerApp(String id)
            {
                registered = id;
                Log.i("WeChat", "registerApp " + id);
            }

            public void sendReq(BaseReq req)
            {
                // Any request other than a share request throws ClassCastException here, unlike
                // the WeChat SDK, whose sendReq takes any BaseReq.
                SendMessageToWX.Req r = (SendMessageToWX.Req) req;
                WXMediaMessage m = r.message;
                Bitmap thumb = m.thumbData == null ? null
                        : BitmapFactory.decodeByteArray(m.thumbData, 0, m.thumbData.length);
                Log.i("WeChat", "sendReq app=" + registered + " transaction=" + r.transaction
                        + " scene=" + r.scene + " title=" + m.title + " description=" + m.description
                        + " media=" + m.mediaObject + " thumb=" + (thumb == null ? "none" : thumb.getWidth() + "x" + thumb.getHeight()));
            }
        };
    }
}
