/*
 * Shows a downloadable theme's details: title, designer, size, price, rating, notice, description
 * and screenshots. It also reflects the theme's download state. onDataReady takes the ThemeItem
 * from the "detail" argument, registers a download UI handler and requests the detail (id 5) and
 * the notice (id 13). onSuccess renders them. Download state is read from FileDownloadManager and
 * shown in a two-view ViewSwitcher, whose progress comes from updateDownloadProgress.
 */
package com.lansavik.module.themes;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.wp8.WpScrollView;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.Formatter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.themes.adapter.ScreenshotAdapter;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.theme.model.ThemeDetail;
import com.lansavik.modules.theme.model.ThemeItem;

import java.util.ArrayList;

import org.apache.http.Header;

import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public class ThemeDetailFragment extends BaseWpFragment {

    private TextView titleView;
    private TextView authorView;
    private TextView sizeView;
    private TextView priceView;
    private TextView commentsView;
    private RatingBar ratingBar;
    private TextView noticeView;
    private TextView feedbackView;
    private TextView descriptionView;
    private TextView agreementView;
    private GridView screenshotGrid;

    private ViewSwitcher infoSwitcher;
    private View normalInfoView;
    private View downloadInfoView;
    private TextView downloadStatusView;
    private ProgressBar progressBar;
    private WpScrollView scrollView;

    /**
     * Set in onPrepare from the download module. When it is null, onDataReady skips the handler
     * registration and the download-state setup.
     */
    FileDownloadManager downloadManager;
    /**
     * Item from the fragment arguments. Its id and title drive the requests, and showThemeInfo
     * writes the fetched rating back into it.
     */
    ThemeItem themeDetail;
    /**
     * Full detail from the server. Once it is set, onDataReady does nothing, which avoids a second
     * registration and new requests.
     */
    ThemeDetail themeInfo;

    @Inject(moduleName = "api")
    private ApiProvider apiService;

    @Inject(moduleName = "download")
    private DownloadModule downloadService;

    /**
     * Download callbacks for this screen. The handler is registered in onDataReady and
     * unregistered in onDestroy.
     */
    private AbsDownloadManager.DownloadUIHandler downloadUiHandler = new ThemeDetailDownloadHandler(this);

    @Override
    public void initData() {
        ModuleOperator.injectFields(this);
        titleView = (TextView) findTypedView(ResourceIds.title);
        authorView = (TextView) findTypedView(ResourceIds.author);
        sizeView = (TextView) findTypedView(ResourceIds.size);
        commentsView = (TextView) findTypedView(ResourceIds.comments);
        priceView = (TextView) findTypedView(ResourceIds.price);
        noticeView = (TextView) findTypedView(ResourceIds.notice);
        feedbackView = (TextView) findTypedView(ResourceIds.feedback);
        ratingBar = (RatingBar) findTypedView(ResourceIds.rating);
        descriptionView = (TextView) findTypedView(ResourceIds.description);
        agreementView = (TextView) findTypedView(ResourceIds.agreement);
        screenshotGrid = (GridView) findTypedView(ResourceIds.screen);

        infoSwitcher = (ViewSwitcher) findTypedView(ResourceIds.info_switcher);
        downloadStatusView = (TextView) findTypedView(ResourceIds.download_status);
        progressBar = (ProgressBar) findTypedView(ResourceIds.progress);
        normalInfoView = findTypedView(ResourceIds.normal_info);
        downloadInfoView = findTypedView(ResourceIds.download_info);
        scrollView = (WpScrollView) findTypedView(ResourceIds.wp_scrollview);

        // Draws the feedback text underlined so it reads as a link.
        feedbackView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feedbackView.setOnClickListener(new ConfigureClickListener(this));
        agreementView.setMovementMethod(new SafeLinkMovementMethod(this));
        agreementView.setLinkTextColor(ColorHelper.getInstance().getBackgroundColor());
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_theme_detail2;
    }

    @Override
    public void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (requestId) {
            case 5:
                // The result is ignored once the fragment is detached, since rendering needs the
                // activity.
                if (getActivity() != null && ApiHelper.isSuccess(response)) {
                    // This local shadows the ThemeItem field of the same name; the parsed result
                    // is stored in themeInfo.
                    ThemeDetail themeDetail = (ThemeDetail) response.getData();
                    if (themeDetail != null) {
                        this.themeInfo = themeDetail;
                        showThemeInfo(themeInfo);
                    } else {
                        // A successful response with no data means the theme is off sale.
                        showToastResId(AppStoreResourceIds.theme_tip_off_sale);
                    }

                }
                break;
            case 13:
                if (ApiHelper.isSuccess(response)) {
                    String text = (String)response.getData();
                    if (noticeView != null) {
                        // An empty notice hides the notice view rather than showing a blank line.
                        setNoticeText(text);
                    }
                }
                break;
        }
    }

    @Override
    protected void onPrepare(@Nullable Bundle savedInstanceState) {
        if (downloadService != null) {
            downloadManager = downloadService.getDownloadManager();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) downloadManager.unregistUIHandler(downloadUiHandler);
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        if (themeInfo == null) {
            if (downloadManager != null) downloadManager.registUIHandler(downloadUiHandler);
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("detail")) {
                ThemeItem theme = (ThemeItem) bundle.getSerializable("detail");
                if (theme == null) {
                    finishActivity();
                } else {
                    setWpTitle(theme.getName());
                    themeDetail = theme;
                    loadDetailData();
                    // 初始化下载状态
                    if (themeDetail == null || downloadManager == null) {
                        return;
                    }
                    // Existing tasks are looked up by the item's sub id and type.
                    FileDownloadTask task = (FileDownloadTask) downloadManager.getTask(themeDetail.getSubId(),
                            themeDetail.getType());
                    // With no task, the switcher is moved off the download-info view if that view
                    // is current.
                    if (task == null) {
                        showDownloadInfo();
                    } else {
                        int state = downloadManager.getTaskState(task.getTaskId());
                        // State 3 is handled like a missing task; any other state shows the
                        // current byte progress.
                        if (state == 3) {
                            showDownloadFinished();
                        } else {
                            showNormalInfo();
                            long current = task.getCurrentPos();
                            long total = task.getTotal();
                            updateDownloadProgress(total, current);
                        }
                    }
                }
            } else {
                finishActivity();
            }
        }
    }

    private void loadDetailData() {
        if (apiService != null) {
            // Both requests share the fragment's HTTP handler and are told apart by request id (5
            // and 13) in onSuccess.
            apiService.getFileApi().requestThemeDetail(themeDetail.getItemId(), themeDetail.getTitle(), getHttpHandler());
            apiService.getFileApi().requestThemeNotice(themeDetail.getItemId(), themeDetail.getTitle(), getHttpHandler());
        }
    }

    private void showThemeInfo(ThemeDetail detail) {
        if (detail == null) {
            com.debugtool.log.DebugLog.log("detail is null");
            showToastResId(AppStoreResourceIds.theme_load_fail);
            return;
        }

        titleView.setText(detail.getName());

        showDesigner(detail.getCreator());
        sizeView.setText(detail.getFormattedSize());
        if (detail.isFree()) {
            priceView.setText(AppStoreResourceIds.global_free);
        } else {
            // A paid theme shows its price followed by the gold-coin label, e.g. "30" + the coin
            // string.
            priceView.setText(detail.getPrice() + getString(AppStoreResourceIds.global_gold_coin));
        }

        descriptionView.setText(detail.getDescription());
        // Copies the server rating into both rating and score of the ThemeItem so it matches what
        // is displayed.
        themeDetail.setRating(detail.getRating());
        themeDetail.setScore(detail.getRating());
        ratingBar.setRating(detail.getRating());
        commentsView.setText(getString(AppStoreResourceIds.theme_rating_count, detail.getRateCount()));

        String[] pics = detail.getThumbnails();
        // When there are no thumbnails, the grid keeps whatever it had.
        if (pics != null && pics.length > 0) {
            showScreenshots(pics);
        }
    }

    private void showDesigner(String name) {
        authorView.setText(getString(AppStoreResourceIds.theme_design_by, name));
    }

    public void setNoticeText(CharSequence notice) {
        if (TextUtils.isEmpty(notice)) {
            noticeView.setVisibility(View.GONE);
        } else {
            noticeView.setText(notice);
            noticeView.setVisibility(View.VISIBLE);
        }
    }

    private void showScreenshots(String[] pics) {
        if (pics == null || pics.length <= 0) {
            return;
        }

        // Copies the array into a list for the adapter; the click listener is attached only once
        // screenshots exist.
        ArrayList<String> items = new ArrayList<String>(pics.length);
        for (String item : pics) {
            items.add(item);
        }
        ScreenshotAdapter adapter = new ScreenshotAdapter(getActivity(), items);
        screenshotGrid.setAdapter(adapter);
        screenshotGrid.setOnItemClickListener(new PreviewItemClickListener(this));
        // Scrolls back to the top after the grid fills, since the new content can change the
        // scroll position.
        scrollView.scrollToTop();
    }

    public void showNormalInfo() {
        // Acts only when normalInfoView is current, then shows the switcher's other child;
        // otherwise the switcher stays as it is, so repeated calls do not toggle.
        if (infoSwitcher.getCurrentView() == normalInfoView) {
            infoSwitcher.showNext();
        }
    }

    public void showDownloadInfo() {
        // Acts only when downloadInfoView is current and then shows the other child; calls while
        // the other view is shown change nothing.
        if (infoSwitcher.getCurrentView() == downloadInfoView) {
            infoSwitcher.showNext();
        }
    }

    public void showDownloadFinished() {
        showDownloadInfo();
    }

    public void updateDownloadProgress(long total, long current) {
        // Negative sizes are clamped to 0 before the percent and the text are computed, so an
        // unknown total shows as 0.
        if (total < 0) {
            total = 0;
        }
        if (current < 0) {
            current = 0;
        }
        int percent = FileDownloadManager.computePercent(total, current);
        progressBar.setProgress(percent);
        // The status text is the downloaded size and the total size, each formatted, joined by
        // "/".
        String text = Formatter.formatFileSize(current, false, null) + "/"
                + Formatter.formatFileSize(total, false, null);
        downloadStatusView.setText(text);
    }
}
