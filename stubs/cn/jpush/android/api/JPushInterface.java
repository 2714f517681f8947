// Stand-in for the JPush client (there is no push server to register with, so the registration id
// is empty). It keeps the alias and the local notifications and logs what it is handed under tag
// "JPush".
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JPushInterface
{
    private static final String TAG = "JPush";
    public static String alias;
    public static List<JPushLocalNotification> notifications = new ArrayList<JPushLocalNotification>();

    public static void init(Context context)
    {
        Log.i(TAG, "init " + context);
    }

    public static String getRegistrationID(Context context)
    {
        return "";
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback)
    {
        Log.i(TAG, "setAlias " + newAlias);
        alias = newAlias;
        callback.gotResult(0, newAlias, null);
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification)
    {
        Log.i(TAG, "addLocalNotification " + notification);
        notifications.add(notification);
    }

    public static void removeLocalNotification(Context context, long notificationId)
    {
        Log.i(TAG, "removeLocalNotification " + notificationId);
        for (Iterator<JPushLocalNotification> i = notifications.iterator(); i.hasNext();)
        {
            if (i.next().getNotificationId() == notificationId)
            {
                i.remove();
            }
        }
    }

    public static void clearLocalNotifications(Context context)
    {
        Log.i(TAG, "clearLocalNotifications");
        notifications.clear();
    }
}
