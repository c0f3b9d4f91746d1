// Stand-in for hongyang's okhttputils (com.zhy:okhttputils): the answer of a request.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Turns the response into T in the background; onError and onResponse run on the main thread.
 */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
