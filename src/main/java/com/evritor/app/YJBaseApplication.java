/*
 * A base application that registers itself with GlobalManager and builds its plugin collection in
 * the constructor. It then forwards its attach, create, configuration-change and terminate
 * callbacks to that collection's plugin manager. Android calls attachBaseContext before onCreate,
 * so plugins receive onApplicationAttachBaseContext first.
 */
package com.evritor.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.evritor.plugin.PluginCollection;
import com.evritor.plugin.PluginManager;
import com.evritor.tool.Tool;

public abstract  class YJBaseApplication extends  Application implements IYJApplication
{
	public abstract PluginCollection AddPlugin();
	/**
	 * AddPlugin is a subclass override called from this constructor, so it runs before the
	 * subclass's own field initializers and must not depend on them.
	 */
	public YJBaseApplication()
	{
		GlobalManager.SetApplicatin(this);
		Tool.Log("YJBaseApplication ()----");
		pc=AddPlugin();
	}
	private PluginCollection pc;
	@Override
	public PluginManager GetPlugin()
	{
		// If AddPlugin returned null, this throws NullPointerException, first in
		// attachBaseContext.
		return pc.GetManager();
	}
	
	@Override
	public void onCreate()
	{
		Tool.Log("YJBaseApplication onCreate------");

		super.onCreate();
		
		
		GetPlugin().onApplicationCreate(this);
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		GetPlugin().onApplicationAttachBaseContext(base);
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		GetPlugin().onApplicationConfigurationChanged(newConfig);
	}
	@Override
	public void onTerminate() {
		super.onTerminate();
		GetPlugin().onApplicationTerminate();
	}
}
