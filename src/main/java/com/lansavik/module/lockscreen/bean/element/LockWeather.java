/*
 * Maps the weather tags of a lock theme to text and image elements and fills them from the weather
 * module. WeatherUpdater subscribes to the weather controller while the temperature element is
 * attached and unsubscribes when it detaches. Each update stores the data, writes a PM2.5 line and
 * a combined description, category and temperature line, and picks one of 36 state pictures: the
 * first 18 for dark backgrounds, the last 18 for bright ones. Without the permission reported by
 * the configure module, updates change no views and an attach hides the weather elements.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.ArrayAndStringResourceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.lockscreen.view.LightBackgroundProcessor;
import com.lansavik.module.lockscreen.view.LockTextView;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.model.ConfigBundle;
import com.lansavik.modules.launcher.model.LauncherIconItem;
import com.lansavik.modules.launcher.model.ThemeBundle;
import com.lansavik.modules.launcher.model.ThemeDetail;
import com.lansavik.modules.launcher.model.ThemeGroup;
import com.lansavik.modules.update.UpdateController;
import com.lansavik.modules.update.UpdateListener;
import com.lansavik.modules.update.UpdateProvider;

/**
 * The weather tags of screen_elements.xml.
 */
public class LockWeather implements IElementGroup {

    @Override
    public Class<? extends IElement> getElementClass(String name) {
        // Same contract as the time tags: a null name throws from the String switch, and an
        // unknown name yields null.
        switch (name) {
            case "WeatherLocation":
                return Location.class;
            case "WeatherTemperature":
                return Temperature.class;
            case "WeatherStateImage":
                return WeatherStateImage.class;
            case "WeatherStateText":
                return WeatherStateText.class;
            case "WeatherPm25Value":
                return Pm25Value.class;
            case "WeatherPm25Description":
                return Pm25Description.class;
            default:
                return null;
        }
    }

    /**
     * Weather text of a lock theme, filled by WeatherUpdater.
     */
    public static class Location extends TextElement {
    }

    /**
     * Weather text of a lock theme, filled by WeatherUpdater.
     */
    public static class Pm25Description extends TextElement {
    }

    /**
     * Weather text of a lock theme, filled by WeatherUpdater.
     */
    public static class Pm25Value extends TextElement {
    }

    /**
     * Weather text of a lock theme, filled by WeatherUpdater.
     */
    public static class Temperature extends TextElement {
    }

    /**
     * Weather state icon: picture/weather_0.png ... weather_35.png, chosen with setCurrentIndex.
     */
    public static class WeatherStateImage extends MultiImageElement {

        public WeatherStateImage() {
            // Index i of the list is weather_i.png, so setCurrentIndex takes values 0 to 35;
            // WeatherUpdater passes -1 when the state is hidden.
            for (int i = 0; i < 36; i++) {
                addImageUri(buildPictureUri("weather_" + i + ".png"));
            }
        }
    }

    /**
     * Weather text of a lock theme, filled by WeatherUpdater.
     */
    public static class WeatherStateText extends TextElement {
    }

    /**
     * 更新显示的天气状态。
     *
     */
    public final static class WeatherUpdater implements IElement.OnAttachStateChangedListener, UpdateListener {
        /**
         * Both providers are injected in the constructor. configProvider's permissions gate what
         * is shown, and weatherProvider supplies the controller that sends updates.
         */
        @Inject(moduleName = "configure")
        private AppPreferences configProvider;

        @Inject(moduleName = "weather")
        private UpdateProvider weatherProvider;

        private LockWeather.WeatherStateImage stateImageView;

        private LockWeather.Pm25Value pm25View;
        private LockWeather.Pm25Description pm25DescriptionView;
        private LockWeather.Temperature temperatureView;

        /**
         * The last data and location received, kept so refresh can replay them without a new
         * request.
         */
        private ConfigBundle weatherData;

        /**
         * These start empty so updateViews can build a line before any update has arrived.
         */
        private String categoryText = "";
        private String descriptionText = "";
        private String temperatureText = "";
        private String locationKey;
        private UpdateController weatherRequest;

        /**
         * 分别用作数据更新与状态图片的同步锁。
         */
        private Handler updateLock = new Handler();
        /**
         * The two Handlers serve only as monitor objects: updateLock guards a whole update, and
         * stateLock guards stateImageIndex together with the picture it selects.
         */
        private Handler stateLock = new Handler();
        /**
         * Stays -1 until the first update picks a state; it is restored on each permitted attach,
         * so a reattached view shows the last state.
         */
        private int stateImageIndex = -1;

        public WeatherUpdater(LockWeather.Location location, LockWeather.Temperature temperature,
                                          LockWeather.WeatherStateImage stateImage, LockWeather.WeatherStateText stateText, LockWeather.Pm25Value pm25Value,
                                          LockWeather.Pm25Description description) {
            // Only the temperature element registers for attach changes, so every attach and
            // detach handled below is reported by it.
            ModuleOperator.injectFields(this);
            temperatureView = temperature;
            stateImageView = stateImage;
            pm25View = pm25Value;
            pm25DescriptionView = description;
            if (temperatureView != null) {
                temperatureView.addOnAttachStateChangedListener(this);
            }
        }

        private Context getViewContext() {
           // Relies on the temperature element's host view being a LockTextView; that view's
           // context is used for resources and for obtaining the controller.
           return ((LockTextView) temperatureView.getHost().getView()).getContext();
        }

        /**
         * Attach时根据权限设置各元素的显示，温度元素Attach时注册天气监听，Detach时移除。
         */
        @Override
        public void onAttachStateChanged(IElement element, boolean attached) {
            Logger.getModuleLogger().debug(configProvider.getPermissions().isGranted());
            if (attached) {
                // Without permission, the weather elements are hidden and the picture index is
                // cleared. The stored stateImageIndex is kept for when permission returns.
                if (!configProvider.getPermissions().isGranted()) {
                    temperatureView.setVisible(false);
                    stateImageView.setVisible(false);
                    stateImageView.setCurrentIndex(-1);
                    pm25View.setVisible(false);
                    temperatureView.setVisible(false);
                } else {
                    temperatureView.setVisible(true);
                    stateImageView.setVisible(true);
                    synchronized (stateLock) {
                        stateImageView.setCurrentIndex(stateImageIndex);
                    }
                    pm25View.setVisible(true);
                    temperatureView.setVisible(true);
                }
                // A fresh controller is requested on each attach and this listener is added to it;
                // the detach branch removes the listener from the last one obtained.
                if (element == temperatureView) {
                    weatherRequest = weatherProvider.getController(getViewContext());
                    weatherRequest.addListener(this);
                }
            } else {
                if (element == temperatureView) {
                    if (weatherRequest != null) {
                        weatherRequest.removeListener(this);
                    }
                }
            }
        }

        /**
         * 更新PM2.5、温度与天气状态的显示。
         */
        @Override
        public void onUpdate(ConfigBundle weatherData, String location) {
            // The whole update runs under updateLock, so a refresh replaying stored data and a new
            // update from another thread do not interleave.
            synchronized (updateLock) {
                this.weatherData = weatherData;
                this.locationKey = location;
                // Data is stored even when permission is missing, so a later refresh can show it
                // once permission is granted.
                if (weatherData != null && configProvider.getPermissions().isGranted()) {
                    // The first item of the secondary config carries the temperature texts and the
                    // category index. When there are no items, only the PM2.5 line can change.
                    ThemeGroup showCity = weatherData.getSecondaryConfig();

                    LauncherIconItem item = null;
                    if (showCity.hasItems()) {
                        item = showCity.getFirstItem(0);
                    }

                    ThemeBundle pollution = weatherData.getPrimaryConfig();
                    if (pollution != null) {
                        if (pollution.hasThemeDetail()) {
                            ThemeDetail maps = pollution.getThemeDetail();
                            if (pm25View != null) {
                                // The PM2.5 line is the keyguard_element_weather_pm2_5 string
                                // filled with the theme detail's icon url and name, in that order.
                                String format = getViewContext().getResources().getString(
                                        Strings.keyguard_element_weather_pm2_5,
                                        maps.getIconUrl(), maps.getName());
                                pm25View.setText(format);
                            }
                        }

                    }

                    /**
                     * 温度与天气状态。
                     */
                    if (temperatureView != null && item != null) {
                        // Joins the item's two texts as a range; for example, "12" and "20" give
                        // "12~20℃".
                        temperatureText = String.format("%s~%s℃",
                                item.getCategoryText(), item.getIndexText());
                        int categoryIndex = item.resolveCategoryIndex();
                        String[] categories = getViewContext().getResources()
                                .getStringArray(ArrayAndStringResourceIds.weather_category);
                        // A category index outside the weather_category array leaves the category
                        // text empty instead of failing.
                        categoryText = categoryIndex >= 0 && categoryIndex < categories.length
                                ? categories[categoryIndex] : "";

                        // The description shown before the category and temperature is the
                        // controller's version string.
                        descriptionText = weatherRequest.getVersion();
                        updateViews();
                    }
                    /**
                     * 天气状态图片，亮色背景时使用后18个状态。
                     */
                    if (stateImageView != null && item != null) {
                        int stateIndex = item.resolveCategoryIndex();
                        // Indices outside 0 to 17 fall back to 17, and a bright background shifts
                        // the index into the second half. Example: category 5 gives picture 5, or
                        // 23 on a bright background; category 40 gives 17, or 35.
                        stateIndex = stateIndex < 0 || stateIndex >= 18 ? 17 : stateIndex;
                        if (LightBackgroundProcessor.isBrightBackground()) {
                            stateIndex += 18;
                        }
                        synchronized (stateLock) {
                            stateImageIndex = stateIndex;
                            stateImageView.setCurrentIndex(stateIndex);
                        }
                    }
                }
            }
        }

        /**
         * 错误码为1时重新获取版本信息并刷新显示。
         */
        @Override
        public void onError(int error, String s) {
            // Only error code 1 refreshes the description line; other codes leave the views as
            // they are.
            if (error == 1) {
                descriptionText = weatherRequest.getVersion();
                updateViews();
            }
        }

        /**
         * 使用上次收到的数据重新刷新显示。
         */
        public void refresh() {
            // Replays only when data and a non-empty location were received. The replay rereads
            // permission and background brightness, so the picture follows a background change.
            if (weatherData != null && !TextUtils.isEmpty(locationKey)) {
                onUpdate(weatherData, locationKey);
            }
        }

        /**
         * 将空值替换为空字符串后更新温度文字。
         */
        private void updateViews() {
            // Null parts become empty strings so the joined line never contains "null". For
            // example, description "D", an empty category and "12~20℃" give "D  12~20℃".
            descriptionText = descriptionText == null ? "" : descriptionText;
            categoryText = categoryText == null ? "" : categoryText;
            temperatureText = temperatureText == null ? "" : temperatureText;
            temperatureView.setText(descriptionText + " " + categoryText + " " + temperatureText);
            Logger.getModuleLogger().info(temperatureView.getText());
        }

    }
}
