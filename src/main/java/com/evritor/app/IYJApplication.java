/*
 * Lets any code reach the application's plugin manager, which receives forwarded lifecycle
 * callbacks.
 */
package com.evritor.app;

import com.evritor.plugin.PluginManager;

public interface IYJApplication
{
	public abstract PluginManager GetPlugin();
}
