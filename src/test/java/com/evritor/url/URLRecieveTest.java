/*
 * Checks with Robolectric that view links reaching YJActivity wait until URLRecieve.InitRecieve
 * names a game object, then reach it as OnUrl messages in arrival order, and that later links go
 * straight through. The messages are read back from log tag "Unity", where the UnityPlayer stub
 * writes them. The queue and game object are static, so the @Before step empties the queue and
 * passes null before each test.
 */
package com.evritor.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.evritor.TestApp;
import com.evritor.app.YJActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class URLRecieveTest
{
    @Before
    public void noGameObjectYet()
    {
        URLRecieve.queue_uri.clear();
        URLRecieve.InitRecieve(null);
    }

    private static Intent view(String uri)
    {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void linksWaitForTheGameThenGoStraightThrough()
    {
        ActivityController<YJActivity> app =
                Robolectric.buildActivity(YJActivity.class, view("game://h/a?x=1&x=2&y=3")).setup();
        // A second link that arrives before any game object is named must also wait, and it must
        // come out after the first.
        app.newIntent(view("game://h/b?z=9"));
        assertTrue(TestApp.logs("Unity").isEmpty());

        URLRecieve.InitRecieve("Links");
        // The first value of a repeated key wins: x=1&x=2 gives "x":"1". The path "/a" comes out
        // JSON-escaped as "\/a", and Event_ID 4 comes first.
        assertEquals("Links OnUrl {\"Event_ID\":4,\"path\":\"\\/a\",\"x\":\"1\",\"y\":\"3\"}", TestApp.logs("Unity").get(0));
        assertEquals("Links OnUrl {\"Event_ID\":4,\"path\":\"\\/b\",\"z\":\"9\"}", TestApp.logs("Unity").get(1));

        app.newIntent(view("game://h/c"));
        assertEquals("Links OnUrl {\"Event_ID\":4,\"path\":\"\\/c\"}", TestApp.logs("Unity").get(2));
    }

    @Test
    public void intentsThatAreNotViewOrHaveNoDataSendNothing()
    {
        // A send action, even with data, and a view action with no data are both expected to be
        // dropped rather than queued, so nothing appears even once the game object is named.
        ActivityController<YJActivity> app =
                Robolectric.buildActivity(YJActivity.class, new Intent(Intent.ACTION_SEND, Uri.parse("game://h/a"))).setup();
        app.newIntent(new Intent(Intent.ACTION_VIEW));
        URLRecieve.InitRecieve("Links");
        assertTrue(TestApp.logs("Unity").isEmpty());
    }
}
