/*
 * Binds ViewPicsActivity's title text, pay button and banner pager from the inflated layout, and
 * wires the pay and back buttons to the activity's pay() and backClick() through debounced click
 * listeners. The two clicked views are kept in fields so unbind() can later detach their
 * listeners, after it has nulled the activity's bound fields.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.view.GuyeViewPager;

public class ViewPicsActivity_ViewBinding implements Unbinder {
    private ViewPicsActivity target;

    private View view2131296792;
    private View view2131296342;

    @UiThread
    public ViewPicsActivity_ViewBinding(ViewPicsActivity target) {
        // Uses the window's decor view as the search root, so the lookups below cover the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewPicsActivity_ViewBinding(final ViewPicsActivity target, View source) {
        this.target = target;

        View view;
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
        // The pay view is looked up once and serves both as the activity's field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'pay'");
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
        view2131296792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", GuyeViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPicsActivity target = this.target;
        // A second call finds target already null and throws, so unbinding can happen only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listTitle = null;
        target.pay = null;
        target.banner = null;

        view2131296792.setOnClickListener(null);
        view2131296792 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
    }
}
