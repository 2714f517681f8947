/*
 * Shows a full-screen chooser with timeline, friend and cancel buttons for a pending WeixinShare
 * request. The layout and button IDs are resolved by name through the ResourcesR instance stored
 * in DataManager. A click on timeline or friend calls OnShare, with scene 1 or 0, on the
 * WeixinShare instance taken from DataManager. Every button click and the first back-key press
 * close the activity.
 */
package com.evritor.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.evritor.data.DataManager;
import com.evritor.res.ResourcesR;
import com.evritor.tool.Tool;

public class WeixinShareSelectActivity extends Activity
{
    private Button m_btn_friend;
    private Button m_btn_timeline;
    private Button m_btnCancel;

    class InternalButtonListener implements View.OnClickListener
    {
        @SuppressLint("NewApi")
        public void onClick(View v)
        {
            WeixinShare share = (WeixinShare) DataManager.Get("WeixinShare");
            if (v == m_btn_timeline)
            {
                share.OnShare(1);
            }
            else if (v == m_btn_friend)
            {
                share.OnShare(0);
            }
            // Cancel matches neither branch, so it only closes the chooser. The two share buttons
            // also close it after sending.
            finish();
        }
    }

    private InternalButtonListener m_linsterForButton;
    private final static int SEND_SMS_REQUEST_CODE = 0;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Tool.Log("WeixinShareSelectActivity:onCreate");
        // Window features must be requested before setContentView, so these two calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try
        {
            String resName = "share_select";
            ResourcesR r = (ResourcesR) DataManager.Get("ResourcesR");
            // An unknown layout name makes GetResourseID return 0 rather than throw.
            int resId = r.GetResourseID(resName, "layout");
            Tool.Log("share_select resId="+resId);
            setContentView(resId);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        // The buttons can only be found after setContentView has inflated the layout.
        __InitButton();
    }

    private void __InitButton()
    {
        int timelineId = -1;
        int friendId = -1;
        int cancelId = -1;
        try
        {
            String resName = "";
            ResourcesR r = (ResourcesR) DataManager.Get("ResourcesR");

            resName = "btn_share_timeline";
            timelineId = r.GetResourseID(resName, "id");
            m_btn_timeline = (Button) findViewById(timelineId);

            resName = "btn_share_friend";
            friendId = r.GetResourseID(resName, "id");
            m_btn_friend = (Button) findViewById(friendId);

            resName = "btn_share_cancel";
            cancelId = r.GetResourseID(resName, "id");
            m_btnCancel = (Button) findViewById(cancelId);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }

        Tool.Log("m_btn_timeline:" + m_btn_timeline + "   m_btn_friend=" + m_btn_friend + "   m_btnCancel=" + m_btnCancel);

        // If any of the three lookups returned null, the activity closes at once rather than show
        // a chooser whose buttons cannot all work.
        if (m_btn_timeline == null || m_btn_friend == null || m_btnCancel == null)
        {
            this.finish();
        }
        else
        {
            m_linsterForButton = new InternalButtonListener();
            m_btn_timeline.setOnClickListener(m_linsterForButton);
            m_btn_friend.setOnClickListener(m_linsterForButton);
            m_btnCancel.setOnClickListener(m_linsterForButton);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first press is handled here. Repeats from a held key skip finish, and every key
        // event still passes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
