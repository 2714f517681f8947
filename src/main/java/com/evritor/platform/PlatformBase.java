/*
 * Base for a game-facing platform adapter whose methods each take the game's JSON text. InitApp
 * stores the Activity, and optionally stores the Unity game object name in DataManager under
 * "gameobject", before calling the subclass's InitAppEx. The most recently constructed subclass
 * becomes the static instance that GetInstance returns.
 */
package com.evritor.platform;

import android.app.Activity;

import com.evritor.data.DataManager;

public abstract class PlatformBase {

    static PlatformBase instance;
    public static <T extends PlatformBase> T GetInstance() {
        return (T)instance;
    }

    /**
     * Every construction overwrites instance, which is why PlatformMultiple sets it again after
     * creating its children.
     */
    public PlatformBase() {
        instance = this;
    }

    //初始化
    protected abstract void InitAppEx(String json_text);

    //登陆
    public abstract void Login(String json_text);

    //注销
    public abstract void Logout(String json_text);

    //支付
    public abstract String PayPrepare(String json_text);
    //支付
    public abstract void Pay(String json_text);

    //设置用户信息
    public abstract void SetUserData(String json_text);
    //领取用户信息
    public abstract String GetUserData(String json);
    //获取配置信息
    public abstract String GetConfig();

    //退出
    public abstract void Quit(String json);

    //退出
    public abstract void Exit(String json);

    //更多
    public abstract void MoreGame(String json);

    //事件
    public abstract void Event(String json);

    //Activity
    private Activity activity;
    //初始化
    public final void InitApp(Activity activity, String json_text) {
        this.activity = activity;
        InitAppEx(json_text);
    }
    /**
     * The name is stored before InitAppEx runs because subclasses read "gameobject" from
     * DataManager while they initialise.
     */
    public final void InitApp(Activity activity, String json_text,String gameobject) {
        this.activity = activity;
        DataManager.Set("gameobject",gameobject);
        InitAppEx(json_text);
    }

    //运行函数
    public void RunUI(Runnable code){
        // Needs InitApp to have run first; until then activity is null.
        activity.runOnUiThread(code);
    }

    public Activity GetActivity(){
        return activity;
    }
}
