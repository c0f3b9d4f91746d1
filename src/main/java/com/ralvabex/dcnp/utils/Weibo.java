/*
 * Groups fixed Weibo OAuth settings, an application key and a redirect address, as constants in a
 * nested interface for other code to read.
 */
package com.ralvabex.dcnp.utils;

public class Weibo {
    public static interface Constants {
        /** 应用的APP_KEY */
        public static final String APP_KEY      = "YOUR_WEIBO_APP_KEY";

        /** 应用的回调页 */
        public static final String REDIRECT_URL = "http://www.auction-app.example/api.php/Home/WEBOAuth/weibo";

        /**
         * 授权范围，留空。
         */
        public static final String SCOPE = "";
    }

}
