/*
 * Declares the operations of a local theme data cache without implementing any of them: opening
 * and closing the store, loading a ThemeInfo by theme name or without one, removing a theme,
 * loading an icon Bitmap by name, mapping a name to a File, and handing out DataOutput and
 * DataInput streams over the stored data. Subclasses supply all of the behavior.
 */
package com.lansavik.module.cache;

import android.graphics.Bitmap;

import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.launcher.model.ThemeInfo;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;

/**
 * 数据项缓存
 */
abstract class ItemStore {

    /**
     * 打开本地数据
     */
    public abstract void open() throws IOException;

    /**
     * 关闭
     */
    public abstract void close();

    /**
     * 装入本地数据缓存
     */
    public abstract ThemeInfo load(String themeName) throws CodeException, IOException;

    /**
     * 移除缓存
     */
    public abstract void remove(String themeName) throws CodeException, IOException;

    /**
     * 装入本地数据缓存
     */
    public abstract ThemeInfo load() throws CodeException, IOException;

    /**
     * 装入本地图标缓存
     */
    public abstract Bitmap loadIcon(String name) throws IOException;

    public abstract File getFile(String name);

    /**
     * 打开写入流
     */
    public abstract DataOutput openWriter();

    /**
     * 打开读取流，注意不要写入，否则就乱了
     */
    public abstract DataInput openReader();
}
