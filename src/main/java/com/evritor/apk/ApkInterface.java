/*
 * Downloads an APK over HTTP into a fixed directory and opens it with the system installer, while
 * a spinner dialog shows progress. UpdateAPK stores the activity and file name in static fields
 * and shows the dialog on the UI thread. It then starts two threads. The first polls down_state
 * every 100 ms, refreshes the byte counts in the dialog, and dismisses the dialog once the state
 * leaves downloading. The second runs downLoadFile and calls openFile only on success. The threads
 * share progress and state through static fields, so a second concurrent call overwrites the first
 * call's state.
 */
package com.evritor.apk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import com.evritor.tool.Tool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

@SuppressLint("NewApi")
public class ApkInterface
{
    private static final int DOWN_STATE_ING = 0;
    private static final int DOWN_STATE_SUCESS = 1;
    private static final int DOWN_STATE_FAIL = 2;
    private static String file_name;
    private static String file_dir = "/sdcard/update";
    private static String Save_Name;
    static Activity activity;
    static ProgressDialog pBar;
    static int down_byte = 0;
    static int total_byte = 0;
    /**
     * Volatile so the poller thread sees the download thread's state change and leaves its loop.
     */
    static volatile int down_state;

    public static void UpdateAPK(final String url, String fileName, final Activity context)
    {
    	activity = context;
    	file_name = fileName;
    	down_state = DOWN_STATE_ING;
        // 构造dialog
        context.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
            {
                pBar = new ProgressDialog(context);
                pBar.setTitle("正在下载");
                pBar.setMessage("请稍候...");
                pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pBar.setOnCancelListener(OnCancal);
                // Back presses cannot dismiss the dialog, so only the poller's cancel call closes
                // it.
                pBar.setCancelable(false);
                pBar.show();
            }
        });
        
        new Thread(new Runnable(){			
			@Override
			public void run() 
			{
				while(down_state == DOWN_STATE_ING)
				{
	    			// pBar is assigned later on the UI thread, so the first polls may find it
	    			// still null.
	    			if(pBar != null)
	    			{
	    				activity.runOnUiThread(new Runnable()
	    		        {
	    		            @Override
	    		            public void run() 
	    		            {
	    		            	// Integer division truncates: 5,500,000 of 12,000,000 bytes shows
	    		            	// as 5MB/11MB, and an unknown length of -1 shows as 0MB.
	    		            	pBar.setMessage("已下载..."+down_byte/1024/1024+"MB/"+total_byte/1024/1024+"MB");
	    		            }
	    		        });
	    			}
	    			
	    			try 
	    			{
						Thread.sleep(100);
					} 
	    			catch (InterruptedException e) 
					{
						e.printStackTrace();
					}
	    		}
				
				activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						if(pBar != null)
						{
							pBar.cancel();
							pBar = null;
						}
					}
				});
			}
    		
    	}).start();
        
    	// 开启新线程下载文件
        new Thread(new Runnable() 
        {
            @Override
            public void run() 
            {
            	Looper.prepare();
            	
            	File apkFile = downLoadFile(url);
            	// The installer is launched only when downLoadFile promoted the state to success,
            	// so a failed or partial file is never opened.
            	if (down_state == DOWN_STATE_SUCESS)
            	{
            		openFile(apkFile);
            	}
            }
        }).start();
    }

    
    
    
    /**
     * 对话框取消事件
     */
    private static final DialogInterface.OnCancelListener OnCancal = new DialogInterface.OnCancelListener()
    {
        @Override
        public void onCancel(DialogInterface dialog) 
        {
        	
        }
    };
    
    /**
     * 下载文件 
     *@param httpUrl 下载该文件的地址
     */
    protected static File downLoadFile(String httpUrl) 
    {
    	// Creates the target directory if it is absent; mkdir makes one level only.
    	File tmpFile = new File(file_dir);
        if (!tmpFile.exists()) 
        {
            tmpFile.mkdir();
        }
        File file = new File(file_dir, file_name);
        URL myURL;
		try 
		{
			myURL = new URL(httpUrl);
			try 
			{
				// Resets the counter so each download's progress text starts from zero.
				down_byte = 0;
				HttpURLConnection conn = (HttpURLConnection) myURL
						.openConnection();
				// A response code of 400 or above yields no stream, and the else branch below then
				// reports failure.
				InputStream is = conn.getResponseCode() < 400 ? conn.getInputStream() : null;
				// Becomes -1 when the server sends no content length.
				total_byte = conn.getContentLength();
				FileOutputStream fos = new FileOutputStream(file);
				byte[] buf = new byte[256];
				conn.connect();
				double count = 0;
				if (conn.getResponseCode() < 400) {
					// Copies in 256-byte chunks until read returns -1 at end of stream, adding
					// each chunk to down_byte for the poller.
					while (count <= 100 && is != null) {
						int numRead = is.read(buf);
						if (numRead <= 0) {
							break;
						}
						fos.write(buf, 0, numRead);
						down_byte += numRead;
					}
				} else {
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT).show();
						}
					});
					// The failure state ends the poller's loop, which closes the dialog.
					down_state = DOWN_STATE_FAIL;
				}
				conn.disconnect();
				fos.close();
				if (is != null)
				{
					is.close();
				}
			} 
			catch (IOException e) 
			{
            	e.printStackTrace();
				down_state = DOWN_STATE_FAIL;
			}
		} 
		catch (MalformedURLException e) 
		{
			e.printStackTrace();
			down_state = DOWN_STATE_FAIL;
		}
        
        // Only a run that hit no failure becomes success, and the file is returned either way, so
        // callers must check down_state.
        if (down_state == DOWN_STATE_ING)
        {
        	down_state = DOWN_STATE_SUCESS;
        }
        return file;
    }
    
    /**
     * 安装文件
     */
    private static void openFile(File file) 
    {
    	Tool.Log("OpenFile:" + file.getName());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The APK MIME type routes this file URI to the package installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
