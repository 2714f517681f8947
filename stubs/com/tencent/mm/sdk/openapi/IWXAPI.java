// Stand-in for the WeChat SDK's API (the SDK is not here).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI
{
    void registerApp(String appId);

    void sendReq(BaseReq req);
}
