// Stand-in for Umeng share (com.umeng.socialize): the screen Weibo answers a share to.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * No Weibo answers here, so the screen closes as soon as it opens.
 */
public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
