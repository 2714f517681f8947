/*
 * Sends a named method call with a string argument to one Unity game object through
 * UnityPlayer.UnitySendMessage, logging the call first.
 */
package com.evritor.platform;

import com.evritor.tool.Tool;
import com.unity3d.player.UnityPlayer;

public class UnityCallback {
	public UnityCallback(String gameobject){
		this.gameobject=gameobject;
	}
	public void CallFunction(String function,String param){
		Tool.Log("CallFunction:"+gameobject+"   "+function+"   "+param);
		UnityPlayer.UnitySendMessage(gameobject, function, param);
	}
	private String gameobject;
}
