/*
 * Sends signed POST requests to the server and reports the outcome through HttpListener. getData
 * adds the API version to the caller's params and signs them with getSign. It then posts them to
 * BASE_URL plus the path and checks the code in the JSON reply. getSign concatenates the sorted
 * keys and values with a fixed suffix and hashes the result with md5.
 */
package com.ralvabex.dcnp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ralvabex.dcnp.bean.BaseBean;
import com.ralvabex.dcnp.info.WebURL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class OKHttpUtils {

    /**
     * params must be mutable, because version and sign are written into the caller's own map.
     */
    public void getData(final Context mActivity, final String mUrl, Map<String, String> params, final HttpListener listener) {

        // Added before signing, so the version is covered by the sign.
        params.put("version", WebURL.API_VERSION);
        Map<String, String> signedParams = getSign(params);

        String url = WebURL.BASE_URL + mUrl;

        Log.e("地址：", url);
        Log.e("参数：", JSON.toJSONString(signedParams));
        OkHttpUtils.post().url(url)
                .params(signedParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or transport failures reach the listener with code -1 and a
                        // fixed message.
                        listener.onError(-1, "请求异常，请稍后重试！");
                        Log.e("请求失败：", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("请求结果：", response);

                        // Only code 200 counts as success. The raw response string is passed on,
                        // so each caller parses its own result type.
                        BaseBean result = JSON.parseObject(response, BaseBean.class);
                        if (result.getCode() == 200) {
                            listener.onSuccess(result.getCode(), result.getMessage(), response);
                        } else {
                            listener.onError(result.getCode(), result.getMessage());
                        }
                    }
                });
    }

    public interface HttpListener {
        void onSuccess(int code, String message, String result);

        void onError(int code, String message);
    }

    /**
     * 按参数名排序拼接后加盐做MD5，生成sign参数
     */
    private static Map<String, String> getSign(Map<String, String> params) {
        // The comparator gives the same order as String.compareTo, so keys sort ascending by
        // UTF-16 code units.
        TreeMap<String, String> sorted = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                // 升序排序
                return obj1.compareTo(obj2);
            }
        });

        for (Map.Entry<String, String> entry : params.entrySet()) {
            sorted.put(entry.getKey(), entry.getValue());
        }

        String str = "";
        for (String key : sorted.keySet()) {
            // Keys and values are joined with no separators, so {b=2, a=1} gives "a1b2" before the
            // suffix; a null value adds the text "null".
            str = str + key + sorted.get(key);
        }
        str += "SIGN_SALT_PLACEHOLDER";
        // sign is added to the same map after hashing, so it is not part of its own input. That
        // same map is returned.
        params.put("sign", md5(str));
        return params;
    }

    /**
     * MD5摘要，返回小写十六进制字符串
     */
    public static String md5(String string) {
        // Null or empty input returns "" instead of a digest.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII values hash in that
            // encoding.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff makes each byte unsigned, and padding to two digits gives a
                // 32-character result.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                result += hex;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
