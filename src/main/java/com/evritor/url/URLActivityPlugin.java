/*
 * Forwards the data URI of each ACTION_VIEW intent the activity receives to URLRecieve.Enqueue,
 * which holds it or delivers it. This covers both the launching intent in onCreate and any later
 * intent passed to onNewIntent.
 */
package com.evritor.url;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evritor.plugin.ActivityPlugin;
import com.evritor.tool.Tool;

public class URLActivityPlugin  extends ActivityPlugin
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState, Activity activity)
	{
		super.onCreate(savedInstanceState, activity);
		Tool.Log("URLActivityPlugin onCreate="+activity.getIntent());
		Handle(activity.getIntent());
		
		
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		Handle(intent);

	}
	protected void Handle(Intent intent){
		String appLinkAction = intent.getAction();
		Tool.Log("Handle="+intent);
		// Intents with any other action, or with no data URI, are dropped and never queued.
		if (Intent.ACTION_VIEW.equals(appLinkAction))
		{
			Uri uri=intent.getData();
			Tool.Log("uri="+uri);
			if(uri!=null){
				URLRecieve.Enqueue(uri);
			}
		}
		
	}

}
