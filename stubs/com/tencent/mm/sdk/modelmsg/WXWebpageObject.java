// Stand-in for the WeChat SDK's shared webpage (the SDK is not here).
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject
{
    public String webpageUrl;

    @Override
    public String toString()
    {
        return "webpage " + webpageUrl;
    }
}
