/*
 * Checks that YJWXHandlerList passes each callback to every handler added, in the order they were
 * added, and calls each handler once per callback. Each recorder handler appends its name and the
 * callback to the shared calls list.
 */
package com.evritor.weixin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class YJWXHandlerListTest
{
    private final List<String> calls = new ArrayList<String>();

    private IYJWXApiEventHandler handler(final String name)
    {
        return new IYJWXApiEventHandler()
        {
            public void onReq(BaseReq req) { calls.add(name + " onReq"); }
            public void onResp(BaseResp resp) { calls.add(name + " onResp"); }
            public void onCreate(Activity activity, Bundle state, IWXAPIEventHandler eventHandler) { calls.add(name + " onCreate"); }
            public void onNewIntent(Intent intent) { calls.add(name + " onNewIntent"); }
        };
    }

    @Test
    public void passesEachCallToEachHandlerOnceInOrder()
    {
        YJWXHandlerList list = new YJWXHandlerList();
        IYJWXApiEventHandler a = handler("a");
        list.AddHandler(a);
        list.AddHandler(handler("b"));
        // Adding a again and adding the list to itself must cause neither a repeat nor a loop, and
        // the expected output shows neither.
        list.AddHandler(a);
        list.AddHandler(list);

        // Null arguments are enough because the recorders ignore them.
        list.onCreate(null, null, null);
        list.onNewIntent(null);
        list.onReq(null);
        list.onResp(null);

        // Calls stay grouped by callback, so every handler gets onCreate before any handler gets
        // onNewIntent.
        assertEquals("[a onCreate, b onCreate, a onNewIntent, b onNewIntent, a onReq, b onReq, a onResp, b onResp]",
                calls.toString());
    }
}
