package com.bridetia.android.adcore;

/**
 * 广告结构描述
 */
public interface AdMeta
{
    
    /**
     * 获取icon的url
     */
    String getIconUrl();
    
    /**
     * 获取banner url
     */
    String getBannerUrl();
}
