/*
 * Base class for application-wide plugins, with empty default hooks. onCreate stores the
 * Application that GetApplication later returns; that value is null until onCreate runs.
 */
package com.evritor.plugin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class ApplicationPlugin {
	private Application application;
	public void onCreate(final Application application) {
		this.application = application;
	}
	public Application GetApplication() { return application; }
	public void attachBaseContext(final Context base) {}
	public void onTerminate() {}
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {}
	public void onConfigurationChanged(final Configuration newConfig) {}
}
