/*
 * Plain public-field record of a content item's id, name and url.
 */
package com.lansavik.modules.content;

public class ContentItem {
    public long id;
    public String name;
    public String url;
}
