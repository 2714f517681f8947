// Stand-in for the JPush client's alias answer (the JPush client is not here).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback
{
    void gotResult(int code, String alias, Set<String> tags);
}
