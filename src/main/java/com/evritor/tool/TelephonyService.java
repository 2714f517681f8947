/*
 * Sorts the device's SIM into one of four operator constants. getOperatorByMnc(Context) gets the
 * SIM operator code from getOperator, which returns it only while the SIM state is READY and an
 * empty string otherwise. It then maps that code with getOperatorByMnc(String).
 */
package com.evritor.tool;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class TelephonyService
{
    public final static int Sim_Unknow = 0;
    public final static  int Sim_Mobile = 1;
    public final static  int Sim_Unicom = 2;
    public final static int  Sim_Telecom = 3;

    /*
     * [PUBLIC METHOD] get the sim type
     */
    public static int getOperatorByMnc(String mccmnc)
    {

        int operator = 0;
        if (TextUtils.isEmpty(mccmnc))
        {
            operator = Sim_Unknow;
        }
        else
        {
            int mnc = 0;
            try
            {
                // The whole MCC+MNC string is parsed as one number. A non-numeric value leaves mnc
                // at 0, which falls to the default case.
                mnc = Integer.parseInt(mccmnc);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
            // For example, "46001" parses to 46001 and returns Sim_Unicom (2). Any code not listed
            // returns Sim_Unknow (0).
            switch (mnc)
            {
                case 46000:
                case 46002:
                case 46007:
                case 46020:
                    operator = Sim_Mobile; // 移动
                    break;
                case 46001:
                case 46006:
                    operator = Sim_Unicom; // 联通
                    break;
                case 46003:
                case 46005:
                case 46011:
                    operator = Sim_Telecom; // 电信
                    break;
                default:
                    operator = Sim_Unknow; // 未知
                    break;
            }
        }
        return operator;
    }
    
    /*
     * [PUBLIC METHOD] get Operator
     */
    public static String getOperator(Context cxt)
    {
        String op = "";
        if (getSimState(cxt))
        {
            TelephonyManager tm = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE); // 取得相关系统服务
            String mnc = tm.getSimOperator();
            // The result is never null: a null operator string or a SIM that is not READY gives an
            // empty string, which getOperatorByMnc(String) maps to Sim_Unknow.
            op = (mnc != null) ? mnc : "";
        }

        return op;
    }
    
    /*
     * [PUBLIC METHOD] get the sim state
     */
    public static boolean getSimState(Context cxt)
    {
        TelephonyManager tm = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
    
    /*
     * [PUBLIC METHOD] get the sim type
     */

    public static int getOperatorByMnc(Context action)
    {
        String mnc =getOperator(action);
        return getOperatorByMnc(mnc);
    }
}
