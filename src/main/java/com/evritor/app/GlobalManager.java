/*
 * Keeps the application and the current activity in static fields for global access; the getters
 * cast, unchecked, to whatever subtype the caller asks for, so a wrong type fails only where the
 * result is assigned.
 */
package com.evritor.app;

public class GlobalManager
{
	private static IYJApplication app;
	static public void SetApplicatin(IYJApplication application)
	{
		app=application;
	}
	@SuppressWarnings("unchecked")
	static public <T extends IYJApplication> T GetApplication()
	{
		return (T) app;
	}
	
	
	private static YJBaseActivity activity;
	public static void SetActivity(YJBaseActivity act)
	{
		activity=act;
	}
	@SuppressWarnings("unchecked")
	public static <T extends YJBaseActivity> T GetActivity()
	{
		return (T) activity;
	}
}
