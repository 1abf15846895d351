/*
 * Stand-in for the Zeus server's answer (outside code): code 0 is success.
 */
package com.zeus.sdk.ad.module;

public class BaseData {

    private int code = -1;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "code=" + code + ", msg=" + msg;
    }
}
