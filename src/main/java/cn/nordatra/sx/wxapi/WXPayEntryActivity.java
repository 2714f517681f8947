package cn.nordatra.sx.wxapi;

import com.evritor.platform.weixin.EntryActivity;

/**
 * 微信支付结果回调界面
 */
public class WXPayEntryActivity extends EntryActivity {
	
}
