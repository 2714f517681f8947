/*
 * Subclasses YSDKWXEntryActivity unchanged, inheriting all of its behavior under this package's
 * class name.
 */
package com.evritor.platform.weixin;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

public class EntryActivity extends YSDKWXEntryActivity {

}
