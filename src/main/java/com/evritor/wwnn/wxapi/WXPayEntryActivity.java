/*
 * Empty subclass, so every behaviour here is inherited from EntryActivity.
 */
package com.evritor.wwnn.wxapi;

import com.evritor.platform.weixin.EntryActivity;

public class WXPayEntryActivity extends EntryActivity{

}
