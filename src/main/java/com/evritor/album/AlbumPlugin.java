/*
 * Activity plugin whose onCreate runs the parent setup and then writes one log line through Tool.
 */
package com.evritor.album;

import android.app.Activity;
import android.os.Bundle;

import com.evritor.plugin.ActivityPlugin;
import com.evritor.tool.Tool;

public class AlbumPlugin extends ActivityPlugin{
	@Override
	protected void onCreate(Bundle savedInstanceState,Activity activity) 
	{	
		super.onCreate(savedInstanceState,activity);	
		Tool.Log("AlbumPlugin  onCreate()");
	}
	
}
