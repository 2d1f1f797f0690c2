package com.lansavik.module.wallpaper.apply;

/**
 * 壁纸应用异常
 * 
 * 
 */
public class WallpaperApplyException extends Exception {

}
