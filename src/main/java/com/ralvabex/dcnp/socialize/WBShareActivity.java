/*
 * Subclass of the Umeng Weibo share callback activity that adds nothing of its own.
 */
package com.ralvabex.dcnp.socialize;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
