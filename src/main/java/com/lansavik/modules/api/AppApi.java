/*
 * Request contract for app, account and sharing calls, each taking the RequestLine to send on. The
 * default methods carry the names callers use. Each forwards its arguments in the same order to
 * one abstract request and returns its result, so an implementation needs to supply only the
 * abstract methods.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.coin.Switchable;
import com.lansavik.modules.coin.model.BalanceInfo;
import com.lansavik.modules.coin.model.ShareInfo;
import com.lansavik.modules.coin.model.ShareThemeStats;
import com.lansavik.modules.coin.model.TaskProgress;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

public interface AppApi {

    PageResult<ThemeItem> getAppList(String id, int page, int pageSize, RequestLine line);

    TaskProgress getAppDetail(String id, RequestLine line);

    UserInfo getAppByRequest(ShareInfo shareInfo, RequestLine line);

    UserInfo getAppVersion(String id, String value, RequestLine line);

    String getAppField(String id, int type, RequestLine line);

    /**
     * The strings here and in getAppSignature are positional with nothing to tell them apart, so
     * swapping two still compiles but sends the wrong values.
     */
    String getAppUrl(String first, String second, String third, String fourth, String fifth, RequestLine line);

    String getAppSignature(String first, String second, String third, String fourth, String fifth, String sixth,
                           String seventh, String eighth, RequestLine line);

    void subscribeApp(String id, String value, RequestLine line, Switchable switchable);

    ShareThemeStats getAppMeta(String id, RequestLine line);

    String getAppTag(String id, String value, RequestLine line);

    BalanceInfo getAppStatus(String id, RequestLine line);

    void removeApp(String id, String value, RequestLine line);

    String getAppName(String id, String value, RequestLine line);

    void cancelApp(String id, RequestLine line);

    String getAppIcon(String id, String value, RequestLine line);

    void clearApp(String id, RequestLine line);

    // The names callers use for the requests above.

    default PageResult<ThemeItem> getShareList(String id, int page, int pageSize, RequestLine line) {
        return getAppList(id, page, pageSize, line);
    }

    default void getTasks(String id, RequestLine line) {
        cancelApp(id, line);
    }

    /**
     * login is overloaded: this form shares getAppDetail with ssoLogin and yields a TaskProgress,
     * while the two-argument form goes to getAppVersion and yields a UserInfo.
     */
    default TaskProgress login(String id, RequestLine line) {
        return getAppDetail(id, line);
    }

    default UserInfo login(String id, String value, RequestLine line) {
        return getAppVersion(id, value, line);
    }

    default UserInfo register(ShareInfo shareInfo, RequestLine line) {
        return getAppByRequest(shareInfo, line);
    }

    default TaskProgress ssoLogin(String id, RequestLine line) {
        return getAppDetail(id, line);
    }
}
