/*
 * Wraps the app's HTTP backend as Retrofit service interfaces plus static helper methods that call
 * them. Each helper builds a parameter map, usually adding the login token read through the shared
 * mcontext, and creates a service from a newly built Retrofit. It then subscribes the caller's
 * Subscriber so the network work runs on the io scheduler and results arrive on the Android main
 * thread. setContext has to be called before any helper runs, and helpers that cast mcontext to
 * DCNPApplication also need that context to be the application instance. Responses go through an
 * on-disk OkHttp cache whose Cache-Control headers change with network availability, while image
 * upload only prepares UploadSession objects locally.
 */
package com.ralvabex.dcnp.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.bean.BannerBean;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.DepositeBean;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.bean.LoginBean;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.bean.MyOrderDepositeBean;
import com.ralvabex.dcnp.bean.OfflineBean;
import com.ralvabex.dcnp.bean.SessionBean;
import com.ralvabex.dcnp.bean.SessionInfoBean;
import com.ralvabex.dcnp.bean.UserInfoBean;
import com.ralvabex.dcnp.bean.WXPayBean;
import com.ralvabex.dcnp.info.WebURL;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.model.DateCateModel;
import com.ralvabex.dcnp.model.LogInModel;
import com.ralvabex.dcnp.model.UploadGoodModel;
import com.ralvabex.dcnp.security.Digist;
import com.ralvabex.dcnp.utils.uploadfile.UploadSession;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Stateless apart from mcontext: every member is static, so callers use the helpers directly and
 * never create an instance.
 */
public class HttpUtils {

    /**
     * Shared by every helper. getRetrofit reads its cache dir and network state from it, SPUtils
     * is opened with it, and most helpers cast it to DCNPApplication to read the token. A plain
     * Activity here would make those casts throw ClassCastException.
     */
    public static Context mcontext;
    /**
     * Overwrites the shared context for all later calls. Requests already built keep the Retrofit
     * they were given, but the interceptor lambda reads mcontext again on each request.
     */
    public static void setContext(Context context){
        mcontext=context;
    }

    /**
     * Builds a fresh OkHttpClient, Cache and Retrofit on every call. Every request method in this
     * class but the image upload (UploadSession) calls it, and each instance points at the same
     * "Cache" directory under the context's cache dir. setContext must have run first, because
     * mcontext.getCacheDir() is called right after the null check.
     */
    public static Retrofit getRetrofit() {
        if (mcontext == null) {
            System.out.println("context is null");
        }
        //cache
        File cacheFile = new File(mcontext.getCacheDir(), "Cache");
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //缓存
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

        // Runs before and after each request. Before it, a missing network turns the request into
        // a cache-only one with FORCE_CACHE, so OkHttp answers from disk or with its 504
        // unsatisfiable response. After it, the response's Cache-Control is replaced so OkHttp
        // knows how long the entry may be reused.
        Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> {
            Request request = chain.request();
            if (!Network.isAvailable(mcontext)) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            // Passes the possibly rewritten request on. Whatever comes back is the base that gets
            // its cache headers replaced below.
            Response originalResponse = chain.proceed(request);
            Response response;
            // Network state is checked a second time here, so a connection that drops or returns
            // during the request decides which header branch is used.
            if (Network.isAvailable(mcontext)) {
                // With the network up, a stored response counts as fresh for 60 seconds. A repeat
                // of the same GET within that minute is served from the cache without going to the
                // server.
                int maxAge = 60; // read from cache for 1 minute
                response = originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days. Offline, a cached
                // response up to that old is still accepted.
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                response = originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            return response;
        };
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // As a network interceptor it sees the real server response before OkHttp stores it, so
        // the rewritten max-age is what ends up in the cache entry.
        httpClientBuilder.addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        // Added again as an application interceptor, so it also runs for calls answered from the
        // cache. The offline FORCE_CACHE rewrite happens there before OkHttp looks the request up.
        httpClientBuilder.addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        // Both timeouts are given in seconds, so 3000 means 50 minutes before a connect or read
        // gives up.
        httpClientBuilder.connectTimeout(3000, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(3000, TimeUnit.SECONDS);
        // The cache is limited to 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB). OkHttp evicts
        // older entries once that size is passed.
        httpClientBuilder.cache(cache);

        // Services made from this Retrofit return rx.Observable through the RxJava call adapter
        // and decode JSON bodies with Gson into the bean types. Every call builds a separate
        // client, so only the cache directory links one request to the next.
        return new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(WebURL.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Service for the user's browsing list, a paged GET that is read into MyGoodBean.
     */
    public interface ViewService {
        @GET("MyGoods/my_browse")
        Observable<MyGoodBean> getMyView(@QueryMap Map<String, Object> map);
    }

    /**
     * Sends the token from SPUtils and the caller's start value as query parameters, and hands
     * back the parsed MyGoodBean on the main thread.
     */
    public static void getView(int start, Subscriber<MyGoodBean> subscriber){
        ViewService service = HttpUtils.getRetrofit().create(ViewService.class);
        Map<String, Object> map = new HashMap<>();
        // This and applyFirst read the token from SPUtils instead of DCNPApplication.
        // Both stores have to stay in step for it to match the other calls.
        String token=SPUtils.getInstance(mcontext).getString("token");
        map.put("token",token);
        map.put("start",start);
        // The request runs on the io scheduler and the subscriber's callbacks run on the main
        // thread, so it can touch views directly. The Subscription returned by subscribe is
        // dropped, so a caller cancels by unsubscribing its own Subscriber.
        service.getMyView(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Form-encoded POST services for priority, customer and offline applications. Each method
     * takes the whole body as a field map, so the keys the helpers put in are the exact form field
     * names.
     */
    public interface ApplyInterface {
        @FormUrlEncoded
        @POST("Priority/upload")
        Observable<CMBean> apply(@FieldMap Map<String,Object> data);

        @FormUrlEncoded
        @POST("Clientele/upload")
        Observable<CMBean> clientele(@FieldMap Map<String,Object> data);

        @FormUrlEncoded
        @POST("Offline/commit_offline")
        Observable<OfflineBean> offlineApply(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Offline/commot_ok")
        Observable<CMBean> offlineComplete(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Auction/do_priority")
        Observable<CMBean> useFisr(@FieldMap Map<String,Object> map);
    }

    /**
     * Posts a priority application with the token from SPUtils and the goods number, real name,
     * note and image list.
     */
    public static void applyFirst(String goods_number, String real_name, String apply_note, List<String> imgs, Subscriber<CMBean> subscriber){
        ApplyInterface service = HttpUtils.getRetrofit().create(ApplyInterface.class);
        Map<String, Object> map = new HashMap<>();
        String token=SPUtils.getInstance(mcontext).getString("token");
        map.put("token",token);
        // The image URLs are wrapped as JSON objects in an array. Retrofit turns the array into
        // one form field through toString, so ["a.jpg","b.jpg"] is sent as
        // images=[{"url":"a.jpg"},{"url":"b.jpg"}], and an empty list sends [].
        JSONArray array = new JSONArray();
        for (String url : imgs ){
            JSONObject jo = new JSONObject();
            try {
                // With a non-null literal key, put does not throw in practice. The try block is
                // there because JSONException is a checked exception and must be handled.
                jo.put("url",url);
                array.put(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("goods_number",goods_number);
        map.put("real_name",real_name);
        map.put("images",array);
        map.put("apply_note",apply_note);
        service.apply(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Identity checks, where the person and business variants post to different endpoints and
     * return the common CMBean.
     */
    public interface VerifyService {
        @FormUrlEncoded
        @POST("Authen/personal")
        Observable<CMBean> verifyPerson(@FieldMap Map<String,Object> data);

        @FormUrlEncoded
        @POST("Authen/business")
        Observable<CMBean> verifyBusiness(@FieldMap Map<String,Object> data);
    }

    /**
     * Posts the real name and ID number with the token from DCNPApplication. The form keys are
     * realname and idcard, not the Java parameter names.
     */
    public static void verifyPerson(String name, String idcard, Subscriber<CMBean> subscriber){
        VerifyService service=getRetrofit().create(VerifyService.class);
        Map<String, Object> map = new HashMap<>();
        String token=((DCNPApplication)mcontext).getToken();
        map.put("token",token);
        map.put("realname",name);
        map.put("idcard",idcard);
        service.verifyPerson(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 商家
     */
    public static void verifyBusiness(String companyName, String licence_img, String name, String idcard, Subscriber<CMBean> subscriber){
        // Sends the same realname, idcard and token as verifyPerson, plus company_name and
        // licence_img. licence_img is passed as a string value, so the image must already be
        // uploaded or encoded by the caller.
        VerifyService service=getRetrofit().create(VerifyService.class);
        Map<String, Object> map = new HashMap<>();
        String token=((DCNPApplication)mcontext).getToken();
        map.put("token",token);
        map.put("realname",name);
        map.put("idcard",idcard);
        map.put("company_name",companyName);
        map.put("licence_img",licence_img);
        service.verifyBusiness(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Read-side service. Most methods take a query map the helpers build, so whatever keys the map
     * holds, and only those, become URL query parameters.
     */
    public interface GetInfoService {
        @GET("Special/get_special")
        Observable<SessionBean> getSession(@QueryMap Map<String,Object> data);
        /**
         * Carousel banners are picked by one integer query parameter, carousel_type.
         */
        @GET("Adver/get_carousel")
        Observable<BannerBean> getBanner(@Query("carousel_type")int type);

        //在售
        @GET("MyGoods/my_participant")
        Observable<MyGoodBean> getMyInSaleInfo(@QueryMap Map<String,Object> data);
        //结束
        @GET("MyGoods/my_end")
        Observable<MyGoodBean> getMyEndedInfo(@QueryMap Map<String,Object> data);
        //定价
        @GET("MyGoods/getMyFixed")
        Observable<MyGoodBean> getMyFixedInfo(@QueryMap Map<String,Object> data);
        //已拍
        @GET("MyGoods/already_buy")
        Observable<MyGoodBean> getMyBoughtInfo(@QueryMap Map<String,Object> data);
        //发送
        @GET("MyGoods/getAllMyGoods")
        Observable<MyGoodBean> getMySend(@QueryMap Map<String,Object> data);
        // 搜索
        @FormUrlEncoded
        @POST("Search/search")
        Observable<GoodsBean> search(@Field("key_word")String key_word,@Field("start") int start);
        //搜索
        @FormUrlEncoded
        @POST("Search/search")
        Observable<GoodsBean> search(@Field("key_word")String key_word,@Field("cate") int cate,@Field("start") int start);
        //专场页
        @GET("Goods/get_goods_by_special")
        Observable<SessionInfoBean> getSessionInfo(@QueryMap Map<String, Object> map);

        /**
         * my_deposit and my_order are both read into MyOrderDepositeBean. The two list screens
         * therefore share one response shape.
         */
        @GET("MyGoods/my_deposit")
        Observable<MyOrderDepositeBean> getMyDeposite(@QueryMap Map<String, Object> map);

        @GET("MyGoods/my_order")
        Observable<MyOrderDepositeBean> getMyOrder(@QueryMap Map<String, Object> map);

        @GET("MyGoods/get_deposit")
        Observable<DepositeBean> getDeposite(@QueryMap Map<String, Object> map);

        @GET("Special/get_goods")
        Observable<GoodsBean> getSpecialGoods(@QueryMap Map<String, Object> map);

        @GET("Member/get_my_info")
        Observable<UserInfoBean> getUserInfo(@Query("token")String token);

        @GET("Goods/get_goods_by_special")
        Observable<GoodsBean> getGoodsBySession(@QueryMap Map<String,Object> map);
        @GET("Goods/get_goods_by_time_cate")
        Observable<GoodsBean> getGoodsByDC(@QueryMap Map<String,Object> data);

        @GET("Goods/get_goods_content")
        Observable<GoodInfoBean> getGoodInfo(@QueryMap Map<String,Object> map);
    }

    /**
     * 查询保证金情况
     * @param start 起始
     */
    public static void getDeposite(String token, int start, Subscriber<MyOrderDepositeBean> subscriber){
        GetInfoService service = HttpUtils.getRetrofit().create(GetInfoService.class);
        Map<String, Object> map=new HashMap<>();
        map.put("token", token);
        map.put("start", start);
        service.getMyDeposite(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取订单列表
     * @param start 开始数
     */
    public static void getOrder(int start, Subscriber<MyOrderDepositeBean> subscriber){
        // Paged order list sent with the application token. Each call fetches a single page, whose
        // offset is the caller's start value.
        GetInfoService service = HttpUtils.getRetrofit().create(GetInfoService.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("start",start);
        service.getMyOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 获取专场商品信息
     * @param status 专场状态
     */
    public static void getSpecialGoods(int start, String status, Subscriber<GoodsBean> subscriber){
        // Sends no token, only status and start, so the special-goods list is requested without a
        // login.
        GetInfoService service = getRetrofit().create(GetInfoService.class);
        Map<String, Object> map=new HashMap<>();
        map.put("status", status);
        map.put("start", start);
        service.getSpecialGoods(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Subscriber<UserInfoBean> subscriber){
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        // The token goes through the @Query parameter of getUserInfo and becomes ?token=... on the
        // URL.
        String token=((DCNPApplication)mcontext).getToken();
        service.getUserInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 得到专场信息
     */
    public static void getSeesion(DateCateModel model, Subscriber<SessionBean> subscriber){
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        // The whole query comes from model.toMap(), and nothing is added here, so it carries no
        // token unless the model puts one in.
        service.getSession(model.toMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * @param id 专场id
     * @param subscriber 专场页
     */
    public static void getSessionInfo(String id, int start, Subscriber<SessionInfoBean> subscriber){
        // The special's id goes in under the key special_id, next to the token and the paging
        // start.
        GetInfoService service = getRetrofit().create(GetInfoService.class);
        Map<String, Object> map=new HashMap<>();
        String token=((DCNPApplication)mcontext).getToken();
        map.put("special_id", id);
        map.put("token", token);
        map.put("start", start);
        service.getSessionInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 搜索商品
     * @param key_word 关键词
     * @param cate -1 不带cate
     * @param start paging offset
     */
    public static void search(String key_word, int cate, int start,Subscriber<GoodsBean> subscriber){
        // Both branches finish the same way, so the two overloads differ only in the form body
        // they send.
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        // -1 is the marker for "no category". Any other value, including 0, is sent as the cate
        // field through the overload that takes it.
        if (cate != -1)
            service.search(key_word,cate,start).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        else
            service.search(key_word,start).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
    }

    /**
     * 获取我发布信息
     */
    public static void getMySend(String token, int start, Subscriber<MyGoodBean> subscriber){
        // The caller provides the token here instead of having it read from the application.
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        Map<String, Object> map=new HashMap<>();
        map.put("token", token);
        map.put("start", start);
        service.getMySend(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我已经购买
     */
    public static void getMyBought(Map<String,Object> params, Subscriber<MyGoodBean> subscriber){
        // The caller's map is sent as the query unchanged. This helper adds nothing to it, token
        // included, and the same holds for getMyFixed, getMyEnded and getMyInSale.
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        service.getMyBoughtInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //已定
    public static void getMyFixed(Map<String,Object> params, Subscriber<MyGoodBean> subscriber){
        // Fixed-price goods list. The caller's params map is passed straight through as the query.
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        service.getMyFixedInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //已结束
    public static void getMyEnded(Map<String,Object> data, Subscriber<MyGoodBean> subscriber){
        // Ended-goods list. The caller's data map becomes the query with no token added.
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        service.getMyEndedInfo(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //已出价
    public static void getMyInSale(Map<String,Object> data, Subscriber<MyGoodBean> subscriber){
        // In-sale list. The caller's map is sent unchanged.
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        service.getMyInSaleInfo(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    //上传
    public interface UploadGoodService {
        /**
         * Fetches an upload token with no parameters and no login token, and returns it inside
         * CMBean.
         */
        @GET("Qiniu/upToken")
        Observable<CMBean> getQNToken();

        /**
         * The model fields travel in the form body while the token is added to the URL as ?token=.
         * Both postGood and repostGood split them the same way.
         */
        @FormUrlEncoded
        @POST("Goods/upload_goods")
        Observable<CMBean> postGood(@FieldMap Map<String,Object> data, @Query("token") String token);

        @FormUrlEncoded
        @POST("Resend/resend")
        Observable<CMBean> repostGood(@FieldMap Map<String,Object> data,@Query("token") String token);
    }

    /**
     * 登录SDK，同时注册推送id
     * @param access_token 登录授权码
     * @param rID 推送id
     */
    public static void loginWithWB(String access_token, String rID, Subscriber<LoginBean> subscriber){
        // Exchanges a Weibo access token for a LoginBean. access_token and the push id under the
        // key registion_id go out as query parameters.
        LoginService service=getRetrofit().create(LoginService.class);
        Map<String, Object> map=new HashMap<>();
        map.put("access_token", access_token);
        map.put("registion_id", rID);
        service.loginWB(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 登录SDK，同时注册推送id
     * @param access_token 登录授权码
     * @param rID 推送id
     */
    public static void loginWithQQ(String access_token, String rID, Subscriber<LoginBean> subscriber){
        // The same exchange as loginWithWX and loginWithWB, sent to the qq endpoint with the same
        // two query keys.
        LoginService service=getRetrofit().create(LoginService.class);
        Map<String, Object> map=new HashMap<>();
        map.put("access_token", access_token);
        map.put("registion_id", rID);
        service.loginQQ(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 登录SDK，同时注册推送id
     * @param access_token 登录授权码
     * @param rID 推送id
     */
    public static void loginWithWX(String access_token, String rID, Subscriber<LoginBean> subscriber){
        // The same exchange sent to the weixin endpoint. The three social login helpers differ
        // only in which LoginService method they call.
        LoginService service=getRetrofit().create(LoginService.class);
        Map<String, Object> map=new HashMap<>();
        map.put("access_token", access_token);
        map.put("registion_id", rID);
        service.loginWX(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传商品
     * @param model 类
     */
    public static void uploadGood(UploadGoodModel model, Subscriber<CMBean> subscriber){
        // The token comes from model.getToken(), not from DCNPApplication, so the model has to
        // carry it before this is called.
        UploadGoodService uploadGoodService =getRetrofit().create(UploadGoodService.class);
        uploadGoodService.postGood(model.toMap(),model.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传获取token
     */
    public static void getQNToken(Subscriber<CMBean> subscriber){
        // No token is sent. The subscriber gets the upload token inside a CMBean on the main
        // thread.
        UploadGoodService service=getRetrofit().create(UploadGoodService.class);
        service.getQNToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 重新上传商品
     * @param model 类
     */
    public static void reUploadGood(UploadGoodModel model, Subscriber<CMBean> subscriber){
        UploadGoodService uploadGoodService =getRetrofit().create(UploadGoodService.class);
        // Unlike uploadGood, the token here comes from the application and not from the model.
        String token=((DCNPApplication)mcontext).getToken();
        uploadGoodService.repostGood(model.toMap(),token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 获取商品保证金信息
     */
    public static void getDeposite(String goods_number ,Subscriber<DepositeBean> subscriber){
        // Deposit info for one item, built from the application token and goods_number. It is
        // returned as DepositeBean, which is not the list bean the other overload returns.
        GetInfoService service = getRetrofit().create(GetInfoService.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("goods_number",goods_number);
        service.getDeposite(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取Banner
     */
    public static void getBanner(int type, Subscriber<BannerBean> subscriber){
        // Only the carousel type is sent, with no token.
        GetInfoService service = getRetrofit().create(GetInfoService.class);
        service.getBanner(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Posts a customer application with the token, name, ID number under idcard, phone and goods
     * number. The Uri list is put into the map as it is, so Retrofit sends the list's toString
     * text as the images field.
     */
    public static void applyclientele(String name, String id, String phone, String goods_number, List<Uri> imgs, Subscriber<CMBean> subscriber){
        ApplyInterface service = getRetrofit().create(ApplyInterface.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("name",name);
        map.put("idcard",id);
        map.put("phone",phone);
        map.put("goods_number",goods_number);
        map.put("images",imgs);
        service.clientele(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Asks for the final-payment Alipay signature for one item and order category, which comes
     * back inside CMBean.
     */
    public static void payLastZFB(String goods_number, String order_category, Subscriber<CMBean> subscriber){
        PayAPI service = getRetrofit().create(PayAPI.class);
        Map<String,Object> map = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        map.put("token",token);
        map.put("goods_number",goods_number);
        map.put("order_category",order_category);

        service.payLastZFB(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The same parameters as payLastZFB, sent to the WeChat final-order endpoint and read into
     * WXPayBean.
     */
    public static void payLastWX(String goods_number, String order_category, Subscriber<WXPayBean> subscriber){
        PayAPI service = getRetrofit().create(PayAPI.class);
        Map<String,Object> map = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        map.put("token",token);
        map.put("goods_number",goods_number);
        map.put("order_category",order_category);
        // the token is kept out of the log
        Map<String,Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        // Logged at error level under the tag "wx" so the parameters show in default logcat
        // filters. Only the copy without the token is serialized.
        Log.e("wx",JSON.toJSONString(logMap));

        service.payLastWX(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     *  获取单个商品信息
     */
    public static void getGoodInfo(CreateOrderModel model, Subscriber<GoodInfoBean.ModelBean> subscriber){
        // The query map comes from the CreateOrderModel, the same model type that createOrder
        // posts.
        GetInfoService service = getRetrofit().create(GetInfoService.class);
        service.getGoodInfo(model.toMap()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .flatMap(new Func1<GoodInfoBean, Observable<GoodInfoBean.ModelBean>>() {
                    @Override
                    public Observable<GoodInfoBean.ModelBean> call(GoodInfoBean goodInfoBean) {
                        // just wraps whatever getModel returns, so the subscriber sees one onNext
                        // followed by onCompleted.
                        return Observable.just(goodInfoBean.getModel());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 按日期和类别获取商品，逐个发出
     */
    public static void getGoodsByDC(DateCateModel model, Subscriber<GoodsBean.ModelBean> subscriber){
        GetInfoService service=getRetrofit().create(GetInfoService.class);
        // The query comes entirely from the DateCateModel, as it does in getSeesion.
        service.getGoodsByDC(model.toMap()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .flatMap(new Func1<GoodsBean, Observable<GoodsBean.ModelBean>>() {
                    @Override
                    public Observable<GoodsBean.ModelBean> call(GoodsBean goodsBean) {
                        // from turns the list into one emission per item. For a body with three
                        // goods the subscriber gets three onNext calls and then onCompleted, and
                        // with an empty list it gets only onCompleted.
                        return Observable.from(goodsBean.getModel());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void getRemind(int start, String type, Subscriber<MyGoodBean> subscriber){
        // Reminder list, paged by start and filtered by the caller's type string.
        String token = ((DCNPApplication)mcontext).getToken();
        RemindService service = getRetrofit().create(RemindService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("start",start);
        map.put("token",token);
        map.put("type",type);
        service.getMyRemind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Builds the same start, token and type map as getRemind and calls the same URL, with the
     * caller's type deciding that session reminders come back.
     */
    public static void getSessionRemind(int start, String type, Subscriber<MyGoodBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        RemindService service = getRetrofit().create(RemindService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("start",start);
        map.put("token",token);
        map.put("type",type);
        service.getMySessionRemind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The paged collection list is read into MyGoodBean like the other "my" lists.
     */
    public static void getCollections(int start, Subscriber<MyGoodBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        CollectionService service = getRetrofit().create(CollectionService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("start",start);
        map.put("token",token);
        service.getMyCollections(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends only order_number as a query parameter, with no token.
     */
    public static void checkPay(String order_number, Subscriber<CMBean> subscriber){
        JoinCreateOrder service = getRetrofit().create(JoinCreateOrder.class);
        service.checkPay(order_number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Order creation posts the form fields built by model.toMap() and adds no token of its own.
     */
    public static void createOrder(CreateOrderModel model, Subscriber<CMBean> subscriber){
        JoinCreateOrder service = getRetrofit().create(JoinCreateOrder.class);
        service.createOrder(model.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Adds a reminder for a whole special, identified by special_id. The goods-level reminder is
     * set through remind instead.
     */
    public static void addSessionRemind(String special_id, Subscriber<CMBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        RemindService service = getRetrofit().create(RemindService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("special_id",special_id);
        map.put("token",token);
        service.addSessionRemind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Adds one item to the collection, with the goods number and the application token as form
     * fields.
     */
    public static void addCollect(String goods_number, Subscriber<CMBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        CollectionService service = getRetrofit().create(CollectionService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("goods_number",goods_number);
        map.put("token",token);
        service.addCollection(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Item reminder posted with goods_number and token. remind_type is fixed at 11 in this helper
     * and cannot be chosen by the caller.
     */
    public static void remind(String goods_number, Subscriber<CMBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        RemindService service = getRetrofit().create(RemindService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("goods_number",goods_number);
        map.put("token",token);
        map.put("remind_type",11);
        service.setRemind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Cancels an item reminder and, unlike remind, sends no remind_type.
     */
    public static void cancelRemind(String goods_number, Subscriber<CMBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        RemindService service = getRetrofit().create(RemindService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("goods_number",goods_number);
        map.put("token",token);
        service.cancelRemind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Cancels a special's reminder using the same special_id key that addSessionRemind sends.
     */
    public static void cancelSessionRemind(String special_id, Subscriber<CMBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        RemindService service = getRetrofit().create(RemindService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("special_id",special_id);
        map.put("token",token);
        service.cancelSessionRemind(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The inverse of addCollect. It sends the same two fields to the cancel endpoint.
     */
    public static void cancelCollect(String goods_number, Subscriber<CMBean> subscriber){
        String token = ((DCNPApplication)mcontext).getToken();
        CollectionService service = getRetrofit().create(CollectionService.class);
        Map<String,Object> map = new HashMap<>();
        map.put("goods_number",goods_number);
        map.put("token",token);
        service.cancelCollection(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Reminder endpoints. Goods and specials have separate add and cancel URLs but share a single
     * list URL.
     */
    public interface RemindService {
        @FormUrlEncoded
        @POST("Remind/addGoodsRemind")
        Observable<CMBean> setRemind(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Remind/goods_cancel")
        Observable<CMBean> cancelRemind(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Remind/special_cancel")
        Observable<CMBean> cancelSessionRemind(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Remind/addSpecialRemind")
        Observable<CMBean> addSessionRemind(@FieldMap Map<String,Object> map);

        /**
         * This shares the endpoint with getMySessionRemind. The "type" value sent by the caller
         * decides which kind of reminder comes back.
         */
        @GET("MyGoods/my_remind")
        Observable<MyGoodBean> getMyRemind(@QueryMap Map<String,Object> map);

        /**
         * The same URL, read into the same MyGoodBean, whose rows hold the special_* fields of a
         * session reminder.
         */
        @GET("MyGoods/my_remind")
        Observable<MyGoodBean> getMySessionRemind(@QueryMap Map<String,Object> map);
    }

    /**
     * Collection endpoints, where add and cancel are form POSTs and the list is a paged GET.
     */
    public interface CollectionService {
        @FormUrlEncoded
        @POST("Collection/add")
        Observable<CMBean> addCollection(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Collection/cancel")
        Observable<CMBean> cancelCollection(@FieldMap Map<String,Object> map);

        @GET("MyGoods/my_collection")
        Observable<MyGoodBean> getMyCollections(@QueryMap Map<String,Object> map);
    }

    /**
     * Order creation and the payment check both return the common CMBean.
     */
    public interface JoinCreateOrder {
        @FormUrlEncoded
        @POST("Participant/join_create_order")
        Observable<CMBean> createOrder(@FieldMap Map<String,Object> map);

        /**
         * The payment check is a GET with a single order_number query parameter.
         */
        @GET("Pay/test_call_back")
        Observable<CMBean> checkPay(@Query("order_number")String order_number);
    }

    /**
     * Bidding endpoints for direct bids, raised bids and automatic proxy bids.
     */
    public interface Auction {
        @FormUrlEncoded
        @POST("Auction/offer_auction")
        Observable<CMBean> auction(@FieldMap Map<String, Object> data);

        @FormUrlEncoded
        @POST("Auction/offer_new_price")
        Observable<CMBean> offerNewPrice(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Auction/agent_offer_auction")
        Observable<CMBean> setAgent(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Auction/cancle_agent_offer_auction")
        Observable<CMBean> cancelAgent(@FieldMap Map<String,Object> map);
    }

    /**
     * The caller supplies the token. The float price is turned into text by Retrofit through
     * toString, so 12.5f goes out as 12.5.
     */
    public static void auction(String token, String good_number, float auction_price, Subscriber<CMBean> subscriber){
        Auction service = getRetrofit().create(Auction.class);
        Map<String,Object> map=new HashMap<>();
        map.put("goods_number", good_number);
        map.put("auction_price", auction_price);
        map.put("token", token);
        service.auction(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 提价
     * @param goods_number 商品编号
     * @param auction_price 提价
     * @param subscriber cm
     */
    public static void offerNewPrice(String goods_number,String auction_price, Subscriber<CMBean> subscriber){
        // The price is already a String, so it is sent exactly as given, and the token comes from
        // the application.
        Auction service = getRetrofit().create(Auction.class);
        Map<String, Object> map = new HashMap<>();
        String token=((DCNPApplication)mcontext).getToken();
        map.put("goods_number",goods_number);
        map.put("auction_price",auction_price);
        map.put("token",token);
        service.offerNewPrice(map).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(subscriber);
    }

    /**
     * Sets an automatic bid cap. The caller's price goes out as max_price and the caller provides
     * the token.
     */
    public static void setAgent(String token, String good_num, float price, Subscriber<CMBean> subscriber){
        Auction service = getRetrofit().create(Auction.class);
        Map<String,Object> map=new HashMap<>();
        map.put("token", token);
        map.put("goods_number", good_num);
        map.put("max_price", price);
        service.setAgent(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Removes the automatic bid for one item, using the application token.
     */
    public static void cancelAgent(String good_num, Subscriber<CMBean> subscriber) {
        Auction service = getRetrofit().create(Auction.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String,Object> map=new HashMap<>();
        map.put("token", token);
        map.put("goods_number", good_num);
        service.cancelAgent(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Login and account endpoints. The social logins are GETs with query maps, and the phone
     * login, SMS request and account updates are form POSTs.
     */
    public interface LoginService {
        @GET("APPOAuth/weibo")
        Observable<LoginBean> loginWB(@QueryMap Map<String, Object> data);

        @GET("APPOAuth/weixin")
        Observable<LoginBean> loginWX(@QueryMap Map<String, Object> data);

        @GET("APPOAuth/qq")
        Observable<LoginBean> loginQQ(@QueryMap Map<String, Object> data);

        @FormUrlEncoded
        @POST("Login/phone_login")
        Observable<LoginBean> login(@FieldMap Map<String,Object> data);

        /**
         * The SMS code request sends only the phone number as a form field.
         */
        @FormUrlEncoded
        @POST("Login/phone_send_message")
        Observable<CMBean> getMsg(@Field("phone")String phone);

        @FormUrlEncoded
        @POST("User/set_phone")
        Observable<CMBean> setPhone(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Member/set_address")
        Observable<CMBean> setAddress(@FieldMap Map<String,Object> map);
    }

    /**
     * Requests the SMS code for phone login. The code that arrives is then passed through the
     * LogInModel given to loginWithPhone.
     */
    public static void getLoginMsg(String phone, Subscriber<CMBean> subscriber ){
        LoginService service = getRetrofit().create(LoginService.class);
        service.getMsg(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The form body is whatever model.toPhoneMap() returns.
     */
    public static void loginWithPhone(LogInModel model, Subscriber<LoginBean> subscriber){
        LoginService service = getRetrofit().create(LoginService.class);
        service.login(model.toPhoneMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Files are resolved against the caller's activity. The map step builds one UploadSession
     * per Uri, in list order, on a new thread. Results are delivered on the main thread. An empty
     * list only completes.
     */
    public static void uploadImgs(List<Uri> uris, Activity activity, Subscriber<UploadSession> subscriber){
        // from emits the Uris one by one, so the subscriber gets one UploadSession per Uri, in
        // list order, and then onCompleted.
        Observable.from(uris)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(uri -> {
                    // Retrofit requires BASE_URL to end in "/", so this becomes BASE_URL followed
                    // by Image/upload. The request itself is left to UploadSession, outside the
                    // Retrofit client and its cache.
                    String url = WebURL.BASE_URL+"Image/upload";
                    // Resolving the Uri needs the activity, which is captured by the lambda until
                    // every Uri has been mapped.
                    File file = FileUtils.uri2File(uri,activity);
                    String name = file.getName();
                    // The name is the MD5 of the file's content plus the text after the last dot.
                    // photo.jpg becomes <md5>.jpg, and a name with no dot, such as photo, gives
                    // lastIndexOf -1 and <md5>.photo. Identical files get identical names.
                    String filename = Digist.getFileMD5(file)+"."+name.substring(name.lastIndexOf(".") + 1);
                    // The last argument is 1024 * 1024 * 2 = 2,097,152 bytes.
                    return new UploadSession(url,file,filename,1024*1024*2);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Payment endpoints. Alipay signatures return CMBean, WeChat orders return WXPayBean, and the
     * final offline payment is a form POST.
     */
    public interface PayAPI {
        @GET("Alipay/signatures")
        Observable<CMBean> alipay(@QueryMap Map<String,Object> data);

        @GET("Wxpay/unifiedorder")
        Observable<WXPayBean> wxpay(@QueryMap Map<String,Object> map);

        @GET("Alipay/signatures_final")
        Observable<CMBean> payLastZFB(@QueryMap Map<String,Object> map);

        @GET("Wxpay/unifiedorder_final")
        Observable<WXPayBean> payLastWX(@QueryMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("FinalPay/final_pay")
        Observable<CMBean> lastPay(@FieldMap Map<String,Object> map);
    }

    /**
     * Sets the shipping address using the token, address, name and phone form fields.
     */
    public static void setAddress(String address, String name, String phone, Subscriber<CMBean> subscriber){
        LoginService service = getRetrofit().create(LoginService.class);
        Map<String,Object> data = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        data.put("token",token);
        data.put("address",address);
        data.put("name",name);
        data.put("phone",phone);

        service.setAddress(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The caller's state goes in under the key type, next to the phone number, the SMS code and
     * the token.
     */
    public static void setPhone(String phone, String code, int state, Subscriber<CMBean> subscriber){
        LoginService service = getRetrofit().create(LoginService.class);
        Map<String,Object> data = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        data.put("token",token);
        data.put("phone",phone);
        data.put("code",code);
        data.put("type",state);

        service.setPhone(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * final_buyer is sent twice, once under its own key and once as final_re_name, and address is
     * sent as final_re_address. The amount stays a String, so it goes out exactly as the caller
     * formatted it.
     */
    public static void lastPay(String order_number, int final_type, String final_remitter, String final_buyer, String final_price, String final_phone, String address, Subscriber<CMBean> subscriber){
        Map<String,Object> map = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        map.put("token",token);
        map.put("order_number", order_number);
        map.put("final_type", final_type);
        map.put("final_remitter", final_remitter);
        map.put("final_buyer", final_buyer);
        map.put("final_price", final_price);
        map.put("final_phone", final_phone);
        map.put("final_re_name", final_buyer);
        map.put("final_re_address", address);
        // the token is kept out of the log
        Map<String,Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.e("参数", JSON.toJSONString(logMap));
        // The service is created after logging. A failure while building the Retrofit therefore
        // happens once the parameters are already in the log.
        PayAPI service = getRetrofit().create(PayAPI.class);

        service.lastPay(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * WeChat prepay request for an order, returning the fields a WeChat payment needs in
     * WXPayBean.
     */
    public static void wxpay(String order_number, Subscriber<WXPayBean> subscriber){

        Map<String,Object> params = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        params.put("order_number",order_number);
        params.put("token",token);

        PayAPI payAPI = getRetrofit().create(PayAPI.class);
        payAPI.wxpay(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Requests the Alipay signature for an order. It sends the same order_number and token as
     * wxpay, but the result comes back inside CMBean.
     */
    public static void alipay(String order_number, Subscriber<CMBean> subscriber){
        PayAPI service = getRetrofit().create(PayAPI.class);
        Map<String,Object> map = new HashMap<>();
        String token = ((DCNPApplication)mcontext).getToken();
        map.put("order_number",order_number);
        map.put("token",token);
        service.alipay(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The name and phone go in under the keys offine_name and offine_phone, which are the field
     * names the server receives.
     */
    public static void offlineApply(String goods_number, String name, String tel, Subscriber<OfflineBean> subscriber){
        ApplyInterface service = getRetrofit().create(ApplyInterface.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("goods_number",goods_number);
        map.put("offine_name",name);
        map.put("offine_phone",tel);

        service.offlineApply(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Posts to the Auction do_priority endpoint through the useFisr method, sending only the token
     * and goods number.
     */
    public static void useFirst(String goods_number, Subscriber<CMBean> subscriber){
        ApplyInterface service = getRetrofit().create(ApplyInterface.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("goods_number",goods_number);

        service.useFisr(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Confirms an offline payment, with the order passed as order_number and the application
     * token.
     */
    public static void offlineComplete(String order, Subscriber<CMBean> subscriber){
        ApplyInterface service = getRetrofit().create(ApplyInterface.class);
        String token = ((DCNPApplication)mcontext).getToken();
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("order_number",order);

        service.offlineComplete(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
