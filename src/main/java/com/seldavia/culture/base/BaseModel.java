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

    /**
     * The code as text, for the screens that compare it with "1".
     */
    public String getcode() {
        return String.valueOf(code);
    }

    public String getMsg() {
        return msg;
    }
}
