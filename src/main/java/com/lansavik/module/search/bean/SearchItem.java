package com.lansavik.module.search.bean;

/**
 * 搜索UI基类,用于统一adapter数据源
 */
public interface SearchItem {
    /**
     * @return 搜索项的标题
     */
    String getTitle();

    /**
     * @return 用于显示当前搜索项类型的标记/描述
     */
    int getType();
}
