/*
 * Subclasses EntryActivity unchanged, so this package gets an activity with all behaviour
 * inherited.
 */
package com.tencent.tmgp.wwby.wxapi;

import com.evritor.platform.weixin.EntryActivity;

public class WXEntryActivity extends EntryActivity {

}
