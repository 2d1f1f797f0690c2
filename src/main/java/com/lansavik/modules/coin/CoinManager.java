package com.lansavik.modules.coin;

import android.content.Context;

import com.lansavik.module.Module;
import com.lansavik.modules.coin.model.UserInfo;

/**
 * 金币接口
 */
public interface CoinManager extends Module {

    /**
     * 初始化方法
     *
     * @param context
     */
    public void initialize(Context context);

    /**
     * 指额外奖励的资费
     *
     * @param context
     * @param coins
     */
    public void addCoins(Context context, int coins);

    /**
     * 指额外奖励的资费
     *
     * @param context
     * @param taskId
     * @param tag
     *
     */
    public void addCoinsWithTag(Context context, int taskId, Object tag);

    /**
     * 启动任务
     *
     * @param context
     * @param code
     */
    public void launchTask(Context context, String code);

    /**
     * 更新用户信息
     *
     * @param context
     * @param userInfo
     *
     */
    public boolean updateUserInfo(Context context, UserInfo userInfo);

    /**
     * 获取用户信息
     *
     */
    public UserInfo getUserInfo(Context context);

    /** 绑定身份验证码 */
    public void bindAccount(Context context, String phone);

    /** 手动同步用户积分/余额 */
    public void refresh(Context context);

    /** 使用兑换码 */
    public void redeemCode(Context context, String code);

    /** 上报事件 */
    public void reportEvent(Context context, String eventCode);

    /** 是否已经登录 */
    public boolean isLoggedIn(Context context);

    /** 退出登录 */
    public void logout(Context context);

    /** 打开网址 */
    public void openUrl(Context context, String url);

    /** 重置活动缓存 */
    public void clearCache(Context context);

    /** Opens the user center for login, the same as addCoins. */
    default void login(Context context, int channelId) {
        addCoins(context, channelId);
    }

    default void startLogin(Context context, int channelId) {
        addCoins(context, channelId);
    }

    /** Stores one user field by its tag, the same as addCoinsWithTag. */
    default void saveBalance(Context context, int tag, Object value) {
        addCoinsWithTag(context, tag, value);
    }

    default void saveToken(Context context, int tag, Object value) {
        addCoinsWithTag(context, tag, value);
    }

    default void updateValue(Context context, int tag, Object value) {
        addCoinsWithTag(context, tag, value);
    }

    /** Reports a theme download, as redeemCode does. */
    default void onThemeDownloaded(Context context, String key) {
        redeemCode(context, key);
    }

    /** Reports a wallpaper download, as reportEvent does. */
    default void onWallpaperDownloaded(Context context, String key) {
        reportEvent(context, key);
    }
}
