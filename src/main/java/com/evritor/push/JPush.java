/*
 * Wraps the JPush SDK in static methods that share one stored Activity and a cached registration
 * ID. Init must run first: it stores the Activity, starts the SDK, caches the registration ID and
 * clears pending local notifications. Every other method except GetRegistrationID dereferences the
 * stored Activity. A local notification is built from plain arguments, scheduled, and later
 * removed by the same notification_id.
 */
package com.evritor.push;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.android.data.JPushLocalNotification;

import com.evritor.tool.Tool;

import java.util.Set;

public class JPush
{
    private static Activity activity;
    private static String ID;
    public static void Init(Activity _activity)
    {
        activity=_activity;
        Tool.Log("JPush Init");
        JPushInterface.init(activity.getApplicationContext());
        // The ID is read only here, so GetRegistrationID returns this cached value and never asks
        // the SDK again.
        ID=JPushInterface.getRegistrationID(activity);
        Tool.Log("JPush RegistrationID:" + ID);
        ClearLocalNotifications();
    }

    public static String GetRegistrationID()
    {
        return ID;
    }

    public static void SetAlias(String alias)
    {
        Tool.Log("JPush SetAlias:" + alias);
        // The callback only logs the result code and alias it is given, so callers are never told
        // whether the alias was set.
        JPushInterface.setAlias(activity, alias, new TagAliasCallback()
        {
            @Override
            public void gotResult(int arg0, String arg1, Set<String> arg2)
            {
                Tool.Log("SetAlias:" + arg0 + "  " + arg1);
            }
        });
    }

    public static void AddLocalNotification(final long notification_id, final long builder_id, final String title, final String content,
            final int year,final int month,final int day,final int hour,final int minute,final int second)
    {
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(builder_id);
        ln.setContent(content);
        ln.setTitle(title);
        ln.setNotificationId(notification_id);
        // The date parts go to the SDK exactly as passed, so callers must use the month and hour
        // convention that setBroadcastTime expects.
        ln.setBroadcastTime(year , month, day, hour, minute, second);
        Tool.Log("AddLocalNotification Year:"+year+" Month: "+month+"  Day: "+day+"  Hour:  "+hour+"  Minute  "+minute+"  "+second);
        Tool.Log("AddLocalNotification:"+ notification_id + "  " + builder_id + "   " + title + "    " + content + "    ");
        JPushInterface.addLocalNotification(activity.getApplicationContext(), ln);
    }

    public static void RemoveLocalNotification(long notification_id)
    {
        Tool.Log("RemoveLocalNotification:" + notification_id);
        JPushInterface.removeLocalNotification(activity.getApplicationContext(), notification_id);
    }

    public static void ClearLocalNotifications()
    {
        JPushInterface.clearLocalNotifications(activity.getApplicationContext());
    }
}
