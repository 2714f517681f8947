/*
 * Empty subclass: all behaviour comes from EntryActivity, declared in this package.
 */
package cn.nordatra.jl.wxapi;

import com.evritor.platform.weixin.EntryActivity;

public class WXEntryActivity extends EntryActivity {
	 
}
