/*
 * Base for a helper that handles PayPrepare and Pay from an already parsed JSONInput, using the
 * platform, JSONFactory and game callback given to its constructor.
 */
package com.evritor.platform;

public abstract class PlatformDerive {
    protected PlatformBase platform;
    protected JSONFactory jf;
    protected IUnityInterface callback;

    public PlatformDerive(JSONInput ji, JSONFactory _jf, IUnityInterface _callback, PlatformBase _platform) {
        platform = _platform;
        jf = _jf;
        callback = _callback;
    }

    public abstract String PayPrepare(JSONInput ji);
    public abstract void Pay(JSONInput ji);
}
