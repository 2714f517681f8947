// Stand-in for UniWebView's plug-in (UniWebView is not here): a plug-in with no body.
package com.onevcat.uniwebview;

import com.evritor.plugin.ActivityPlugin;

public class WebViewActivity extends ActivityPlugin
{
}
