/*
 * Carries one third-party login's credentials and profile through the user center; WxLoginReceiver
 * fills in the type, app id, open id and access token after a WeChat login. The constructor gives
 * every string field an empty value and stamps the creation time. As a result, the getters return
 * "" rather than null unless a setter is handed null.
 */
package com.lansavik.module.usercenter.models;

import java.util.Date;

public class AuthInfo {
	private String type;
	private String openId;
	private String accessToken;
	private String refreshToken;
	private String nickname;
	private String avatarUrl;
	private long timestamp;
	private String appId;
	private int mode;

	public AuthInfo() {
		setType("");
		setAppId("");
		setOpenId("");
		setAccessToken("");
		setNickname("");
		setAvatarUrl("");
		setRefreshToken("");
		// Stored in whole seconds, because integer division drops the milliseconds: 5,999 ms since
		// the epoch becomes 5.
		setTimestamp((int) (new Date().getTime() / 1000));
		setMode(0);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/** The names the bind request reads the platform, name and avatar by. */
	public String getPlatform() {
		return getType();
	}

	public String getName() {
		return getNickname();
	}

	public String getAvatar() {
		return getAvatarUrl();
	}

	/** No platform's answer here carries a gender, so it is sent empty. */
	public String getGender() {
		return "";
	}
}
