// Stand-in for the GCloudVoice engine (the voice service is not here): one instance that logs
// under tag "GCloudVoice" the context and activity it is started with.
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GCloudVoiceEngine
{
    private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

    public static GCloudVoiceEngine getInstance()
    {
        return instance;
    }

    public void init(Context context, Activity activity)
    {
        Log.i("GCloudVoice", "init " + context + " " + activity);
    }
}
