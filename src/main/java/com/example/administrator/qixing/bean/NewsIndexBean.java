package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of INDEX_NEWS: data is the list of news.
 */
public class NewsIndexBean {
    private List<NewsBean> data;

    public List<NewsBean> getData() {
        return data;
    }
}
