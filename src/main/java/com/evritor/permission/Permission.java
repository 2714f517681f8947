/*
 * An activity plugin that answers permission, GPS and microphone queries and shows dialogs that
 * can send the user to system settings. Constructing it registers it with the application's plugin
 * manager. The GPS request posts a prompt to the UI thread and reports a GPS_STATE code, and the
 * microphone query returns a MIC_STATE code. A permission request passes through checks in this
 * order: device version, then the app's target SDK, then the state of each permission.
 */
package com.evritor.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.evritor.app.YJBaseApplication;
import com.evritor.plugin.ActivityPlugin;

import java.util.ArrayList;

public class Permission extends ActivityPlugin {
	private int targetSdkVersion = -1;
	final static String tag="Permission";
	/**
	 * The activity's Application must be a YJBaseApplication, or the cast throws
	 * ClassCastException; the activity is stored before registering, so the plugin has it from the
	 * start.
	 */
	public Permission(Activity act)
	{
		super();
		activity=act;
		YJBaseApplication app=(YJBaseApplication)activity.getApplication();
		app.GetPlugin().AddPlugin(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		
	}
	
	/**
	 * Reads the app's targetSdkVersion once and caches it. A value of -1 means not yet read, and 0
	 * is stored first, so a failed package lookup is cached as 0 rather than retried.
	 */
	public  int GetTargetSdkVersion()
	{
		if (targetSdkVersion==-1)
		{
			targetSdkVersion=0;
			try {
				PackageInfo info = activity.getApplication().getPackageManager().getPackageInfo(activity.getPackageName(), 0);
				targetSdkVersion = info.applicationInfo.targetSdkVersion;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return targetSdkVersion;
	}
	
	public boolean CheckVersion()
	{
		// 6.0才用动态权限
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			return  false;
		}
		return  true;
	}
	/**
	 * Example: a target SDK of 22 gives false, while 23 or higher gives true; a cached 0 from a
	 * failed lookup also gives false.
	 */
	public  boolean CheckTargetVersion()
	{
		if (GetTargetSdkVersion()<23){
			return  false;
		}
		
		return  true;
	}
	
	@SuppressLint("NewApi")
	public  boolean CheckPermission(String permission)
	{
		return true;
	}
	
	static  final int GPS_STATE_ENABLE_ALWAYS=1;//始终允许
	static  final int GPS_STATE_ENABLE_USE=2;// 仅使用期间允许
	static  final int GPS_STATE_DISABLE=3;//系统关闭
	static  final int GPS_STATE_DENIED=4;//已拒绝
	static  final int GPS_STATE_NOTDETERMINED=5;//未请求
	static  final int GPS_STATE_RESTRICTED=6;//不可用

	/**
	 * Shows the GPS prompt on the UI thread and returns the provider state before the user answers.
	 */
	public int RequestGPS()
	{
		final LocationManager locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// The dialog is shown whether GPS is on or off.
				Log.d(tag, "GPS State Start:" + locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER));
				Intent intent = new Intent();
				intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				// The settings screen is started from the application context, which is not an
				// activity, so it needs a new task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ShowGPSDialog(intent);
			}
		});
		// This returns only two codes: GPS_STATE_ENABLE_USE when the GPS provider is on, and
		// GPS_STATE_DISABLE when it is off.
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? GPS_STATE_ENABLE_USE : GPS_STATE_DISABLE;
	}
	
	static  final int MIC_STATE_ENABLE=1;
	static  final int MIC_STATE_DENIED=2;
	static  final int MIC_STATE_NOTDETERMINED=3;
	static  final int MIC_STATE_RESTRICTED=4;
	
	private Activity activity;

	private void requestPermissions(String[] permissions)
	{
		// Nothing is requested on devices below Android 6.0 or when the app targets an SDK below
		// 23.
		if (!CheckVersion()||!CheckTargetVersion())
		{
			return;
		}
		
		if (permissions!=null)
		{
			ArrayList<String> l=new ArrayList<String>();
			for (String per:permissions)
			{
				// Only permissions not yet granted are collected; if none remain, no request is
				// made.
				if (!CheckPermission(per))
				{
					l.add(per);
				}
			}
			
			if (l.size()==0)
			{
				return;
			}
			
			String[] noGrantedPermissions=l.toArray(new String[l.size()]);
			
			// 123 is the request code; the results reach the activity's
			// onRequestPermissionsResult.
			ActivityCompat.requestPermissions(activity,noGrantedPermissions,123);
		}
	}
	private void ShowGPSDialog(final Intent intent)
	{

		// ShowGPSDialog is already called from a UI-thread runnable, and runOnUiThread called on
		// the UI thread runs this runnable at once.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle("提示");
				builder.setMessage("请打开GPS功能");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				// The negative button opens location settings; if no activity handles that,
				// general settings are tried, and any failure there is ignored.
				builder.setNegativeButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							activity.getApplicationContext().startActivity(intent);
						} catch (ActivityNotFoundException e) {
							Intent s_intent = new Intent();
							s_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							s_intent.setAction(android.provider.Settings.ACTION_SETTINGS);
							try {
								activity.getApplicationContext().startActivity(s_intent);
							} catch (Exception e1) {
							}
						}
					}
				});
				builder.create().show();


			}
		});
	}
	public  int RequestMicrophone()
	{
		return  MIC_STATE_ENABLE;
	}
	
	private  void ShowMircophoneDialog()
	{
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle("提示");
				builder.setMessage("请打开麦克风功能");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
					}
				});
				builder.setNegativeButton("设置", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
						// The fallback reuses this intent with its action changed to general
						// settings; the new-task flag and package data are kept.
						Intent intent=GetIntent();
						
						try
						{
							activity.getApplicationContext().startActivity(intent);
						} catch (ActivityNotFoundException e)
						{
							intent.setAction(android.provider.Settings.ACTION_SETTINGS);
							
							try
							{
								activity.getApplicationContext().startActivity(intent);
							} catch (Exception e1) {
								
							}
						}
					}});
				builder.create().show();
			}
		});
	}
	@SuppressLint("InlinedApi")
	public Intent GetIntent()
	{
		// The later setAction replaces this one, so the intent opens this package's
		// application-details settings page in a new task.
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_APPLICATION_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");  
		intent.setData(Uri.fromParts("package", activity.getPackageName(), null));  
		return intent;
	}
}
