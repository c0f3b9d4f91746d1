package com.ralvabex.dcnp.base;

import android.app.Activity;

import com.ralvabex.dcnp.bean.BaseBean;
import com.ralvabex.dcnp.utils.ToastUtil;

import rx.Subscriber;

/**
 * Subscriber of the list requests of a screen. onNext tells the user when the server answers
 * 600 (not logged in); subclasses call it first and then read the list.
 */
public abstract class BaseSubscriber<T extends BaseBean> extends Subscriber<T> {

    protected Activity mActivity;

    public BaseSubscriber(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onNext(T t) {
        // Only 600 is handled here. A null item or any other code reaches the subclass with no
        // message shown.
        if (t != null && t.getCode() == 600) {
            ToastUtil.showShortToast(mActivity, t.getMessage());
        }
    }
}
