/*
 * Builds the default plugin set: a WebViewActivity plugin added directly, then optional plugins
 * created by reflection from class names. Each optional load has its own try block that catches
 * any Throwable, so a missing class, a failed cast or a constructor error skips only that plugin.
 * The add order is the order in which events are dispatched.
 */
package com.evritor.plugin;

import android.util.Log;

import com.onevcat.uniwebview.WebViewActivity;

public class PluginNormal extends PluginCollection{
	@Override
	protected PluginManager InitPluginManager() {
		PluginManager pm = new PluginManager();
		pm.AddPlugin(new WebViewActivity());

        try{ //Yunva
            // newInstance needs an accessible no-argument constructor. This class must extend
            // ApplicationPlugin, while the later ones are cast to ActivityPlugin.
            ApplicationPlugin ap = (ApplicationPlugin) Class.forName("com.calrivan.Yunva.YunvaPlugin").newInstance();
            pm.AddPlugin(ap);
        } catch (Throwable th){
        }

        try{ // KuPlay
            ActivityPlugin ap = (ActivityPlugin) Class.forName("com.cydelin.KuPlayPlugin").newInstance();
            pm.AddPlugin(ap);
        } catch (Throwable th){
        }

        try{ // URL
            ActivityPlugin ac = (ActivityPlugin) Class.forName("com.evritor.url.URLActivityPlugin").newInstance();
            pm.AddPlugin(ac);
        }catch (Throwable th){
        }

		try{ // GCloudVoice
			Log.d("gcloudvoice", "gcloudvoice添加gvoice");
			ActivityPlugin ac = (ActivityPlugin) Class.forName("com.calrivan.GCloudVoice.GCloudVoicePlugin").newInstance();
			pm.AddPlugin(ac);
		}catch (Throwable th){
		}

		try{ // 反馈系统
			ActivityPlugin ap = (ActivityPlugin) Class.forName("com.evritor.umeng.FeedbackPlugin").newInstance();
			pm.AddPlugin(ap);
		} catch (Throwable th){
		}

		try {
			ActivityPlugin ap = (ActivityPlugin) Class.forName("com.evritor.album.AlbumPlugin").newInstance();
			pm.AddPlugin(ap);
		}catch (Throwable th){
		}

		return pm;
	}

}
