// Stand-in for YSDK's item to buy (YSDK is not here).
package com.tencent.ysdk.module.pay;

public class PayItem
{
    public String id;
    public String name;
    public String desc;
    public int price;
    public int num;
}
