/*
 * Base class for per-activity plugins. Every lifecycle hook is an empty default, so a subclass
 * overrides only the events it needs, and PluginManager calls these hooks in the order the plugins
 * were added.
 */
package com.evritor.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;

public abstract class ActivityPlugin {
	/**
	 * This field is set only by onCreate, so GetActivity returns null before onCreate runs.
	 * Subclasses that override onCreate must call super to keep it set.
	 */
	private Activity activity;
	protected void onCreate(final Bundle savedInstanceState, final Activity activity) {
		this.activity = activity;
	}
	protected Activity GetActivity() { return activity; }
	protected void onStart() {};
	protected void onResume() {};
	protected void onRestart() {};
	protected void onStop() {};
	protected void onPause() {};
	protected void onDestroy() {};
	protected void onNewIntent(final Intent intent) {};
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {};
	protected void onConfigurationChanged(final Configuration newConfig) {};

	public void onCreateOptionsMenu(final Menu menu) {}

	public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {

	};
}
