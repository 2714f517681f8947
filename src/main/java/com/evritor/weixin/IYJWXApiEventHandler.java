/*
 * Declares the callbacks a WeChat SDK handler gets: requests from WeChat, responses to requests
 * sent to it, plus the activity's onCreate and onNewIntent events, with onCreate also given the
 * SDK's IWXAPIEventHandler.
 */
package com.evritor.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public interface IYJWXApiEventHandler 
{

	/**
	 * 微信发送的请求将回调到onReq方法
	 * @param req 微信请求数据对象
	 */
    public void onReq(BaseReq req) ;
    
    /**
     * 发送到微信请求的响应结果将回调到onResp方法
     * @param resp  微信请求响应对象
     */
    public void onResp(BaseResp resp);
    
    public void onCreate( Activity activity,Bundle savedInstanceState,IWXAPIEventHandler eventHandler);
   
    public void onNewIntent(Intent intent);
}
