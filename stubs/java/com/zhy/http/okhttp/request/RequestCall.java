// Stand-in for hongyang's okhttputils (com.zhy:okhttputils): a built request, ready to run.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the request in the background and answers on the main thread: onResponse with the parsed
 * body of a 2xx answer, onError for a transport failure, another status or a body that cannot be
 * read. All requests share one OkHttp client.
 */
public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        // Always 0 here, while the library passes the id set with the builder's id().
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    main.post(() -> callback.onError(call, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
