// Stand-in for YSDK's sign-in answer (YSDK is not here).
package com.tencent.ysdk.module.user;

public class UserLoginRet
{
    public int flag;
    public int platform;
    public String open_id = "";
    public String access_token = "";

    public String getAccessToken()
    {
        return access_token;
    }

    @Override
    public String toString()
    {
        return "UserLoginRet flag=" + flag + " platform=" + platform + " open_id=" + open_id;
    }
}
