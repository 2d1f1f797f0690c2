package com.lansavik.general.base.http.line;

/**
 * A request callback as a class to extend; subclasses override the calls they need.
 */
public abstract class HttpLineCallback implements RequestLine {

    private final boolean dataToUi;

    public HttpLineCallback() {
        this(true);
    }

    public HttpLineCallback(boolean dataToUi) {
        this.dataToUi = dataToUi;
    }

    @Override
    public boolean isDataToUi() {
        return dataToUi;
    }
}
