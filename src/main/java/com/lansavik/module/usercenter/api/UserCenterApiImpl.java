/*
 * Provides the API interfaces backed by the ThemeServiceImpl singleton. initModule stores the
 * application context and touches the service once. Each getter checks that context and then asks
 * ThemeServiceImpl.getInstance for the service or one of its sub-APIs.
 */
package com.lansavik.module.usercenter.api;

import android.content.Context;

import com.lansavik.module.resources.ThemeServiceImpl;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.api.AppApi;
import com.lansavik.modules.api.CategoryApi;
import com.lansavik.modules.api.ContentApi;
import com.lansavik.modules.api.FileApi;
import com.lansavik.modules.api.LauncherApi;
import com.lansavik.modules.api.MediaApi;
import com.lansavik.modules.api.ResourceApi;
import com.lansavik.modules.api.ShortcutApi;
import com.lansavik.modules.api.UpdateApi;
import com.lansavik.modules.api.UserApi;
import com.lansavik.modules.api.exception.ApiException;

public class UserCenterApiImpl implements ApiProvider {

    /**
     * Application context kept from the first successful initModule; it is this class's only state
     * and is what isInitialized tests.
     */
    private Context appContext;
    @Override
    public boolean initModule(Context context) {
        boolean init = false;
        // Only the first call does any work and returns true; later calls return false and keep
        // the first context, so initModule(a) gives true and a following initModule(b) gives
        // false.
        if(appContext == null){
            // A null context throws only before initialization; afterwards a null is ignored and
            // false is returned.
            if (context == null)
                throw new ApiException("api init failed. context is null");
            appContext = context.getApplicationContext();
            // The first getInstance call happens here, with the application context.
            ThemeServiceImpl.getInstance(appContext);
            init = true;
        }
        // The return value tells whether this call did the initialization, not whether the
        // provider is ready; isInitialized answers that.
        return init;
    }

    /**
     * appContext is assigned only in initModule, so this is false until initModule runs with a non-null
     * context.
     */
    public boolean isInitialized() {
        return appContext != null;
    }

    /**
     * Every getter throws ApiException before initModule. The file API is the service itself, and the
     * others come from its accessors.
     */
    @Override
    public FileApi getFileApi() {
        if (!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        // No reference to the service or any sub-API is kept in this class; every getter goes
        // through getInstance again.
        return ThemeServiceImpl.getInstance(appContext);
    }

    @Override
    public AppApi getAppApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getAppApi();
    }

    @Override
    public MediaApi getMediaApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getMediaApi();
    }

    @Override
    public UserApi getUserApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getUserApi();
    }

    @Override
    public CategoryApi getCategoryApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getCategoryApi();
    }

    @Override
    public LauncherApi getLauncherApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getLauncherApi();
    }

    @Override
    public ShortcutApi getShortcutApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getShortcutApi();
    }

    @Override
    public ContentApi getContentApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getContentApi();
    }

    @Override
    public ResourceApi getResourceApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getResourceApi();
    }

    @Override
    public UpdateApi getUpdateApi() {
        if(!isInitialized()){
            throw new ApiException("Api never init, please call init(context) first.");
        }
        return ThemeServiceImpl.getInstance(appContext).getUpdateApi();
    }
}
