/*
 * Passes each IYJWXApiEventHandler callback on to every registered handler, in the order they were
 * added, so several handlers can share one WeChat event source.
 */
package com.evritor.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;

public class YJWXHandlerList implements IYJWXApiEventHandler{
	private ArrayList<IYJWXApiEventHandler> list_handers=new ArrayList<IYJWXApiEventHandler>();
	public void AddHandler(IYJWXApiEventHandler handler){
		// Adding the list to itself is refused, because each callback would then call itself
		// without end. A handler already present is skipped so it gets each event once.
		if(handler!=this&&!list_handers.contains(handler))
			this.list_handers.add(handler);
	}
	@Override
	public void onCreate(
			Activity activity,
			 Bundle savedInstanceState,
			IWXAPIEventHandler eventHandler) {
		
		for(IYJWXApiEventHandler p:this.list_handers){
			p.onCreate(activity, savedInstanceState, eventHandler);
			
		}
		
	}
	@Override
	public void onNewIntent(Intent intent) {
		for(IYJWXApiEventHandler p:this.list_handers){
			p.onNewIntent(intent);
		}
		
	}
	@Override
	public void onReq(BaseReq req) {
		for(IYJWXApiEventHandler p:this.list_handers){
			p.onReq(req);
		}
		
	}
	@Override
	public void onResp(BaseResp resp) {
		for(IYJWXApiEventHandler p:this.list_handers){
			p.onResp(resp);
		}
		
	}
	

}
