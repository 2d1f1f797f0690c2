package com.lansavik.module.appstore.fragment;

import com.lansavik.baseui.app.SearchReFragment;

/**
 * Suggestions of the app store's search: the hot words of its search type ("search_type"
 * argument) and the search history, as SearchReFragment shows them.
 */
public class AppSearchReFragment extends SearchReFragment {
}
