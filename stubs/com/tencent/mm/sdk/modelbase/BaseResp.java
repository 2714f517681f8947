// Stand-in for the WeChat SDK's response (the SDK is not here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp
{
}
