/*
 * Drives YSDK and PlatformMultiple through the YSDKApi listeners and reads what reached the game
 * from the Unity log, each entry written as object, method and payload. Login types 1 and 2 ask
 * for QQ and WeChat, and failures show a toast and answer OnLogin with result 3. Pay either buys
 * goods or recharges, depending on Pay_Type, and pay results map to no error, error or cancel.
 * PlatformMultiple builds one platform per config and chooses it by the Platform index.
 */
package com.evritor.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evritor.TestApp;
import com.evritor.app.YJActivity;
import com.evritor.data.DataManager;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest
{
    private YJActivity activity;
    private YSDK ysdk;

    /**
     * Each test starts from a YSDK set to buy goods with Midas key mk, answering the Player
     * object; the log is cleared so only the test's own messages are read.
     */
    @Before
    public void startPlatform()
    {
        activity = TestApp.start();
        ysdk = new YSDK();
        ysdk.InitApp(activity, "{\"Pay_Type\":\"BuyGoods\",\"Midas_App_Key\":\"mk\"}", "Player");
        ShadowLog.clear();
    }

    /**
     * Strips the "Player <method> " prefix from the latest Unity message, for example "Player
     * OnLogin {...}" gives "{...}", and fails if the latest message was meant for another method.
     */
    private String lastMessage(String method) throws Exception
    {
        List<String> messages = TestApp.logs("Unity");
        String last = messages.get(messages.size() - 1);
        assertTrue(last, last.startsWith("Player " + method + " "));
        return last.substring(("Player " + method + " ").length());
    }

    private JSONObject lastJson(String method) throws Exception
    {
        return new JSONObject(lastMessage(method));
    }

    @Test
    public void initAnswersTheGameAndRegistersThePlatform() throws Exception
    {
        // A second InitApp answers its own object and replaces the YSDK stored in DataManager.
        YSDK other = new YSDK();
        other.InitApp(activity, "{}", "Game");
        assertEquals("Game OnInitOver {\"result\":1}", TestApp.logs("Unity").get(0));
        assertSame(other, DataManager.Get("YSDK"));

        JSONObject config = new JSONObject(other.GetConfig());
        assertEquals(Const.CONFIG_ACCOUNT_MSDK, config.getInt("AcountType"));
        assertEquals(Const.CONFIG_TRUE, config.getInt("ExitEnable"));
        assertEquals("midas", new JSONObject(other.PayPrepare("{}")).getString("Pay_Str"));
    }

    @Test
    public void failedSignInShowsToastAndAnswersLoginError() throws Exception
    {
        // Type 1 asks for QQ; when QQ cannot sign in, the same message goes both to a toast and to
        // OnLogin.
        ysdk.Login("{\"Login_Type\":1}");
        assertTrue(TestApp.logs("YSDK").contains("login QQ"));
        assertEquals("手机未安装手Q，请安装后重试", ShadowToast.getTextOfLatestToast());
        JSONObject answer = lastJson("OnLogin");
        assertEquals(3, answer.getInt("result"));
        assertEquals("手机未安装手Q，请安装后重试", answer.getString("msg"));

        ysdk.Login("{\"Login_Type\":2}");
        assertEquals("手机未安装微信，请安装后重试", lastJson("OnLogin").getString("msg"));

        // A flag outside the known list still answers OnLogin, with the unknown-error message.
        UserLoginRet unlisted = new UserLoginRet();
        unlisted.flag = 9999;
        YSDKApi.userListener.OnLoginNotify(unlisted);
        assertEquals("未知错误", lastJson("OnLogin").getString("msg"));
    }

    @Test
    public void unknownLoginTypeAsksNothing()
    {
        // Only types 1 and 2 are handled, so type 3 reaches neither YSDK nor the game.
        ysdk.Login("{\"Login_Type\":3}");
        assertTrue(TestApp.logs("YSDK").isEmpty());
        assertTrue(TestApp.logs("Unity").isEmpty());
    }

    @Test
    public void signedInAnswerSendsTheToken() throws Exception
    {
        // A success flag on the WeChat platform queries user info, and the token joins access
        // token, open id and platform name, each followed by a newline.
        ysdk.Login("{\"Login_Type\":2}");
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 0;
        ret.platform = YSDK.PLATFORM_WEIXIN;
        ret.access_token = "at";
        ret.open_id = "oid";
        YSDKApi.userListener.OnLoginNotify(ret);

        assertTrue(TestApp.logs("YSDK").contains("queryUserInfo WX"));
        JSONObject answer = lastJson("OnLogin");
        assertEquals(1, answer.getInt("result"));
        assertEquals("ysdk", answer.getString("login_type"));
        assertEquals("at\noid\nWenxin\n", answer.getString("token"));
    }

    @Test
    public void wakeupLogsOutForEveryFlagBut3302()
    {
        // Of these four flags, only 3302 sends no OnLogout, so three empty-payload logouts are
        // expected.
        int[] flags = {3301, 3302, 3303, 0};
        for (int flag : flags)
        {
            WakeupRet ret = new WakeupRet();
            ret.flag = flag;
            YSDKApi.userListener.OnWakeupNotify(ret);
        }
        assertEquals(3, TestApp.logs("Unity").size());
        for (String message : TestApp.logs("Unity"))
        {
            assertEquals("Player OnLogout ", message);
        }
    }

    @Test
    public void buyGoodsAnswersUnpaidAsCancelled() throws Exception
    {
        // The price of 600 reaches buyGoods as 60, with count x1, the Midas key and the order id;
        // the game then gets the cancel code.
        ysdk.Pay("{\"Order_ID\":\"o1\",\"Server_ID\":\"s1\",\"Product_ID\":\"p1\",\"Product_Name\":\"Gems\","
                + "\"Product_Description\":\"60 gems\",\"Product_Price\":600}");
        assertEquals("buyGoods s1 p1 Gems 60 gems 60 x1 mk o1", TestApp.logs("YSDK").get(0));
        assertEquals(Const.RES_CODE_PAY_CANEL, lastJson("OnPayOver").getInt("result"));

        // Order_EX is a JSON string of its own, and its zoneid becomes the pay zone.
        ysdk.Pay("{\"Order_ID\":\"o2\",\"Order_EX\":\"{\\\"zoneid\\\":\\\"z9\\\"}\",\"Product_Price\":10}");
        assertEquals("z9", YSDKApi.payZoneId);
    }

    @Test
    public void otherPayTypeRechargesTheFormattedAmount()
    {
        // InitApp with no Pay_Type takes the recharge path: 600 becomes the amount "60.00" and no
        // item is set.
        YSDK recharge = new YSDK();
        recharge.InitApp(activity, "{}", "Player");
        recharge.Pay("{\"Server_ID\":\"s1\",\"Product_Price\":600}");
        assertEquals("60.00", YSDKApi.payAmount);
        assertNull(YSDKApi.payItem);
    }

    @Test
    public void payResultsReachTheGame() throws Exception
    {
        ysdk.Pay("{\"Server_ID\":\"s1\",\"Product_Price\":600}");
        // A ret of 0 counts as success unless payState is 2; with a ret of 1, only flag 4001
        // counts as cancel and the other flags count as errors.
        int[][] cases = {
            // ret, payState, flag, result
            {0, 0, 0, Const.RES_CODE_NO_ERROR},
            {0, -1, 0, Const.RES_CODE_NO_ERROR},
            {0, 2, 0, Const.RES_CODE_PAY_ERROR},
            {1, 0, 3100, Const.RES_CODE_PAY_ERROR},
            {1, 0, 4001, Const.RES_CODE_PAY_CANEL},
            {1, 0, 4002, Const.RES_CODE_PAY_ERROR},
            {1, 0, 9999, Const.RES_CODE_PAY_ERROR},
        };
        for (int[] c : cases)
        {
            PayRet ret = new PayRet();
            ret.ret = c[0];
            ret.payState = c[1];
            ret.flag = c[2];
            YSDKApi.payListener.OnPayNotify(ret);
            assertEquals(ret.toString(), c[3], lastJson("OnPayOver").getInt("result"));
        }
    }

    @Test
    public void severalPlatformsGoByIndexAndLeaveOutWhatCannotBeMade() throws Exception
    {
        // The second config names a class that does not exist, so only two platforms answer init;
        // yet Platform 2 still reaches the third config, so indices follow the config list.
        PlatformMultiple multiple = new PlatformMultiple();
        multiple.InitApp(activity, "{\"Platform_Configs\":["
                + "{\"Class\":\"com.evritor.platform.YSDK\",\"Pay_Type\":\"BuyGoods\"},"
                + "{\"Class\":\"com.evritor.platform.NoSuchPlatform\"},"
                + "{\"Class\":\"com.evritor.platform.YSDK\"}]}", "Player");
        assertSame(multiple, PlatformBase.GetInstance());
        assertEquals(2, TestApp.logs("Unity").size());

        // Index 0 has Pay_Type BuyGoods and sets an item; index 2 has none and recharges 100 as
        // "10.00".
        multiple.Pay("{\"Platform\":0,\"Server_ID\":\"s\",\"Product_ID\":\"p\",\"Product_Price\":100}");
        assertEquals("p", YSDKApi.payItem.id);
        multiple.Pay("{\"Platform\":2,\"Server_ID\":\"s\",\"Product_Price\":100}");
        assertEquals("10.00", YSDKApi.payAmount);

        multiple.Login("{\"Platform\":2,\"Login_Type\":1}");
        assertTrue(TestApp.logs("YSDK").contains("login QQ"));
        assertEquals("midas", new JSONObject(multiple.PayPrepare("{\"Platform\":0}")).getString("Pay_Str"));
        assertNull(multiple.GetUserData("{\"Platform\":2}"));
        // The remaining calls only need to route by index without failing; Exit among them must
        // not answer OnExit.
        String first = "{\"Platform\":0}";
        multiple.Logout(first);
        multiple.Exit(first);
        multiple.Quit(first);
        multiple.SetUserData(first);
        multiple.MoreGame(first);
        multiple.Event(first);
        assertFalse(TestApp.logs("Unity").contains("Player OnExit "));
    }
}
