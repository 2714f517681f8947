/*
 * Holds incoming URIs until InitRecieve names a Unity game object. It then sends each URI to that
 * object's OnUrl method as JSON holding the URI event ID, the path and one entry per query
 * parameter.
 */
package com.evritor.url;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.evritor.platform.Const;
import com.evritor.platform.JSONOutput;
import com.evritor.tool.Tool;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class URLRecieve
{
	public static List<Uri> queue_uri=new ArrayList<Uri>(5);
	private static String gameobject;
	public static void InitRecieve(String gameobject){
		Tool.Log("InitRecieve:"+gameobject);
		URLRecieve.gameobject=gameobject;
		for(Uri uri:queue_uri){
			Handle(uri);
		}
		// Clearing after the loop means URIs already delivered here are not sent again by a later
		// InitRecieve call.
		queue_uri.clear();
	}
	@SuppressLint("NewApi")
	private static void Handle(Uri uri){
		Tool.Log("URLRecieve Handle:"+uri);
		String path=uri.getPath();
		JSONOutput jo=new JSONOutput();
		jo.AddData(Const.OutputKey.Event_ID, Const.Event_URI);
		jo.AddData("path", path);
		Set<String> query_name = uri.getQueryParameterNames();
		Iterator<String> iter=query_name.iterator();
		while(iter.hasNext()) {
			String queryName=iter.next();
			Tool.Log(queryName+"  "+uri.getQueryParameter(queryName));
			jo.AddData(queryName, uri.getQueryParameter(queryName));
		}
		UnityPlayer.UnitySendMessage(gameobject, "OnUrl", jo.GetText());
		
	}
	
	public static void Enqueue(Uri uri){
		// A null or empty name means InitRecieve has not run yet, so the URI waits in queue_uri.
		if(TextUtils.isEmpty(gameobject)){
			queue_uri.add(uri);
		}else{
			Handle(uri);
		}
	}

}
