/*
 * Holds two ordered plugin lists, one of ActivityPlugin and one of ApplicationPlugin, and passes
 * each host lifecycle event to every plugin of the matching kind. AddPlugin and RemovePlugin are
 * overloaded by plugin type. Plugins are called in the order they were added.
 */
package com.evritor.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class PluginManager {
	/**
	 * Both lists are walked with ArrayList's fail-fast iterators, so adding or removing a plugin
	 * from inside a dispatched hook can throw ConcurrentModificationException.
	 */
	private ArrayList<ActivityPlugin> list_activity = new ArrayList<ActivityPlugin>();
	private ArrayList<ApplicationPlugin> list_application = new ArrayList<ApplicationPlugin>();

	public void AddPlugin(final ActivityPlugin plugin) {
		// contains compares with equals, so a plugin already present is not added a second time,
		// and each plugin is notified at most once per event.
		if(!list_activity.contains(plugin)) {
			list_activity.add(plugin);
		}
	}

	public void RemovePlugin(final ActivityPlugin plugin) {
		// The contains check makes removing an absent plugin a no-op. remove(Object) drops the
		// single matching entry, since duplicates are never stored.
		if(list_activity.contains(plugin)) {
			list_activity.remove(plugin);
		}
	}

	public void AddPlugin(final ApplicationPlugin plugin) {
		if(!list_application.contains(plugin)) {
			list_application.add(plugin);
		}
	}

	public void RemovePlugin(final ApplicationPlugin plugin) {
		if(list_application.contains(plugin)) {
			list_application.remove(plugin);
		}
	}

	/**
	 * Each plugin stores this activity in its base onCreate. Plugins added after this call get no
	 * activity unless it is called again.
	 */
	public void onActivityCreate(final Bundle savedInstanceState, final Activity activity) {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onCreate(savedInstanceState, activity);
		}
	}

	public void onActivityStart() {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onStart();
		}
	}

	public void onActivityNewIntent(final Intent intent) {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onNewIntent(intent);
		}
	}

	public void onActivityResume() {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onResume();
		}
	}

	public void onActivityRestart() {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onRestart();
		}
	}

	public void onActivityStop() {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onStop();
		}
	}

	public void onActivityPause() {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onPause();
		}
	}

	public void OnActivityDestroy() {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onDestroy();
		}
	}

	/**
	 * Application plugins receive the Application here; before this call, GetApplication in them
	 * returns null.
	 */
	public void onApplicationCreate(final Application application) {
		for(Iterator<ApplicationPlugin> i = list_application.iterator();i.hasNext();) {
			ApplicationPlugin p = i.next();
			p.onCreate(application);
		}
	}

	public void onApplicationTerminate() {
		for(Iterator<ApplicationPlugin> i = list_application.iterator();i.hasNext();) {
			ApplicationPlugin p = i.next();
			p.onTerminate();
		}
	}

	/**
	 * Dispatches to activity plugins only; the application list is not walked here.
	 */
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onActivityConfigurationChanged(final Configuration newConfig) {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onConfigurationChanged(newConfig);
		}
	}

	public void onApplicationConfigurationChanged(final Configuration newConfig) {
		for(Iterator<ApplicationPlugin> i = list_application.iterator();i.hasNext();) {
			ApplicationPlugin p = i.next();
			p.onConfigurationChanged(newConfig);
		}
	}

	public void onApplicationAttachBaseContext(final Context base) {
		for(Iterator<ApplicationPlugin> i = list_application.iterator();i.hasNext();) {
			ApplicationPlugin p = i.next();
			p.attachBaseContext(base);
		}
	}

	/**
	 * The same arrays go unchanged to every activity plugin, so each plugin sees every request
	 * code and has to pick out its own.
	 */
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
		for(Iterator<ActivityPlugin> i = list_activity.iterator();i.hasNext();) {
			ActivityPlugin p = i.next();
			p.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

}
