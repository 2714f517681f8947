// Stand-in for YSDK's user listener (YSDK is not here).
package com.tencent.ysdk.module.user;

public interface UserListener
{
    void OnLoginNotify(UserLoginRet ret);

    void OnWakeupNotify(WakeupRet ret);

    void OnRelationNotify(UserRelationRet relationRet);
}
