/*
 * Has no members of its own; EntryActivity provides all behaviour.
 */
package com.evritor.wwby.wxapi;

import com.evritor.platform.weixin.EntryActivity;

public class WXPayEntryActivity extends EntryActivity {

}
