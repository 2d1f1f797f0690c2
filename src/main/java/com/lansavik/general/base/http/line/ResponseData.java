package com.lansavik.general.base.http.line;

/**
 * The result of a request: one value slot, read and written under several names, plus the
 * status that a handler may set. HttpResponse2 and LineResult are its other names.
 */
public class ResponseData {

    private Object data;
    private int status;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getResult() {
        return data;
    }

    public void setResult(Object result) {
        this.data = result;
    }

    public Object getContent() {
        return data;
    }

    public void setContent(Object content) {
        this.data = content;
    }

    public Object getDataList() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return status;
    }
}
