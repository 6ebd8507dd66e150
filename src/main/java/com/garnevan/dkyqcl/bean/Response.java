/*
 * Generic container pairing an integer code and a message with a typed data payload; until set,
 * code is 0, data is null and msg is empty.
 */
package com.garnevan.dkyqcl.bean;

public final class Response<T> {
    private int code;
    private T data;
    private String msg = "";

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
