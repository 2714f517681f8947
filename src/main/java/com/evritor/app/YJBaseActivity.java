/*
 * A Unity player activity that publishes itself through GlobalManager and forwards each lifecycle,
 * result, configuration and permission callback it overrides to the application's plugin manager.
 * On creation it also switches the window to immersive full-screen and stores a ResourcesR and an
 * EventManager in DataManager. Every forwarding call depends on GlobalManager already holding the
 * application, which the YJBaseApplication constructor sets; if none is held, these calls throw
 * NullPointerException.
 */
package com.evritor.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.evritor.activity.UnityPlayerActivity;
import com.evritor.data.DataManager;
import com.evritor.event.EventManager;
import com.evritor.res.ResourcesR;

public class YJBaseActivity extends UnityPlayerActivity {

	@SuppressLint("NewApi")
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set before the plugins are notified, so GlobalManager.GetActivity() already returns this
		// activity while their onActivityCreate runs.
		GlobalManager.SetActivity(this);
		
		GlobalManager.GetApplication().GetPlugin().onActivityCreate(savedInstanceState,this);
		
		// Sticky immersive mode: the status and navigation bars are hidden and the layout extends
		// beneath them; a swipe shows the bars briefly, and then they hide again.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav
																// bar
						| View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		
		
		// Both entries are stored only after the plugins' onActivityCreate has run, and every
		// onCreate sets them again with new instances built for this activity.
		DataManager.Set("ResourcesR", new ResourcesR(this));
		 
		DataManager.Set("Event",new EventManager());
	}
	@Override
	protected void onStart() {
		super.onStart();

		GlobalManager.GetApplication().GetPlugin().onActivityStart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		GlobalManager.GetApplication().GetPlugin().onActivityNewIntent(intent);
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		GlobalManager.GetApplication().GetPlugin().onActivityResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		

		GlobalManager.GetApplication().GetPlugin().onActivityRestart();
	}
	@Override
	protected void onStop() {
		super.onStop();
		
		GlobalManager.GetApplication().GetPlugin().onActivityStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		GlobalManager.GetApplication().GetPlugin().onActivityPause();
	}

	/**
	 * Plugins are notified before super.onDestroy() runs, as they are for activity results and
	 * configuration changes; for start, resume, pause, stop, restart, new intents and permission
	 * results, super runs first.
	 */
	@Override
	protected void onDestroy ()
	{
		GlobalManager.GetApplication().GetPlugin().OnActivityDestroy();
		
		super.onDestroy();
	}
	 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)  
	{
		// Activity results are passed along to the running plugins.
		GlobalManager.GetApplication().GetPlugin().onActivityResult(requestCode, resultCode, data);
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		GlobalManager.GetApplication().GetPlugin().onActivityConfigurationChanged(newConfig);
		
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		GlobalManager.GetApplication().GetPlugin().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
