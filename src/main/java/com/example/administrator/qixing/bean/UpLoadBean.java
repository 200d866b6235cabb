package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of a picture upload (UPLOAD): the ids of the stored pictures, in the order sent.
 */
public class UpLoadBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
