// Stand-in for YSDK's wake-up answer (YSDK is not here).
package com.tencent.ysdk.module.user;

public class WakeupRet
{
    public int flag;
    public int platform;
    public String msg = "";
}
