/*
 * Callbacks from the platform layer to the game; in UnityInterface, SetGameObject must come first
 * so the other methods have a target.
 */
package com.evritor.platform;

public interface IUnityInterface {
    public void SetGameObject(String gameobject);
    public void OnInitOver(String res);
    public void OnPayOver(String str);
    public void OnHistoryOrder(String str);
    public void OnLogin(String str);
    public void OnExit();
    public void OnLogout();
    public void OnEvent(String str);
}
