// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): told when the synthesizer is ready.
package com.iflytek.cloud;

/**
 * code 0 means the engine started.
 */
public interface InitListener {
    void onInit(int code);
}
