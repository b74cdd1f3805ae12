package com.cyrilio.antivirus.bean;

import java.util.List;

/** The black list's index: code 0 and the URLs of its parts. */
public class BlackListData {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
