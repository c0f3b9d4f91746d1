/*
 * Keeps one user's session for the whole process and links push handling to the screens that are
 * open. onCreate sets up Fresco's image pipeline, gives HttpUtils the application context, then
 * reloads the token, user name, phone and the is_login flag from SPUtils. The setters for those
 * four write to SPUtils at once. Head, the receiving data and voice live only in memory and start
 * at their defaults after a restart. The activity fields are filled by the screens themselves and
 * read when bids are pushed.
 */
package com.ralvabex.dcnp;

import android.app.Activity;
import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.ralvabex.dcnp.activity.AuctionHallActivity;
import com.ralvabex.dcnp.activity.SaleListActivity;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.SPUtils;

/**
 * Holds the login state and the screens that push messages reach. The token, user and phone are
 * kept in SPUtils too, so that a restart keeps the login.
 */
public class DCNPApplication extends Application {

    /**
     * An empty token means no one is logged in: NewMainActivity.login() compares it with "" and
     * opens LoginActivity in that case.
     */
    private String token = "";
    private String userName = "";
    private String tel = "";
    private String head = "";
    private String rID = "";
    /**
     * Holds the login answer's is_authen (1 gives true); it is saved under the key is_login.
     */
    private boolean isAutho;
    /**
     * Starts true on every launch because it is never saved.
     */
    private boolean voice = true;
    /**
     * The three receiving fields are kept in memory only, so they are empty again after a restart.
     */
    private String receiveAddress = "";
    private String recieveName = "";
    private String recieveNum = "";
    private Activity loginActivity;
    private Activity slActivity;
    private AuctionHallActivity ahactivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresco must be set up before any screen inflates its image views, so this runs first.
        // The buffer memory chunks and the Java transcoder are chosen here.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build());
        // HttpUtils gets the context here, before any screen can send a request.
        HttpUtils.setContext(this);
        SPUtils sp = SPUtils.getInstance(this);
        token = sp.getString("token");
        userName = sp.getString("user");
        tel = sp.getString("phone");
        isAutho = sp.getBoolean("is_login");
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // Null becomes "" so that callers can compare with equals("") without a null check; the
        // normalised value is the one written to SPUtils.
        this.token = token == null ? "" : token;
        SPUtils.getInstance(this).put("token", this.token);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
        SPUtils.getInstance(this).put("user", this.userName);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel == null ? "" : tel;
        SPUtils.getInstance(this).put("phone", this.tel);
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        // Unlike token, name and phone, the head address is not written to SPUtils.
        this.head = head == null ? "" : head;
    }

    public String getrID() {
        return rID;
    }

    public boolean getIsAutho() {
        return isAutho;
    }

    public void setIsAuthon(boolean isAutho) {
        this.isAutho = isAutho;
        // Saved at once, so the next onCreate reads the same flag back.
        SPUtils.getInstance(this).put("is_login", isAutho);
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress == null ? "" : receiveAddress;
    }

    public String getRecieveName() {
        return recieveName;
    }

    public void setRecieveName(String recieveName) {
        this.recieveName = recieveName == null ? "" : recieveName;
    }

    public String getRecieveNum() {
        return recieveNum;
    }

    public void setRecieveNum(String recieveNum) {
        this.recieveNum = recieveNum == null ? "" : recieveNum;
    }

    public Activity getLoginActivity() {
        return loginActivity;
    }

    public void setLoginActivity(Activity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * The goods list screen last opened.
     */
    public void setSlActivity(Activity slActivity) {
        this.slActivity = slActivity;
    }

    /**
     * A new bid was pushed while no auction hall is open: reloads the goods list screen if it is
     * still alive.
     */
    public void newPriceUpdate() {
        // The instanceof test is false for null as well, so a screen that was never set is
        // skipped.
        if (slActivity instanceof SaleListActivity && !slActivity.isFinishing()) {
            ((SaleListActivity) slActivity).refresh();
        }
    }

    /**
     * The auction hall on screen, or null; push messages about bids go straight to it.
     */
    public AuctionHallActivity getAhactivity() {
        return ahactivity;
    }

    public void setAhactivity(AuctionHallActivity ahactivity) {
        this.ahactivity = ahactivity;
    }
}
