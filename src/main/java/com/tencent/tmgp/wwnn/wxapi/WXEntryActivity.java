/*
 * Subclasses EntryActivity unchanged, giving this package its own activity with all behaviour
 * inherited.
 */
package com.tencent.tmgp.wwnn.wxapi;

import com.evritor.platform.weixin.EntryActivity;

public class WXEntryActivity extends EntryActivity {

}
