package com.lansavik.general.base.http.line;

/**
 * The request result under the name most callers use.
 */
public class HttpResponse2 extends ResponseData {
}
