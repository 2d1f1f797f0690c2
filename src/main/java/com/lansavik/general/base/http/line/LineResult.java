package com.lansavik.general.base.http.line;

/**
 * The request result that LineResponseHandler makes.
 */
public class LineResult extends HttpResponse2 {
}
