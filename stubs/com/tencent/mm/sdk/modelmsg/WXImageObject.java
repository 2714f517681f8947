// Stand-in for the WeChat SDK's shared image (the SDK is not here).
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject
{
    public byte[] imageData;
    private final int width;
    private final int height;

    public WXImageObject(Bitmap bitmap)
    {
        imageData = WXMediaMessage.toBytes(bitmap);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    @Override
    public String toString()
    {
        return "image " + width + "x" + height + " " + imageData.length + " bytes";
    }
}
