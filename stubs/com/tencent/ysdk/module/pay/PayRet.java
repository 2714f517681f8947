// Stand-in for YSDK's payment answer (YSDK is not here).
package com.tencent.ysdk.module.pay;

public class PayRet
{
    public int ret;
    public int flag;
    public int payState;

    @Override
    public String toString()
    {
        return "PayRet ret=" + ret + " flag=" + flag + " payState=" + payState;
    }
}
