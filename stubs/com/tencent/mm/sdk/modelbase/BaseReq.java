// Stand-in for the WeChat SDK's request (the SDK is not here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq
{
    public String transaction;
}
