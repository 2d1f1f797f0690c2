/*
 * Search suggestion screen. It shows the saved history for one search type and a paged grid of hot
 * keywords fetched through the "api" module, and passes any chosen word to a ChoiceListener.
 * initData injects searchApi, reads the "search_type" argument and builds the views. History is a
 * comma-separated string in the "search_history" SharedPreferences, stored under the search type.
 * Hot words arrive in onLoadResult, which builds a GridPagerAdapter. Call setListener before the
 * hot-word pages are built, because the adapter copies the listener into each page when it creates
 * it.
 */
package com.lansavik.baseui.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.wp8.tab.WpTabIndicator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.Arrays;

import org.apache.http.Header;

public class SearchReFragment extends BaseWpFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Receives the word picked from the history list or a hot-word grid; while it is null, choices
     * are dropped.
     */
    protected ChoiceListener listener;

    private ViewPager hotPager;

    protected ListView historyList;

    /**
     * Filled by ModuleOperator.injectFields in initData from the module named "api"; it must be
     * set before loadHotWords runs.
     */
    @Inject(moduleName = "api")
    protected ApiProvider searchApi;

    private TextView clearView;
    private String searchType;
    protected View hotRefreshView;
    HistoryAdapter historyAdapter;
    /**
     * Task id that onLoadResult accepts; loadHotWords sets it before sending the request.
     */
    protected int requestLimit;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_search_recomment;
    }

    @Override
    protected void initData() {
        // Injection has to come first, because initViews passes searchApi to loadHotWords.
        ModuleOperator.injectFields(this, SearchReFragment.class);
        searchType = getArguments().getString("search_type");
        // Without a search type there is no history key, so the hosting activity is asked to
        // finish; execution still continues into initViews.
        if (TextUtils.isEmpty(searchType)) {
            Logger.getMainLogger().error("wrong");
            finishActivity();
        }
        initViews();
    }

    protected void initViews() {
        hotRefreshView = findTypedView(ViewIds.txt_hot_refresh);
        hotRefreshView.setOnClickListener(this);
        hotPager = (ViewPager) findTypedView(ViewIds.pager_words);
        historyList = (ListView) findTypedView(ViewIds.list_history);
        historyList.setOnItemClickListener(this);
        // The clear-history row is inflated without a parent so that loadHistory can add it later
        // as a list footer.
        clearView = (TextView) LayoutInflater.from(getActivity()).inflate(LayoutIds.item_text_clear_history, null);
        clearView.setOnClickListener(this);
        // History loads before the network check, so it also shows offline. Without network, the
        // hot-word title and pager are hidden instead of requested.
        refreshHistory();
        if (checkNetwork(Strings.global_net_error)) {
            loadHotWords(searchApi);
        } else {
            findView(ViewIds.txt_hot_search).setVisibility(View.GONE);
            hotPager.setVisibility(View.GONE);
        }
    }

    protected void loadHotWords(@NonNull ApiProvider searchApi) {
        // Sets the task id that onLoadResult matches, then requests page 1 of hot words for the
        // current search type through the fragment's HTTP handler.
        requestLimit = 50;
        searchApi.getFileApi().getFileName(searchType, 1, getHttpHandler());
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Puts text at the front of the history stored under searchHistoryKey and ignores blank text;
     * text must not be null. For example, a stored "a, b" plus text "c" becomes "c, a, b". On
     * first save the text is stored as given, untrimmed.
     */
    public static void saveHistory(Context context, String text, String searchHistoryKey) {
        if (!TextUtils.isEmpty(text.trim())) {
            SharedPreferences sharedPs = context.getSharedPreferences("search_history",
                    Context.MODE_PRIVATE);
            String preHistory = sharedPs.getString(searchHistoryKey, "");
            if (TextUtils.isEmpty(preHistory)) {
                sharedPs.edit().putString(searchHistoryKey, text).apply();
            } else {
                // Joining with ", " and then splitting on "," leaves leading spaces on the older
                // entries; joinHistory and HistoryAdapter trim them.
                preHistory = text + ", " + preHistory;
                String[] historyArray = preHistory.split(",");
                String result = SearchReFragment.joinHistory(historyArray, 10);
                sharedPs.edit().putString(searchHistoryKey, result).apply();
            }
        }
    }

    /**
     * Joins up to maxLength array positions with ", ". The first entry is kept as given, the rest
     * are trimmed, and later entries equal to the trimmed first one are skipped. Skipped copies
     * still use up positions, so the result can hold fewer than maxLength entries. For example,
     * ["c", " a", " c", " b"] gives "c, a, b". Null or empty input gives "".
     */
    public static String joinHistory(String[] historyArray, int maxLength) {
        String originTxt = "";
        if (historyArray != null && historyArray.length != 0) {
            Logger.getDebugLogger().debug(Arrays.toString(historyArray));
            StringBuilder builder = new StringBuilder(historyArray.length * 7);
            builder.append(historyArray[0]);
            for (int i = 1; i < Math.min(historyArray.length, maxLength); i++) {
                String item = historyArray[i].trim();
                if (!historyArray[0].trim().equals(item)) {
                    builder.append(", ");
                    builder.append(item);
                }
            }
            originTxt = builder.toString();
        }
        return originTxt;
    }

    /**
     * Shows the history title and list, then reads the stored string for type; an empty history
     * hides them again. The adapter and footer are created only on the first non-empty load, and
     * later loads swap the array and notify the list.
     */
    protected void loadHistory(String type) {
        findView(ViewIds.txt_history).setVisibility(View.VISIBLE);
        findView(ViewIds.list_history).setVisibility(View.VISIBLE);

        SharedPreferences sharedPreferences = getActivity().
                getSharedPreferences("search_history", Context.MODE_PRIVATE);
        String historyTxt = sharedPreferences.getString(type, "");
        if (TextUtils.isEmpty(historyTxt)) {
            hideHistory();
        } else {
            String[] historyArray = historyTxt.split(",");
            if (historyAdapter == null) {
                // The footer is added before setAdapter because older ListView versions reject a
                // footer added after an adapter is set.
                if (shouldShowFooter()) {
                    historyList.addFooterView(clearView);
                }
                historyAdapter = new HistoryAdapter(this, historyArray);
                historyList.setAdapter(historyAdapter);
            } else {
                historyAdapter.items = historyArray;
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Subclasses can return false to leave out the clear-history footer. It is only checked when
     * the adapter is first created.
     */
    protected boolean shouldShowFooter() {
        return true;
    }

    protected void hideHistory() {
        findView(ViewIds.txt_history).setVisibility(View.GONE);
        findView(ViewIds.list_history).setVisibility(View.GONE);
    }

    /**
     * Reloads the list from preferences; called during setup and after history is cleared.
     */
    public void refreshHistory() {
        loadHistory(searchType);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // The position indexes the adapter's array, and an out-of-range position yields an
            // empty string from getItemText.
            listener.onChoose(historyAdapter.getItemText(position));
        }
    }

    @Override
    public void onClick(View v) {
        // The clear footer removes all history for this search type and reloads, and the empty
        // result hides the history views.
        if (clearView == v) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("search_history", Context.MODE_PRIVATE);
            sharedPreferences.edit().remove(searchType).apply();
            refreshHistory();
        } else if (hotRefreshView == v) {
            // Refresh requests hot words again only when the network check passes and searchApi
            // was injected.
            if (checkNetwork(Strings.global_net_error)) {
                if (searchApi != null) {
                    loadHotWords(searchApi);
                }
            }
        }
    }

    @Override
    public void onLoadResult(int taskId, int resultType, Header[] headers, HttpResponse2 mgResponse) {
        super.onLoadResult(taskId, resultType, headers, mgResponse);
        // Only a response whose task id matches requestLimit and that carries data is used. Its
        // data is cast to PageResult, and the items become the keyword pages.
        if (taskId == requestLimit && ApiHelper.isPresent(mgResponse) && mgResponse.getData() != null) {
            PageResult pageResult = (PageResult) mgResponse.getData();
            GridPagerAdapter adapter = new GridPagerAdapter(this,
                    getChildFragmentManager(), pageResult.items);
            hotPager.setAdapter(adapter);
            WpTabIndicator wpTabIndicator = (WpTabIndicator)findTypedView(ViewIds.indicator);
            wpTabIndicator.setViewPager(hotPager);
            // Switching to page 1 and back to 0 forces a selection change that ends on the first
            // page, even when page 0 was already current.
            wpTabIndicator.setCurrentItem(1);
            wpTabIndicator.setCurrentItem(0);
        }
    }

    /**
     * One hot-word page. It fills the TextViews inside the grid's LinearLayout rows, in row order,
     * with up to eight words from the "keyWords" argument, and hands a clicked word to
     * clickListener.
     */
    public static class GridFragment extends BaseFragment implements View.OnClickListener{
        /**
         * 整个热词页面的GridLayout容器
         */
        private LinearLayout gridLayout;

        /**
         * Words for this page taken from the arguments; null when the argument is missing.
         */
        String[] keyWords;

        @Override
        protected int getLayoutId() {
            return LayoutIds.layout_words_grids;
        }

        @Override
        protected void initData() {
            gridLayout = (LinearLayout) findTypedView(ViewIds.grid_search_hot);
            keyWords = getArguments().getStringArray("keyWords");
            // Listeners are bound before any text is set. With no words the cells keep their
            // layout state, and only a debug line is logged.
            bindClickListeners();
            if (keyWords != null && keyWords.length > 0) {
                fillKeywords(keyWords);
            } else {
                Logger.getDebugLogger().debug("wrong Arguments");
            }
        }

        /**
         * Set by GridPagerAdapter to the parent's listener; cell clicks reach it through
         * GridClickListener, which reads this field.
         */
        ChoiceListener clickListener;

        @Override
        public void onClick(View v) {
            if (TextView.class.isInstance(v)) {
                if (clickListener != null) {
                    clickListener.onChoose(((TextView) v).getText().toString());
                }
            }
        }

        /**
         * Visits only the grid's direct LinearLayout children and their direct TextView children,
         * so other views get no listener. One GridClickListener is shared by all cells.
         */
        private void bindClickListeners() {
            assert gridLayout != null;
            GridClickListener clickListener = new GridClickListener(this);
            for (int i = 0, rows = gridLayout.getChildCount(); i < rows; i++) {
                if (LinearLayout.class.isInstance(gridLayout.getChildAt(i))) {
                    LinearLayout linearLayout = (LinearLayout) gridLayout.getChildAt(i);
                    for (int j = 0, cells = linearLayout.getChildCount(); j < cells; j++) {
                        if (TextView.class.isInstance(linearLayout.getChildAt(j))) {
                            linearLayout.getChildAt(j).setOnClickListener(clickListener);
                        }
                    }
                }
            }
        }

        /**
         * Each cell is hidden first, then shown and filled while words remain and fewer than eight
         * have been placed. For example, three words fill the first three TextViews in row order
         * and leave the rest invisible, still taking their space.
         */
        public void fillKeywords(String[] keywordsList) {
            int index = 0;
            for (int i = 0, rows = gridLayout.getChildCount(); i < rows; i++) {
                if (LinearLayout.class.isInstance(gridLayout.getChildAt(i))) {
                    LinearLayout linearLayout = (LinearLayout) gridLayout.getChildAt(i);
                    for (int j = 0, cells = linearLayout.getChildCount(); j < cells; j++) {
                        if (TextView.class.isInstance(linearLayout.getChildAt(j))) {
                            View textView = linearLayout.getChildAt(j);
                            textView.setVisibility(View.INVISIBLE);
                            if (index < keywordsList.length && index < 8) {
                                textView.setVisibility(View.VISIBLE);
                                String word = keywordsList[index++];
                                ((TextView) textView).setText(word);
                            }
                        }
                    }
                }
            }
        }
    }
}
