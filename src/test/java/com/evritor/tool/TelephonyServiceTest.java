/*
 * Checks that TelephonyService maps operator codes to China Mobile, Unicom or Telecom, with
 * unknown for empty, non-numeric or foreign codes, and that the context overload reads the
 * operator only when the SIM is ready.
 */
package com.evritor.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelephonyServiceTest
{
    @Test
    public void operatorCodesMapToCarriers()
    {
        // 46007, 46001 and 46011 stand for the three carriers; "", "abc" and 31026 all give
        // Sim_Unknow.
        assertEquals(TelephonyService.Sim_Mobile, TelephonyService.getOperatorByMnc("46007"));
        assertEquals(TelephonyService.Sim_Unicom, TelephonyService.getOperatorByMnc("46001"));
        assertEquals(TelephonyService.Sim_Telecom, TelephonyService.getOperatorByMnc("46011"));
        assertEquals(TelephonyService.Sim_Unknow, TelephonyService.getOperatorByMnc(""));
        assertEquals(TelephonyService.Sim_Unknow, TelephonyService.getOperatorByMnc("abc"));
        assertEquals(TelephonyService.Sim_Unknow, TelephonyService.getOperatorByMnc("31026"));
    }

    @Test
    public void onlyAReadySimIsAsked()
    {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 46003 maps to Telecom while the SIM is ready.
        shadowOf(tm).setSimOperator("46003");
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        assertEquals(TelephonyService.Sim_Telecom, TelephonyService.getOperatorByMnc(context));

        // With the SIM absent the answer is unknown, even though the operator code is still set.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(TelephonyService.Sim_Unknow, TelephonyService.getOperatorByMnc(context));
    }
}
