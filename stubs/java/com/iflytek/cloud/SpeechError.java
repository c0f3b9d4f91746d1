// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): a failed synthesis.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    /**
     * The description, followed by the error code when showCode is true.
     */
    public String getPlainDescription(boolean showCode) {
        return showCode ? getMessage() + " (错误码:" + errorCode + ")" : getMessage();
    }
}
