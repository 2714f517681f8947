/*
 * Initializes Bugly from Unity, running the setup on the UI thread of Unity's current activity.
 */
package com.evritor.bugly;

import android.app.Activity;
import android.util.Log;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.agent.GameAgent;
import com.unity3d.player.UnityPlayer;

public class BuglyAgent extends GameAgent {

	public static void initBugly(final String app_id, final boolean is_debug) {
		final Activity activity = getActivity();

		Log.d("Bugly Update", "initBugly");

		// The setup is posted, so it completes after initBugly returns; if there is no current
		// activity (null), this call throws NullPointerException.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setLogEnable(is_debug);
				Bugly.init(activity.getApplicationContext(), app_id, is_debug);
			}
		});
	}

	private static Activity getActivity() {
		return UnityPlayer.currentActivity;
	}
}
