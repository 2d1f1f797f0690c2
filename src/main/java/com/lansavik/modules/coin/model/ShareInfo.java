/*
 * Plain holder for one share: its title, text, link, image, icon and target platform, all kept as
 * strings. Link, image, icon and target have both setters and getters. Title and text can only be
 * read, because this class gives no setter for them.
 */
package com.lansavik.modules.coin.model;

/**
 * 分享信息
 * 
 */
public class ShareInfo {

	/**  分享标题*/
	private String shareTitle;
	/**  分享内容*/
	private String shareText;
	/**  分享连接*/
	private String shareUrl ;
	/**  分享图片*/
	private String shareImage;
	/**  分享图标*/
	private String shareIcon;
	/**  分享到哪个平台*/
	private String shareTarget;
	
	public void setShareIcon(String shareIcon) {
		this.shareIcon = shareIcon;
	}
	public String getShareIcon() {
		return shareIcon;
	}
	
	public String getShareTitle() {
		return shareTitle;
	}
	
	public String getShareText() {
		return shareText;
	}
	
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareImage(String shareImage) {
		this.shareImage = shareImage;
	}
	public String getShareImage() {
		return shareImage;
	}
	public void setShareTarget(String shareTarget) {
		this.shareTarget = shareTarget;
	}
	public String getShareTarget() {
		return shareTarget;
	}

}
