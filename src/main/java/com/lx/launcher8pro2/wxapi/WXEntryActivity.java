package com.lx.launcher8pro2.wxapi;

/**
 * WeChat's entry activity for the second app id; the same as com.lx.launcher8.wxapi's.
 */
public class WXEntryActivity extends com.lx.launcher8.wxapi.WXEntryActivity {
}
