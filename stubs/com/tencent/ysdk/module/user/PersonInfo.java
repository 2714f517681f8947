// Stand-in for YSDK's user info (YSDK is not here).
package com.tencent.ysdk.module.user;

public class PersonInfo
{
    public String pictureLarge = "";
}
