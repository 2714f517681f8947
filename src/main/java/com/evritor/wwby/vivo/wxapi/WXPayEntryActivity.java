/*
 * Declares no members, so all behaviour comes from EntryActivity.
 */
package com.evritor.wwby.vivo.wxapi;

import com.evritor.platform.weixin.EntryActivity;

public class WXPayEntryActivity extends EntryActivity{

}
