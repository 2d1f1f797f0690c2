/*
 * Turns app events into analytics reports: each public event method pairs a fixed numeric id and
 * category string with an optional key-value map and calls report. init must run once before any
 * event is sent; it keeps the application context and, through setup, obtains the StatManager and
 * sets the report address on AppConfig. report then sends each event twice, first to
 * StatManager.log with the product id and current channel id, then through reportUmeng. Map keys
 * come from KeyConstants, which setup passes to Decoder.decodeClass beforehand whenever its
 * isEnabled() is false, and the same for StatKeys.
 */
package com.lansavik.launcher.analytics;

import android.content.Context;
import android.util.Log;

import com.lansavik.modules.wp8.ProductConfig;
import com.lansavik.shua.stats.AppConfig;
import com.lansavik.shua.stats.MapBuilder;
import com.lansavik.shua.stats.StatKeys;
import com.lansavik.shua.stats.StatManager;
import com.lansavik.shua.strmix.Decoder;

import java.util.Map;

/**
 * 自定义事件收集上报 为方便敲代码上报使用此类
 */
public final class StatsReporter {
    /**
     * Created lazily by getInstance; the private constructor leaves that as the only way to get an
     * instance.
     */
    private static StatsReporter instance;
    /**
     * Set by init; being non-null is what makes later init calls return false. reportUmeng reads
     * it.
     */
    private Context context;
    /**
     * Null until setup runs; report checks it to decide between sending and only logging.
     */
    private StatManager reporter;

    /**
     * Creates the instance on the first call and returns that same object afterwards; getting it
     * does not initialise it, so init is still needed.
     */
    public static StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    // not allow create instance by ourself
    private StatsReporter() {

    }

    /**
     * Returns true only on the first call, when it stores the application context and runs setup;
     * later calls return false and change nothing, even with a different context. A null context
     * throws NullPointerException at getApplicationContext. setup receives the caller's context as
     * given, not the application context stored here.
     */
    public boolean init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            setup(context);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The key classes are passed to Decoder.decodeClass before reporter is assigned, so any event
     * that report actually sends comes after both classes have been through it.
     */
    private void setup(Context context) {
        // Each class is handed over only while its own isEnabled() returns false.
        if (!StatKeys.isEnabled()) {
            Decoder.decodeClass(StatKeys.class);
        }
        if (!KeyConstants.isEnabled()) {
            Decoder.decodeClass(KeyConstants.class);
        }
        // Assigning reporter is what lets report start sending.
        reporter = StatManager.getInstance(context);
        // Sets the endpoint on the shared AppConfig singleton, the same object report reads the
        // channel id from.
        AppConfig.getInstance().setReportUrl("http://stats.example/Log/Report");
    }

    /**
     * the core report method
     *
     * @param eventId   点击或者修改的唯一编号
     * @param category  事件名称
     * @param extension 扩展字段
     */
    void report(int eventId, String category, Map<String, String> extension) {
        // Before init reporter is null, so the event is dropped after logging; nothing is queued.
        if (reporter != null) {
            // Read on every event, so a change to the channel id in AppConfig applies to the next
            // report.
            int channelId = AppConfig.getInstance().getChannelId();
            // Sends the product id from ProductConfig, a fixed "1" as the second argument, then
            // the event id, category and extension map, which is null for events without fields.
            reporter.log(ProductConfig.productId, "1", eventId, category, channelId, extension);
            // Runs only after log returns; if log throws, this second report is skipped.
            reportUmeng(category, extension);
        } else {
            // Logged at error level under the tag stc, once for each event sent before init.
            Log.e("stc", "stc never execute init()");
        }
    }

    /**
     * 上报友盟
     */
    void reportUmeng(String event, Map<String, String> extension) {
        // A null extension selects the two-argument overload with only the event name; otherwise
        // the map is passed too. Calls arriving through report come after init has stored context.
        if (extension == null) {
            com.umeng.a.b_2.a(context, event);
        } else {
            com.umeng.a.b_2.a(context, event, extension);
        }
    }

    /**
     * Event 30; the tile name goes under tileKey and the style under idKey, so idKey carries a
     * style here while other methods use it for a source.
     */
    public void tileAppBind(String tilename, String tileStyle) {
        report(30, "tile_app_bind",
                MapBuilder.mapOf(KeyConstants.tileKey, tilename, KeyConstants.idKey, tileStyle));
    }

    /**
     * Events 1, 2, 3, 5 and 6 carry no fields and pass null, so reportUmeng uses its map-less call
     * for them.
     */
    public void themeLocalHoldEntry() {
        report(1, "theme_local_hold_entry", null);
    }

    public void themeLocalHoldStart() {
        report(2, "theme_local_hold_start", null);
    }

    public void themeLocalHoldSuccess() {
        report(3, "theme_local_hold_success", null);
    }

    /**
     * error is passed as is, not through String.valueOf, so a null reaches MapBuilder.mapOf as
     * null rather than the text "null"; the same holds for every other method that passes raw
     * arguments.
     */
    public void themeLocalHoldFail(String error) {
        report(4, "theme_local_hold_fail",
                MapBuilder.mapOf(KeyConstants.errorKey, error));
    }

    public void themeLocalHoldShare() {
        report(5, "theme_local_hold_share", null);
    }

    public void themeLocalHoldShareSuccess() {
        report(6, "theme_local_hold_share_success", null);
    }

    /**
     * Ids 7 to 14 cover local apply and share steps, each with the theme id under themeKey; the
     * fail variants add the error under errorKey.
     */
    public void themeLocalApply(String id) {
        report(7, "theme_local_apply",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeLocalApplyStart(String id) {
        report(8, "theme_local_apply_start",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeLocalApplySuccess(String id) {
        report(9, "theme_local_apply_success",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeLocalApplyFail(String id, String error) {
        report(10, "theme_local_apply_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, id, KeyConstants.errorKey, error));
    }

    public void themeLocalShareEntry(String id) {
        report(11, "theme_local_share_entry",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeLocalShareStart(String id) {
        report(12, "theme_local_share_start",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeLocalShareSuccess(String id) {
        report(13, "theme_local_share_success",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeLocalShareFail(String id, String error) {
        report(14, "theme_local_share_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, id, KeyConstants.errorKey, error));
    }

    /**
     * Ids 15 to 27 cover online buy, assess and download steps in order, all with the theme id
     * under themeKey.
     */
    public void themeOnlineBuy(String id) {
        report(15, "theme_online_buy",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineBuyUnenough(String id) {
        report(16, "theme_online_buy_unenough",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineBuyConfirm(String id) {
        report(17, "theme_online_buy_confirm",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineBuySuccess(String id) {
        report(18, "theme_online_buy_success",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineBuyFail(String id, String error) {
        report(19, "theme_online_buy_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, id, KeyConstants.errorKey, error));
    }

    public void themeOnlineAssessEntry(String id) {
        report(20, "theme_online_assess_entry",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineAssessSubmit(String id) {
        report(21, "theme_online_assess_submit",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineAssessSuccess(String id) {
        report(22, "theme_online_assess_success",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineAssessFail(String id, String error) {
        report(23, "theme_online_assess_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, id, KeyConstants.errorKey, error));
    }

    public void themeOnlineDownload(String id) {
        report(24, "theme_online_download",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    public void themeOnlineDownloadStart(String id) {
        report(25, "theme_online_download_start",
                MapBuilder.mapOf(KeyConstants.themeKey, id));
    }

    /**
     * Only here does mapOf receive a non-string value: size goes in as a long rather than as text.
     */
    public void themeOnlineDownloadSuccess(String id, long size, String name) {
        report(26, "theme_online_download_success",
                MapBuilder.mapOf(KeyConstants.themeKey, id, KeyConstants.sizeKey, size, KeyConstants.nameKey, name));
    }

    /**
     * Three raw pairs: theme id, error, and errorInfo under errorDetailKey.
     */
    public void themeOnlineDownloadFail(String id, String error, String errorInfo) {
        report(27, "theme_online_download_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, id, KeyConstants.errorKey, error,
                        KeyConstants.errorDetailKey, errorInfo));
    }

    /**
     * Tile download events use ids 28, 29 and 48, so the fail id is not next to its start and
     * success ids.
     */
    public void tileAppDownload(String name) {
        report(28, "tile_app_download",
                MapBuilder.mapOf(KeyConstants.tileKey, name));
    }

    public void tileAppDownloadSuccess(String name) {
        report(29, "tile_app_download_success",
                MapBuilder.mapOf(KeyConstants.tileKey, name));
    }

    public void tileAppDownloadFail(String name, String error) {
        report(48, "tile_app_download_fail",
                MapBuilder.mapOf(KeyConstants.tileKey, name, KeyConstants.errorKey, error));
    }

    /**
     * Ids do not follow method order: registrationCodeStart sends 42 but registrationCodeSuccess
     * sends 32. Across this class ids 1 to 89 are used except 33, 34, 37, 38, 39 and 41.
     */
    public void registrationEntry() {
        report(31, "registration_entry", null);
    }

    public void registrationCodeStart() {
        report(42, "registration_code_start", null);
    }

    public void registrationCodeSuccess() {
        report(32, "registration_code_success", null);
    }

    public void registrationAsk() {
        report(43, "registration_ask", null);
    }

    public void registrationSuccess() {
        report(35, "registration_success", null);
    }

    public void signEntry() {
        report(36, "sign_entry", null);
    }

    public void signAsk() {
        report(44, "sign_ask", null);
    }

    public void signSuccess() {
        report(45, "sign_success", null);
    }

    /**
     * String.valueOf turns a null source into the text "null"; login events 60 to 62 all put the
     * source under idKey.
     */
    public void loginClick(String source) {
        report(60, "login_click",
                MapBuilder.mapOf(KeyConstants.idKey, String.valueOf(source)));
    }

    public void loginThirdpartyFail(String source, String error) {
        report(62, "login_thirdparty_fail",
                MapBuilder.mapOf(KeyConstants.idKey, String.valueOf(source), KeyConstants.errorKey, String.valueOf(error)));
    }

    public void loginThirdpartySuccess(String source) {
        report(61, "login_thirdparty_success",
                MapBuilder.mapOf(KeyConstants.idKey, String.valueOf(source)));
    }

    public void signSsologinAsk() {
        report(46, "sign_ssologin_ask", null);
    }

    public void signSsologinSuccess() {
        report(47, "sign_ssologin_success", null);
    }

    public void overallOpen() {
        report(40, "overall_open", null);
    }

    public void registrationCodeFail(String error) {
        report(49, "registration_code_fail",
                MapBuilder.mapOf(KeyConstants.errorKey, error));
    }

    public void registrationFail(String error) {
        report(50, "registration_fail",
                MapBuilder.mapOf(KeyConstants.errorKey, error));
    }

    public void signFail(String error) {
        report(51, "sign_fail",
                MapBuilder.mapOf(KeyConstants.errorKey, error));
    }

    public void signSsologinFail(String error) {
        report(52, "sign_ssologin_fail",
                MapBuilder.mapOf(KeyConstants.errorKey, error));
    }

    /**
     * searchEngine (54) and searchLink (53) both put their value under errorKey; searchLink's long
     * becomes decimal text, so 42 is sent as "42".
     */
    public void searchEngine(String source) {
        report(54, "search_engine",
                MapBuilder.mapOf(KeyConstants.errorKey, String.valueOf(source)));
    }

    public void searchLink(long source) {
        report(53, "search_link",
                MapBuilder.mapOf(KeyConstants.errorKey, String.valueOf(source)));
    }

    /**
     * The int menu becomes text under appKey, so 3 is sent as "3".
     */
    public void menuItemClick(int menu) {
        report(58, "menu_item_click",
                MapBuilder.mapOf(KeyConstants.appKey, String.valueOf(menu)));
    }

    /**
     * Tile events 55 to 57 each send the source under idKey; only the event id tells click, delete
     * and edit apart.
     */
    public void tileClick(String source) {
        report(57, "tile_click",
                MapBuilder.mapOf(KeyConstants.idKey, String.valueOf(source)));
    }

    public void tileDelete(String source) {
        report(56, "tile_delete",
                MapBuilder.mapOf(KeyConstants.idKey, String.valueOf(source)));
    }

    public void tileEdit(String source) {
        report(55, "tile_edit",
                MapBuilder.mapOf(KeyConstants.idKey, String.valueOf(source)));
    }

    /**
     * Keys differ from parameter order: direction under appKey, source2 under idKey and source
     * under tileKey, so appClick(1, "a", "b") sends appKey "1", idKey "b", tileKey "a".
     */
    public void appClick(int direction, String source, String source2) {
        report(59, "app_click",
                MapBuilder.mapOf(KeyConstants.appKey, String.valueOf(direction), KeyConstants.idKey, String.valueOf(source2), KeyConstants.tileKey, String.valueOf(source)));
    }

    /**
     * Theme
     */

    public void themeNetwork(String themeId, String networkState) {
        // Theme events 63 to 67 pair the theme id under themeKey with a second value under
        // errorKey, whether it is a network state, a window or a popup.
        report(63, "theme_network",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(themeId), KeyConstants.errorKey, String.valueOf(networkState)));
    }

    public void themeBuyingWindow(String themeId, String buyingWindow) {
        report(64, "theme_buying_window",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(themeId), KeyConstants.errorKey, String.valueOf(buyingWindow)));
    }

    public void themeMobiledataWindowPopup(String themeId, String popup) {
        report(65, "theme_mobiledata_window_popup",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(themeId), KeyConstants.errorKey, String.valueOf(popup)));
    }

    public void themeThemeClick(String themeId, String various) {
        // Here the second key is the various argument itself, with String.valueOf(various) as its
        // value, so themeThemeClick("7", "grid") sends themeKey "7" and "grid" "grid"; a null
        // various gives a null key with value "null".
        report(66, "theme_theme_click",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(themeId), various, String.valueOf(various)));
    }

    public void themeLoginWindowPopup(String themeId, String popup) {
        report(67, "theme_login_window_popup",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(themeId), KeyConstants.errorKey, String.valueOf(popup)));
    }

    /**
     * wallpaper
     */

    public void wallpaperOnlineDownload(String id, String imageSrc) {
        // Wallpaper events 68 to 75 put the wallpaper id under themeKey and the image source or
        // network state under errorKey.
        report(68, "wallpaper_online_download",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id), KeyConstants.errorKey, String.valueOf(imageSrc)));
    }

    public void wallpaperOnlineDownloadFail(String id, String imageSrc, String imageError) {
        // imageError goes under errorDetailKey as is, while the other two pass through
        // String.valueOf.
        report(69, "wallpaper_online_download_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id), KeyConstants.errorKey, String.valueOf(imageSrc), KeyConstants.errorDetailKey, imageError));
    }

    public void wallpaperNetwork(String id, String network) {
        report(70, "wallpaper_network",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id), KeyConstants.errorKey, String.valueOf(network)));
    }

    public void wallpaperMobiledataWindowPopup(String id, String image) {
        report(71, "wallpaper_mobiledata_window_popup",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id), KeyConstants.errorKey, String.valueOf(image)));
    }

    public void wallpaperWallpaperClick(String id, String img) {
        report(72, "wallpaper_wallpaper_click",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id), KeyConstants.errorKey, String.valueOf(img)));
    }

    public void wallpaperLoginWindowPopup(String id, String img) {
        report(73, "wallpaper_login_window_popup",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id), KeyConstants.errorKey, String.valueOf(img)));
    }

    public void wallpaperOnlineDownloadStart(String id) {
        report(74, "wallpaper_online_download_start",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id)));
    }

    public void wallpaperOnlineDownloadSuccess(String id) {
        report(75, "wallpaper_online_download_success",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(id)));
    }

    /**
     * ringtone
     */

    public void ringtoneDownload(long ringtone) {
        // Ringtone events 76 to 82 send the ringtone id as decimal text under themeKey; 82 carries
        // no fields.
        report(76, "ringtone_download",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(ringtone)));
    }

    public void ringtoneOnlineDownloadFail(long ringtone, String ringtoneError, String ringtoneErrorDetail) {
        // ringtoneErrorDetail is passed as is, the other two values as text.
        report(77, "ringtone_online_download_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(ringtone), KeyConstants.errorKey, String.valueOf(ringtoneError), KeyConstants.errorDetailKey, ringtoneErrorDetail));
    }

    public void ringtoneNetwork(long ringtone, String ringtoneNetwork) {
        report(78, "ringtone_network",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(ringtone), KeyConstants.errorKey, String.valueOf(ringtoneNetwork)));
    }

    public void ringtoneMobiledataWindowPopup(long ringtone, String ringtoneMobiledataError) {
        report(79, "ringtone_mobiledata_window_popup",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(ringtone), KeyConstants.errorKey, String.valueOf(ringtoneMobiledataError)));
    }

    public void ringtoneDownloadStart(long ringtone) {
        report(80, "ringtone_download_start",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(ringtone)));
    }

    public void ringtoneDownloadSuccess(long ringtone) {
        report(81, "ringtone_download_success",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(ringtone)));
    }

    public void ringtoneMarketShow() {
        report(82, "ringtone_market_show",
                null);
    }

    /**
     * font
     */
    public void fontClick(String font, String fontItem) {
        // Font events 83 to 89 use the same layout: font under themeKey, the second value under
        // errorKey, and 89 with no fields.
        report(83, "font_click",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(font), KeyConstants.errorKey, String.valueOf(fontItem)));
    }

    public void fontNetwork(String font, String fontItem) {
        report(84, "font_network",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(font), KeyConstants.errorKey, String.valueOf(fontItem)));
    }

    public void fontMobiledataWindowPopup(String font, String fontItem) {
        report(85, "font_mobiledata_window_popup",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(font), KeyConstants.errorKey, String.valueOf(fontItem)));
    }

    public void fontDownloadStart(String font) {
        report(86, "font_download_start",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(font)));
    }

    public void fontDownloadSuccess(String font) {
        report(87, "font_download_success",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(font)));
    }

    public void fontDownloadFail(String font, String downloadError) {
        report(88, "font_download_fail",
                MapBuilder.mapOf(KeyConstants.themeKey, String.valueOf(font), KeyConstants.errorKey, String.valueOf(downloadError)));
    }

    public void fontMarketShow() {
        report(89, "font_market_show",
                null);
    }

    /** The name the login screen calls signSsologinFail by. */
    public void ssoLoginFail(String error) {
        // Sends event 52 exactly as signSsologinFail does, so a report cannot show which name was
        // called.
        signSsologinFail(error);
    }

    /** The name the login screen calls registrationSuccess by. */
    public void registerSuccess() {
        // Sends event 35 the same way; both names reach the same report call.
        registrationSuccess();
    }
}
