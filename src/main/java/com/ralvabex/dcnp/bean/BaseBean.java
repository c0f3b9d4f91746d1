package com.ralvabex.dcnp.bean;

/**
 * The envelope every response carries: code 200 is success, 600 means not logged in.
 */
public class BaseBean {

    /**
     * An int left at 0 when unset, which is neither success nor 600.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
