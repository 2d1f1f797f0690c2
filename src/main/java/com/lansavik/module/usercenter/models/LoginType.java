package com.lansavik.module.usercenter.models;

/**
 * 登录方式。QQ 到 GooglePlus 依次对应登录页第三方登录表格的序号 0-5。
 */
public enum LoginType {
	Unknown, QQ, Sina, Wechat, Facebook, Twitter, GooglePlus
}
