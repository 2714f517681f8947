// Stand-in for YSDK's user info answer (YSDK is not here).
package com.tencent.ysdk.module.user;

import java.util.Vector;

public class UserRelationRet
{
    public Vector<PersonInfo> persons = new Vector<PersonInfo>();
}
