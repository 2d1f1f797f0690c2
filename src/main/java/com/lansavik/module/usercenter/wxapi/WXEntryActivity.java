package com.lansavik.module.usercenter.wxapi;

/**
 * WeChat's entry activity as this package names it; the same as com.lx.launcher8.wxapi's.
 */
public class WXEntryActivity extends com.lx.launcher8.wxapi.WXEntryActivity {
}
