// Stand-in for the JPush client's local notification (the JPush client is not here).
package cn.jpush.android.data;

public class JPushLocalNotification
{
    private long notificationId;
    private long builderId;
    private String title;
    private String content;
    private String broadcastTime;

    public void setNotificationId(long notificationId) { this.notificationId = notificationId; }
    public void setBuilderId(long builderId) { this.builderId = builderId; }
    public void setTitle(String title) { this.title = title; }
    public void setContent(String content) { this.content = content; }

    public void setBroadcastTime(int year, int month, int day, int hour, int minute, int second)
    {
        broadcastTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
    }

    public long getNotificationId() { return notificationId; }

    @Override
    public String toString()
    {
        return "id=" + notificationId + " builder=" + builderId + " title=" + title + " content=" + content
                + " at " + broadcastTime;
    }
}
