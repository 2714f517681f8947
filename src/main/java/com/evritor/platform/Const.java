/*
 * Shared vocabulary between the game and the platform classes: enum names used as JSON keys,
 * integer flags for configuration answers, event codes, and the keys and result codes that
 * JSONFactory writes into callback payloads. JSONInput and JSONOutput turn each enum constant into
 * its key with toString, so the key in the JSON text is exactly the constant's name.
 */
package com.evritor.platform;

public interface Const {
    /**
     * Keys read from incoming JSON text, so renaming a constant changes the key the game must
     * send; for example, Login_Type must arrive as "Login_Type".
     */
    public static enum InputKey {
        Gameobject,
        App_ID,
        App_Key,
        App_Name,
        App_Ex,
        Login_Type,
        Login_Notify,

        Order_ID,
        Order_EX,
        Pay_Type,
        Pay_Notify,
        Product_ID,
        Product_Price,
        Product_Name,
        Product_Description,
        Server_ID,

        User_ID,
        User_Name,
        User_EX,
        User_Agent_ID,

        Event_ID,
        Event_Type,
        Event_EX,
        User_Config,

        Release,

        Platform_Configs,
        Platform,
    }

    /**
     * Keys written into JSON answers such as GetConfig and PayPrepare, spelled exactly as the
     * constant names.
     */
    public static enum OutputKey {
        AcountType,
        NickName,
        MoreGame,
        BackToExit,
        BackToLogout,
        Exit,
        ExitEnable,
        MusicEnable,
        Login_Lock,
        Pay_Lock,
        Pay_Derive,
        Pay_Str,
        Pay_EX,
        Event_ID,
        Event_Type,
        Event_EX,
        Share_Enable,
        Share_Self,
        Quit,
        Pay_Type

    }

    /**
     * Plain int values stored under OutputKey entries; YSDK.GetConfig, for example, reports
     * AcountType as CONFIG_ACCOUNT_MSDK, which is 4.
     */
    public static final int CONFIG_FALSE = 0;
    public static final int CONFIG_TRUE = 1;
    public static final int CONFIG_ACCOUNT_NONE = 0;
    public static final int CONFIG_ACCOUNT_DIRECT = 1;
    public static final int CONFIG_ACCOUNT_SINGLE = 2;
    public static final int CONFIG_ACCOUNT_FULL = 3;
    public static final int CONFIG_ACCOUNT_MSDK = 4;
    public static final int CONFIG_ACCOUNT_YJ = 5;
    public static final int CONFIG_ACCOUNT_YJ_Single = 6;
    public static final int CONFIG_ACCOUNT_YJ_EX = 7;
    public static final int CONFIG_PAY_DIRECT = 0;
    public static final int CONFIG_PAY_YJ = 1;
    public static final int CONFIG_PAY_IPAY = 2;
    public static final int CONFIG_PAY_VIVO_WX = 3;


    public static final int Event_Login_Sucess = 1;
    public static final int Event_Login_Error = 2;
    public static final int Event_Share = 3;
    public static final int Event_URI = 4;
    public static final String KEY_TOKEN = "token";
    public static final String KEY_SUGG_NICK = "sugg_nick";
    public static final String KEY_LOGIN_Type = "login_type";
    public static final String KEY_RECEIPT = "receipt";
    public static final String KEY_RESULT = "result";
    public static final String KEY_MESSAGE = "msg";

    /**
     * Result codes go under KEY_RESULT. RES_CODE_PAY_ERROR and RES_CODE_LOGIN_CANEL both equal 4,
     * so a receiver can tell them apart only by which callback delivered the payload.
     */
    public static final int RES_CODE_NO_ERROR = 1;
    public static final int RES_CODE_INIT_ERROR = 2;
    public static final int RES_CODE_LOGIN_ERROR = 3;
    public static final int RES_CODE_LOGIN_CANEL = 4;
    public static final int RES_CODE_PAY_ERROR = 4;
    public static final int RES_CODE_PAY_CANEL = 5;
}
