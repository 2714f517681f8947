/*
 * Connects YSDK login and payment to the game's JSON interface. InitAppEx reads pay settings,
 * reports init success to Unity, and sends any login token that arrived before init. Login starts
 * a QQ or WX login; OnLoginSucess then asks for user info, and OnUserInfo builds the token and
 * passes it to OnLogin. Pay chooses the server id and either buys an item or recharges, and
 * pay_callback turns the outcome into OnPayOver payloads.
 */
package com.evritor.platform;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.evritor.data.DataManager;
import com.evritor.tool.Tool;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class YSDK extends PlatformBase {

    /**
     * Login_Type and UserLoginRet.platform are compared with these two codes, and any other value
     * is ignored.
     */
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WEIXIN = 2;
    private UserLoginRet login_ret;
    private JSONFactory jf;
    /**
     * A login that finishes before InitAppEx can still reach the game: OnUserInfo caches the token
     * while m_isInit is false, and InitAppEx sends it once.
     */
    private boolean m_isInit = false;
    private String m_takenCache = null;

    private String midas_app_key = null;
    /**
     * Only the exact value "BuyGoods" selects buyGoods in Pay; anything else, including null, uses
     * recharge.
     */
    private String pay_type;

    /**
     * Set by Login and cleared by OnUserInfo, so a user-info result that arrives without a pending
     * login is dropped.
     */
    private boolean is_login = false;

    public void InitAppEx(String json){
        JSONInput ji = new JSONInput(json);
        pay_type=ji.GetData(Const.InputKey.Pay_Type);
        midas_app_key = ji.GetData("Midas_App_Key");
        jf = new JSONFactory();
        callback=new UnityInterface();

        String gameobject =(String) DataManager.Get("gameobject");
        callback.SetGameObject(gameobject);

        // Init success is sent before the cached token, so the game sees OnInitOver ahead of
        // OnLogin.
        callback.OnInitOver(jf.InitSucess().toString());
        Tool.Log("midas_app_key="+midas_app_key);
        m_isInit = true;
        if (m_takenCache != null) {
            JSONObject map = jf.LoginToken(m_takenCache, "", "ysdk");
            callback.OnLogin(map.toString());
            m_takenCache = null;
            Log.d(DebugName, "m_takenCache " + m_takenCache);
        }

        DataManager.Set("YSDK",this);
    }
    public void Login(String json) {
        is_login = true;
        JSONInput ji = new JSONInput(json);
        // A missing Login_Type throws NullPointerException on unboxing before any login starts,
        // with is_login already set to true.
        int platform=ji.GetData(Const.InputKey.Login_Type);
        if(YSDK.PLATFORM_QQ == platform) {
            YSDKApi.login(ePlatform.QQ);
        } else if (YSDK.PLATFORM_WEIXIN == platform) {
            YSDKApi.login(ePlatform.WX);
        }
    }

    public void Logout(String json_text) {

    }

    /**
     * Stores the result for OnUserInfo, which reads platform, access token and open_id from it; a
     * platform other than 1 or 2 starts no user-info query, so no OnLogin follows.
     */
    public void OnLoginSucess(UserLoginRet ret) {
        login_ret=ret;
        if (ret.platform == PLATFORM_QQ) {
            YSDKApi.queryUserInfo(ePlatform.QQ);
        } else if (ret.platform == PLATFORM_WEIXIN) {
            YSDKApi.queryUserInfo(ePlatform.WX);
        }
    }

    /**
     * The toast always shows, but the game receives {"result":3,"msg":desc} only after InitAppEx
     * has run.
     */
    public void OnLoginFail(String desc) {
        Toast.makeText(GetActivity(), desc, Toast.LENGTH_LONG).show();
        if (m_isInit) {
            JSONObject map = jf.LoginError(Const.RES_CODE_LOGIN_ERROR, desc);
            callback.OnLogin(map.toString());
        }
    }



    /**
     * Always answers {"Pay_Str":"midas","Pay_EX":""}, whatever the request contains.
     */
    public String PayPrepare(String json_text) {
        JSONInput ji = new JSONInput(json_text);
        JSONOutput jo = new JSONOutput();
        jo.AddData(Const.OutputKey.Pay_Str,"midas");
        jo.AddData(Const.OutputKey.Pay_EX,"");

        return jo.GetText();
    }
    private PayListener pay_callback = new PayListener() {

        @Override
        public void OnPayNotify(PayRet ret) {
            Tool.Log(ret.toString());
            //支付流程结束后返回结果
            if(ret.ret==0){
                switch(ret.payState){
                    case 0:
                        //支付成功
                        callback.OnPayOver(jf.PaySucess("").toString());
                        break;
                    case 1:
                        //支付取消
                        callback.OnPayOver(jf.PayError(Const.RES_CODE_PAY_CANEL, "用户取消支付："+ret.toString()).toString());
                        break;
                    case 2:
                        //支付异常
                        callback.OnPayOver(jf.PayError(Const.RES_CODE_PAY_ERROR, "支付异常"+ret.toString()).toString());
                        break;
                    case -1:
                        callback.OnPayOver(jf.PaySucess("").toString());
                        break;
                }
            }else{
                // When ret is non-zero, the flag decides: 4001 maps to cancel, while 3100, 4002
                // and every other flag map to RES_CODE_PAY_ERROR with ret included in the message.
                switch(ret.flag){
                    case 3100:
                        //手Q、微信登陆态过期
                        callback.OnPayOver(jf.PayError(Const.RES_CODE_PAY_ERROR, "登陆态过期，请重新登陆："+ret.toString()).toString());

                        break;
                    case 4001:
                        //用户点击取消按钮
                        callback.OnPayOver(jf.PayError(Const.RES_CODE_PAY_CANEL, "用户取消支付："+ret.toString()).toString());
                        break;
                    case 4002:
                        callback.OnPayOver(jf.PayError(Const.RES_CODE_PAY_ERROR, "支付失败，参数错误"+ret.toString()).toString());
                        break;
                    default:
                        callback.OnPayOver(jf.PayError(Const.RES_CODE_PAY_ERROR, "支付异常"+ret.toString()).toString());
                        break;
                }
            }

        }
    };
    public void Pay(String json_text) {
        JSONInput ji = new JSONInput(json_text);
        // Both values are cast to String, so they must arrive as JSON strings; Order_EX itself
        // holds JSON text.
        String order_dex = ji.GetData(Const.InputKey.Order_EX);
        String order_id = ji.GetData(Const.InputKey.Order_ID);

        String server_id = "";
        // If Order_EX is empty, the server id comes from Server_ID; otherwise it comes from the
        // "zoneid" string field of the parsed Order_EX, so the text {"zoneid":"1"} gives server_id
        // "1".
        if(TextUtils.isEmpty(order_dex)){
            server_id=ji.GetData(Const.InputKey.Server_ID);
        }
        else{
            JSONInput ji_ex = new JSONInput(order_dex);
            server_id = ji_ex.GetData("zoneid");
        }
        Tool.Log("server_id="+server_id);
        Tool.Log("pay_type="+pay_type);
        if(!TextUtils.isEmpty(pay_type)&&pay_type.equals("BuyGoods")){
            Tool.Log("BuyGoods");
            PayItem item = new PayItem();
            item.id = ji.GetData(Const.InputKey.Product_ID);
            item.name = ji.GetData(Const.InputKey.Product_Name);
            item.desc = ji.GetData(Const.InputKey.Product_Description);
            int p = ji.GetData(Const.InputKey.Product_Price);
            // Integer division: a Product_Price of 600 gives item.price 60, and a price of 5 gives
            // 0.
            item.price = p / 10;
            item.num = 1;
            String ysdkExt = "ysdkExt";
            // The game's order id reaches buyGoods as midasExt; the recharge branch passes no
            // order id.
            String midasExt = order_id;
            YSDKApi.buyGoods(server_id, item, midas_app_key,
                    null, midasExt, ysdkExt, pay_callback);
        }
        else{
            Tool.Log("recharge");
            // The price is scaled up, then down, and formatted with two decimals: 600 becomes
            // 6000, and times 0.01 gives "60.00". A price of 5 gives ".50" because the pattern has
            // no integer digit.
            int p= ji.GetData(Const.InputKey.Product_Price);
            p = p*10;
            DecimalFormat decimalFormat=new DecimalFormat(".00");
            String price = decimalFormat.format(p*(float)0.01);
            String ysdkExt = "ysdkExt";
            YSDKApi.recharge(server_id, price,
                    false,null,ysdkExt, pay_callback);
        }
    }

    public void Exit(String json_text) {

    }

    public void SetUserData(String json_text) {
    }

    public void MoreGame(String json_text) {
    }

    public void Event(String json_text) {
    }

    public String GetUserData(String json) {
        return null;
    }

    /**
     * Fixed answer: only ExitEnable is CONFIG_TRUE, the account type is CONFIG_ACCOUNT_MSDK, and
     * every other flag is CONFIG_FALSE.
     */
    public String GetConfig(){
        JSONOutput jc = new JSONOutput();
        jc.AddData(Const.OutputKey.NickName, Const.CONFIG_FALSE);
        jc.AddData(Const.OutputKey.BackToExit,Const.CONFIG_FALSE);//返回键退出
        jc.AddData(Const.OutputKey.AcountType, Const.CONFIG_ACCOUNT_MSDK);
        jc.AddData(Const.OutputKey.BackToLogout,Const.CONFIG_FALSE);
        jc.AddData(Const.OutputKey.MoreGame,Const.CONFIG_FALSE);
        jc.AddData(Const.OutputKey.Exit,Const.CONFIG_FALSE);
        jc.AddData(Const.OutputKey.ExitEnable,Const.CONFIG_TRUE);
        jc.AddData(Const.OutputKey.Pay_Derive,Const.CONFIG_FALSE);
        return jc.GetText();
    }

    public void Quit(String json) {

    }

    public void OnLogout(){
        callback.OnLogout();
    }

    public void sendResult(String result) {
    }

    /**
     * Acts only while a Login is pending and clears the flag first, so a second user-info result
     * is ignored; it relies on login_ret set by OnLoginSucess.
     */
    public void OnUserInfo(PersonInfo personInfo) {
        if (is_login) {
            is_login = false;
            UserLoginRet ret=login_ret;
            if (ret.platform == PLATFORM_QQ) {
                String token = "";
                // The token has four newline-separated lines: access token, open_id, the label
                // "QQ", and the large picture URL, or "" when personInfo is null, e.g.
                // "tok\nid\nQQ\nurl".
                token += ret.getAccessToken() + "\n";
                token += ret.open_id + "\n";
                token += "QQ" + "\n";
                token += (personInfo != null ? personInfo.pictureLarge : "");
                // Before init, the token waits in m_takenCache for InitAppEx to send it; a second
                // early login overwrites the first.
                if (m_isInit) {
                    JSONObject map = jf.LoginToken(token, "", "ysdk");
                    callback.OnLogin(map.toString());
                } else {
                    m_takenCache = token;
                }

            } else if (ret.platform == PLATFORM_WEIXIN) {
                String token = "";
                token += ret.getAccessToken() + "\n";
                token += ret.open_id + "\n";
                // Same layout as the QQ branch, with "Wenxin" on the third line.
                token += "Wenxin" + "\n";
                token += (personInfo != null ? personInfo.pictureLarge : "");
                if (m_isInit) {
                    JSONObject map = jf.LoginToken(token, "", "ysdk");
                    callback.OnLogin(map.toString());
                } else {
                    m_takenCache = token;
                }
            }
        }
    }
    public static final String DebugName = "YSDKYY";
    /**
     * Created in InitAppEx; OnLoginFail and OnUserInfo check m_isInit before reporting through it.
     */
    public IUnityInterface callback;
}
