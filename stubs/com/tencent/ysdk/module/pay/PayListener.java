// Stand-in for YSDK's payment listener (YSDK is not here).
package com.tencent.ysdk.module.pay;

public interface PayListener
{
    void OnPayNotify(PayRet ret);
}
