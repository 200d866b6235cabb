/*
 * Maps one news item with title, content, picture address and date, all strings; NewsIndexBean
 * holds a list of them.
 */
package com.example.administrator.qixing.bean;

/**
 * One news item of INDEX_NEWS.
 */
public class NewsBean {
    private String title;
    private String content;
    private String img;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getCreateDate() {
        return createDate;
    }
}
