/*
 * Forwards each game callback as a Unity message to the object named in SetGameObject; until that
 * call, callback is null and every On method throws. OnExit and OnLogout send an empty string.
 */
package com.evritor.platform;

public class UnityInterface implements IUnityInterface {
	public void SetGameObject(String gameobject){
		callback=new UnityCallback(gameobject);
	}
	public void OnInitOver(String res) {
	    callback.CallFunction("OnInitOver", res);
    }

    public void OnPayOver(String str) {
        callback.CallFunction("OnPayOver", str);
    }

    public void OnHistoryOrder(String str) {
        callback.CallFunction("OnHistroyOrder", str);
    }

    public void OnLogin(String str) {
        callback.CallFunction("OnLogin", str);
    }

    public void OnExit() {
        callback.CallFunction("OnExit", "");
    }

    public void OnLogout() {
        callback.CallFunction("OnLogout", "");
    }

    public void OnEvent(String str) {
        callback.CallFunction("OnEvent", str);
    }

	private UnityCallback callback;
}
