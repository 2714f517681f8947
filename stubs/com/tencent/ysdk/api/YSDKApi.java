// Stand-in for YSDK's sign-in and payment (YSDK is not here). It logs what it is handed under tag
// "YSDK". Neither QQ nor WeChat can be on this machine, so a sign-in answers "not installed"; a
// payment is kept and answered unpaid, as cancelled.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;

public class YSDKApi
{
    private static final String TAG = "YSDK";

    public static UserListener userListener;
    public static BuglyListener buglyListener;

    public static String payZoneId;
    public static PayItem payItem;
    public static String payAmount;
    public static PayListener payListener;

    public static void onCreate(Activity activity) { Log.i(TAG, "onCreate " + activity); }
    public static void onResume(Activity activity) { Log.i(TAG, "onResume " + activity); }
    public static void onRestart(Activity activity) { Log.i(TAG, "onRestart " + activity); }
    public static void onPause(Activity activity) { Log.i(TAG, "onPause " + activity); }
    public static void onStop(Activity activity) { Log.i(TAG, "onStop " + activity); }
    public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy " + activity); }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void handleIntent(Intent intent)
    {
        Log.i(TAG, "handleIntent " + intent + " " + intent.getExtras());
    }

    public static void setUserListener(UserListener listener)
    {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener)
    {
        buglyListener = listener;
    }

    /**
     * The listener is called before login returns, with a fixed flag per platform and no QQ or
     * WeChat sign-in, whereas YSDK answers through it once the platform replies.
     */
    public static void login(ePlatform platform)
    {
        Log.i(TAG, "login " + platform);
        UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.val;
        ret.flag = platform == ePlatform.QQ ? 1004 : 2000;
        userListener.OnLoginNotify(ret);
    }

    public static void queryUserInfo(ePlatform platform)
    {
        Log.i(TAG, "queryUserInfo " + platform);
        userListener.OnRelationNotify(new UserRelationRet());
    }

    /**
     * appKey is only logged, appResData and ysdkExt go unused, and no payment screen opens: the
     * listener hears payState 1 before this returns, whereas YSDK answers after its payment screen
     * closes.
     */
    public static void buyGoods(String zoneId, PayItem item, String appKey, byte[] appResData,
            String midasExt, String ysdkExt, PayListener listener)
    {
        Log.i(TAG, "buyGoods " + zoneId + " " + item.id + " " + item.name + " " + item.desc + " "
                + item.price + " x" + item.num + " " + appKey + " " + midasExt);
        payZoneId = zoneId;
        payItem = item;
        payAmount = null;
        answerUnpaid(listener);
    }

    public static void recharge(String zoneId, String amount, boolean canChange, byte[] appResData,
            String ysdkExt, PayListener listener)
    {
        Log.i(TAG, "recharge " + zoneId + " " + amount);
        payZoneId = zoneId;
        payItem = null;
        payAmount = amount;
        answerUnpaid(listener);
    }

    private static void answerUnpaid(PayListener listener)
    {
        payListener = listener;
        PayRet ret = new PayRet();
        ret.payState = 1;
        listener.OnPayNotify(ret);
    }
}
