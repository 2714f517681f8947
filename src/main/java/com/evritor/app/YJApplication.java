/*
 * A concrete application that builds its plugin collection as a PluginNormal and registers the
 * YSDK activity plugin in that collection's manager.
 */
package com.evritor.app;

import com.evritor.platform.YSDKActivityPlugin;
import com.evritor.plugin.PluginCollection;
import com.evritor.plugin.PluginNormal;

public class YJApplication extends YJBaseApplication
{
    public PluginCollection AddPlugin()
    {
    	PluginCollection pc = new PluginNormal();
    
    	pc.GetManager().AddPlugin(new YSDKActivityPlugin());
    	
    	return pc;
    }
	
}
