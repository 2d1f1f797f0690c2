/*
 * Module contract that hands out one object per remote API group; getThemeService is a second name
 * for getFileApi and returns whatever that returns.
 */
package com.lansavik.modules.api;

import com.lansavik.modules.base.BaseModule;
import com.lansavik.core.ServiceModule;

public interface ApiProvider extends BaseModule, ServiceModule {

    FileApi getFileApi();

    CategoryApi getCategoryApi();

    AppApi getAppApi();

    ShortcutApi getShortcutApi();

    ResourceApi getResourceApi();

    UpdateApi getUpdateApi();

    MediaApi getMediaApi();

    ContentApi getContentApi();

    LauncherApi getLauncherApi();

    UserApi getUserApi();

    default FileApi getThemeService() {
        return getFileApi();
    }
}
