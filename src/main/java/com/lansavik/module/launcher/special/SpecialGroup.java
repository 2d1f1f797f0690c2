/*
 * Holds the launch targets and download entries parsed for one config key. SpecialManager stores a
 * group only when its launch list is non-empty.
 */
package com.lansavik.module.launcher.special;

import java.util.List;

/**
 * 下载地址和启动目标集合
 *
 * @Package com.lansavik.module.launcher.special
 */
public class SpecialGroup {

    public final List<LaunchTarget> launches;

    public final List<SpecialEntry> downloads;

    public SpecialGroup(List<LaunchTarget> launches, List<SpecialEntry> downloads) {
        this.launches = launches;
        this.downloads = downloads;
    }
}
