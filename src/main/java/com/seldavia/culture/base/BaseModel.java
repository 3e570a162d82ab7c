package com.seldavia.culture.base;

import java.io.Serializable;

/**
 * The common part of every reply of the API: a result code and its message.
 */
public class BaseModel implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
