// Stand-in for hongyang's okhttputils (com.zhy:okhttputils): form posts over OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
