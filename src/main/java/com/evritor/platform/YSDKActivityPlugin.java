/*
 * Bridges the host activity's lifecycle into YSDKApi. Each override first runs the base
 * ActivityPlugin behavior, then forwards the same event to the matching YSDKApi call, using the
 * activity saved by the base onCreate. The class does nothing on its own; a PluginManager that
 * holds it calls these hooks.
 */
package com.evritor.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evritor.plugin.ActivityPlugin;
import com.evritor.tool.Tool;
import com.tencent.ysdk.api.YSDKApi;

public class YSDKActivityPlugin extends ActivityPlugin {
	
	@Override
	public void onCreate(final Bundle savedInstanceState, final Activity activity) {
		// super.onCreate must run first, because it stores the activity that GetActivity returns
		// in every later hook.
		super.onCreate(savedInstanceState, activity);
		YSDKApi.onCreate(activity);
		// Two separate YSDKCallback objects serve the user and crash listeners; that class keeps
		// no fields, so the two act alike.
		YSDKApi.setUserListener(new YSDKCallback());
		YSDKApi.setBuglyListener(new YSDKCallback());
		// Only the launch intent is passed here; intents that arrive later reach YSDKApi through
		// onNewIntent.
		YSDKApi.handleIntent(activity.getIntent());
	}

	@Override
	protected void onResume() {
		Tool.Log("YSDKActivityPlugin onResume.");
		super.onResume();
		YSDKApi.onResume(GetActivity());
	}

	@Override
	protected void onRestart() {
		Tool.Log("YSDKActivityPlugin onRestart.");
		super.onRestart();
		YSDKApi.onRestart(GetActivity());
	}

	@Override
	protected void onPause() {
		Tool.Log("YSDKActivityPlugin onPause.");
		super.onPause();
		YSDKApi.onPause(GetActivity());
	}

	@Override
	protected void onStop() {
		Tool.Log("YSDKActivityPlugin onStop.");
		super.onStop();
		YSDKApi.onStop(GetActivity());
	}

	@Override
	protected void onDestroy() {
		Tool.Log("YSDKActivityPlugin onDestroy.");
		super.onDestroy();
		YSDKApi.onDestroy(GetActivity());
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		Tool.Log("YSDKActivityPlugin handleIntent:" + intent.toString());
		super.onNewIntent(intent);
		YSDKApi.handleIntent(intent);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		Tool.Log("YSDKActivityPlugin onActivityResult:" + requestCode + "  " + resultCode + "  " + data);
		super.onActivityResult(requestCode, resultCode, data);
		YSDKApi.onActivityResult(requestCode, resultCode, data);
	}

}
