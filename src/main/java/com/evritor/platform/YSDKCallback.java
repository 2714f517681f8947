/*
 * Receives YSDKApi notifications and hands the results to the YSDK object stored in DataManager
 * under the key "YSDK". Login results become OnLoginSucess or OnLoginFail, wakeups become
 * OnLogout, and relation data becomes OnUserInfo. Each handler looks the object up at call time
 * and does nothing beyond logging when it is absent. The crash hooks add a timestamped text note
 * and no binary data.
 */
package com.evritor.platform;

import android.annotation.SuppressLint;
import android.util.Log;

import com.evritor.data.DataManager;
import com.evritor.tool.Tool;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The lint suppression covers the SimpleDateFormat in OnCrashExtMessageNotify, which is built with
 * the default locale; a new formatter is made on each call rather than shared.
 */
@SuppressLint("SimpleDateFormat")
public class YSDKCallback implements UserListener, BuglyListener {

	@Override
	public String OnCrashExtMessageNotify() {
		Log.d("YSDKYY", "OnCrashExtMessageNotify called");
		Date nowTime = new Date();
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		return  "new Upload extra crashing message for bugly on " + time.format(nowTime);
	}

	@Override
	public byte[] OnCrashExtDataNotify() {
		// Returning null attaches no extra binary data to a crash report.
		return null;
	}

	@Override
	public void OnLoginNotify(UserLoginRet ret) {
		Log.d("YSDKYY", "called");
		Log.d("YSDKYY", "ret.flag" + ret.flag);
		YSDK ysdk = (YSDK)DataManager.Get("YSDK");
		Tool.Log("OnLoginNotify:" + ret.toString());
		// Flag 0 is the only success case. Each listed failure flag maps to its own fixed message,
		// and any unlisted flag falls to the default message, so OnLoginFail always receives a
		// non-null string.
		if (ysdk != null) {
			switch (ret.flag) {
			case 0:
				ysdk.OnLoginSucess(ret);
				break;
			case 1001:
				ysdk.OnLoginFail("用户取消授权，请重试");
				break;
			case 1002:
				ysdk.OnLoginFail("QQ登录失败，请重试");
				break;
			case 1003:
				ysdk.OnLoginFail("网络连接失败，请重试");
				break;
			case 1004:
				ysdk.OnLoginFail("手机未安装手Q，请安装后重试");
				break;
			case 1005:
				ysdk.OnLoginFail("手机手Q版本太低，请升级后重试");
				break;
			case 2000:
				ysdk.OnLoginFail("手机未安装微信，请安装后重试");
				break;
			case 2001:
				ysdk.OnLoginFail("手机微信版本太低，请升级后重试");
				break;
			case 2002:
				ysdk.OnLoginFail("用户取消授权，请重试");
				break;
			case 2003:
				ysdk.OnLoginFail("用户拒绝了授权，请重试");
				break;
			case 2004:
				ysdk.OnLoginFail("微信登录失败，请重试");
				break;
			case 3100:
				ysdk.OnLoginFail("您尚未登录或者之前的登录已过期，请重试");
				break;
			case 3101:
				ysdk.OnLoginFail("您的账号没有进行实名认证，请实名认证后重试");
				break;
			default:
				ysdk.OnLoginFail("未知错误");
				break;
			}
		}
	}

	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		Log.d("YSDKYY", "called");
		Log.d("YSDKYY", ret.toString() + ":flag:" + ret.flag);
		Log.d("YSDKYY", ret.toString() + "msg:" + ret.msg);
		Log.d("YSDKYY", ret.toString() + "platform:" + ret.platform);
		YSDK ysdk = (YSDK)DataManager.Get("YSDK");
		Tool.Log("OnWakeupNotify:" + ret.toString());
		// Every wakeup flag except 3302 logs the user out
		if (ysdk != null && 3302 != ret.flag) {
			// All three branches end in OnLogout and differ only in the log line, so flag 3301,
			// flag 3303 and any other non-3302 flag have the same effect on YSDK.
			if(ret.flag == 3303) {
				ysdk.OnLogout();
			} else if(ret.flag == 3301) {
				Log.d("YSDKYY", "need login");
				ysdk.OnLogout();
			} else {
				Log.d("YSDKYY", "logout");
				ysdk.OnLogout();
			}
		}
	}

	@Override
	public void OnRelationNotify(UserRelationRet relationRet) {
		PersonInfo personInfo = null;
		// Only the first person in the list is forwarded. A null or empty list leaves personInfo
		// null, so OnUserInfo must accept null.
		if (relationRet.persons != null && relationRet.persons.size() > 0)
			personInfo = relationRet.persons.firstElement();
		YSDK ysdk = (YSDK)DataManager.Get("YSDK");
		Tool.Log("OnWakeupNotify:" + relationRet.toString());
		if (ysdk != null)
			ysdk.OnUserInfo(personInfo);
	}

}
