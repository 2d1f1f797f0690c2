/*
 * Holds the metadata of one ad in plain mutable fields: title, description, image, icon, banner,
 * click, tracking, landing and video URLs, size, video duration, type, campaign id, an active flag
 * and a timestamp. It meets the AdMeta contract by returning its icon and banner URLs, so code
 * that needs only those two can take it as an AdMeta. Setters store values with no checks, so any
 * field stays null or zero until it is set. clone returns a shallow, field-by-field copy.
 */
package com.bridetia.android.adcore;

public class AdInfo implements AdMeta, Cloneable
{
    /**
     * 是否是活动广告
     */
    private boolean active;
    
    /**
     * 时间戳
     */
    private long timestamp;
    
    /**
     * 广告标题
     */
    private String title;
    
    /**
     * 广告描述
     */
    private String description;
    
    /**
     * 图片地址的url
     */
    private String imageUrl;
    
    /**
     * 点击广告要跳转到的url
     */
    private String clickUrl;
    
    /**
     * 广告跟踪url
     */
    private String trackUrl;
    
    /**
     * icon url地址
     */
    private String iconUrl;
    
    /**
     * Returned through AdMeta.getBannerUrl, and null until setBannerUrl is called.
     */
    private String bannerUrl;
    
    /**
     * 最终点击地址
     */
    private String landingUrl;
    
    /**
     * 视频播放的url
     */
    private String videoUrl;
    
    /**
     * 广告宽度
     */
    private int width;
    
    /**
     * 广告高度
     */
    private int height;
    
    /**
     * 视频时长
     */
    private int duration;
    
    /**
     * 广告类型
     */
    private String adType;
    
    /**
     * 广告活动组
     */
    private String campaignId;
    
    /**
     * Object.clone copies every field, so the copy shares the same String objects, which is
     * harmless because strings are immutable. The cast to AdMeta leaves the runtime type as
     * AdInfo, and the exception cannot arise because the class implements Cloneable.
     */
    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        return (AdMeta) super.clone();
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    public void setActive(boolean active)
    {
        this.active = active;
    }
    
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }
    
    public String getClickUrl()
    {
        return clickUrl;
    }
    
    public void setClickUrl(String clickUrl)
    {
        this.clickUrl = clickUrl;
    }
    
    public void setTrackUrl(String trackUrl)
    {
        this.trackUrl = trackUrl;
    }
    
    @Override
    public String getIconUrl()
    {
        return iconUrl;
    }
    
    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }
    
    @Override
    public String getBannerUrl()
    {
        return bannerUrl;
    }
    
    public void setBannerUrl(String bannerUrl)
    {
        this.bannerUrl = bannerUrl;
    }
    
    public void setLandingUrl(String landingUrl)
    {
        this.landingUrl = landingUrl;
    }
    
    public void setWidth(int width)
    {
        this.width = width;
    }
    
    public int getHeight()
    {
        return height;
    }
    
    public int getDuration()
    {
        return duration;
    }
    
    public String getAdType()
    {
        return adType;
    }
    
    public void setAdType(String adType)
    {
        this.adType = adType;
    }
    
    public String getCampaignId()
    {
        return campaignId;
    }
    
    public void setCampaignId(String campaignId)
    {
        this.campaignId = campaignId;
    }
    
    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }
}
