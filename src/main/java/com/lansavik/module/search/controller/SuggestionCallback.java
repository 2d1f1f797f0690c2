/*
 * Receives the URL rule list requested by SearchPresenter and stores it in the presenter's
 * suggestions field; load errors are ignored, so the current rules stay in place.
 */
package com.lansavik.module.search.controller;

import com.lansavik.general.base.http.line.HttpLineCallback;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.popup.model.UrlRule;

import java.util.List;

import org.apache.http.Header;

class SuggestionCallback extends HttpLineCallback {
    final SearchPresenter controller;

    SuggestionCallback(SearchPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void onLoadError(int operatorType, int requestId, Header[] responseHeaders, HttpResponse2 response, Throwable e) {

    }

    @Override
    public void onLoadResult(int operatorType, int requestId, Header[] responseHeaders, HttpResponse2 response) {
        // Only operator type 46 with a present response is used; a null or empty list also leaves
        // the current rules in place.
        if (operatorType == 46 && ApiHelper.isPresent(response)) {
            List<UrlRule> result = (List<UrlRule>) response.getData();
            if (result != null && result.size() > 0) {
                controller.suggestions = result;
            }
        }
    }
}
