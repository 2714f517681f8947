/*
 * Activity plugin that runs the parent onCreate first, then initializes the GCloudVoiceEngine
 * singleton with the application context and the activity, logging before and after the call.
 */
package com.calrivan.GCloudVoice;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.evritor.plugin.ActivityPlugin;
import com.tencent.gcloud.voice.GCloudVoiceEngine;

public class GCloudVoicePlugin extends ActivityPlugin {
	@Override 
	protected void onCreate(Bundle savedInstanceState, Activity activity) {
		super.onCreate(savedInstanceState,activity);
		Log.d("gcloudvoice","gcloudvoice安卓初始化前");
		GCloudVoiceEngine.getInstance().init(activity.getApplicationContext(), activity);
		Log.d("gcloudvoice","gcloudvoice安卓初始化后");
	}
}
