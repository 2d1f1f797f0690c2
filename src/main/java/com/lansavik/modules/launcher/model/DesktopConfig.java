/*
 * Mutable holder for desktop, icon and status-bar settings. Every field is public, starts at its
 * Java default and has no range checks, and toString renders the fields for logging.
 */
package com.lansavik.modules.launcher.model;

public class DesktopConfig {
    /** 主题颜色 */
    public int themeColor;
	/** 桌面背景 **/
	public int desktopBackground;
	 /** 主题状态栏效果 **/
	public int themeStatusBar;
	/** 主题锁屏 **/
	public int themeLock;
	/** 锁定桌面 **/
	public boolean lockLauncher;
	/** 是否允许滑动 **/
	public int scrollAllowed;
	/** 是否允许缩放 **/
    public int scaleAllowed;
    
    /** 切屏动画 **/
    public int animationSwitch;
    /** 图标间距 **/
    public int cellGap;
    /** 图标透明度 **/
    public int cellAlpha;
    /** 设置界面样式 **/
    public int settingStyle;
    /** 图标背景透明度 **/
    public int cellBackAlpha;
    /** 图标前景透明度 **/
    public int cellFgAlpha;
    /** 图标标题文字的透明度 **/
    public int cellTextAlpha;
    /** 屏幕方向 **/
    public int screenOrientation;
    /** 图标数量 **/
    public int cellCount;
    /** 显示图标的边框 **/
    public boolean cellBorder;
    /** 图标点击动画 **/
    public int cellClickAnim;
    /** 状态栏透明 开关 **/
    public int transStatusBar;
    /** 状态栏持续时间 **/
    public int statusHoldTime;
    /** 显示范围 **/
    public boolean statusDisplayRange;
    /*** 显示电池信息  ***/
    public boolean statusBattery;
    public boolean statusSMS;
    /** 状态提示 **/
    public int statusToast;
    /** 提示显示的时间 **/
    public int statusToastTime;
    /** 桌面越界滚动 **/
    public int workspaceOverScroll;
    /** 桌面菜单 **/
    public int workspaceMenu;

    /**
     * Every field is printed except cellBackAlpha and cellBorder, which never show up in this
     * output.
     */
    @Override
    public String toString() {
        final StringBuilder strbuf = new StringBuilder();
        // The class name is fixed rather than taken from getClass(), so a subclass instance still
        // prints as DesktopConfig{.
        strbuf.append(DesktopConfig.class.getSimpleName()).append('{');
        strbuf.append("themeColor=").append(themeColor);
        strbuf.append(", desktopBackground=").append(desktopBackground);
        strbuf.append(", themeStatusBar=").append(themeStatusBar);
        strbuf.append(", themeLock=").append(themeLock);
        strbuf.append(", lockLauncher=").append(lockLauncher);
        strbuf.append(", scrollAllowed=").append(scrollAllowed);
        strbuf.append(", scaleAllowed=").append(scaleAllowed);
        strbuf.append(", animationSwitch=").append(animationSwitch);
        strbuf.append(", cellGap=").append(cellGap);
        strbuf.append(", cellAlpha=").append(cellAlpha);
        strbuf.append(", settingStyle=").append(settingStyle);
        strbuf.append(", cellFgAlpha=").append(cellFgAlpha);
        strbuf.append(", cellTextAlpha=").append(cellTextAlpha);
        strbuf.append(", screenOrientation=").append(screenOrientation);
        strbuf.append(", cellCount=").append(cellCount);
        strbuf.append(", cellClickAnim=").append(cellClickAnim);
        strbuf.append(", transStatusBar=").append(transStatusBar);
        strbuf.append(", statusHoldTime=").append(statusHoldTime);
        strbuf.append(", statusDisplayRange=").append(statusDisplayRange);
        strbuf.append(", statusBattery=").append(statusBattery);
        strbuf.append(", statusSMS=").append(statusSMS);
        strbuf.append(", statusToast=").append(statusToast);
        strbuf.append(", statusToastTime=").append(statusToastTime);
        strbuf.append(", workspaceOverScroll=").append(workspaceOverScroll);
        strbuf.append(", workspaceMenu=").append(workspaceMenu);
        strbuf.append('}');
        return strbuf.toString();
    }
}
