/*
 * Connects MySendPayActivity's annotated fields to the views in its layout and its click methods
 * to those views, then undoes this in unbind. The constructor looks up every view by id and fails
 * at once if one is missing or has the wrong type. For each of the five clickable views it keeps a
 * reference so that unbind can remove the listener later. ButterKnife.bind in the activity's
 * onCreate creates an instance; unbind clears the activity's fields and listeners and can run only
 * once.
 */
package com.ralvabex.dcnp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvabex.dcnp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MySendPayActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private MySendPayActivity target;
    /**
     * Each of these holds a view that was given a click listener, assigned in the constructor
     * right after the view is found, so that unbind can detach the listener.
     */
    private View view2131296369;
    private View view2131296510;
    private View view2131296829;
    private View view2131296802;
    private View view2131296875;

    @UiThread
    public MySendPayActivity_ViewBinding(MySendPayActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySendPayActivity_ViewBinding(final MySendPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout that lacks one of these ids makes
        // binding fail instead of leaving a null field.
        target.quickLook = Utils.findRequiredViewAsType(source, R.id.quick_look, "field 'quickLook'", SimpleDraweeView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // The circles are bound as plain View because the activity only changes their background.
        target.circle1 = Utils.findRequiredView(source, R.id.circle1, "field 'circle1'");
        target.circle2 = Utils.findRequiredView(source, R.id.circle2, "field 'circle2'");
        target.circle3 = Utils.findRequiredView(source, R.id.circle3, "field 'circle3'");
        target.circle4 = Utils.findRequiredView(source, R.id.circle4, "field 'circle4'");
        target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
        target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
        target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", TextView.class);
        target.step4 = Utils.findRequiredViewAsType(source, R.id.step4, "field 'step4'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
        target.step1Time = Utils.findRequiredViewAsType(source, R.id.step1_time, "field 'step1Time'", TextView.class);
        target.step2Time = Utils.findRequiredViewAsType(source, R.id.step2_time, "field 'step2Time'", TextView.class);
        target.step3Time = Utils.findRequiredViewAsType(source, R.id.step3_time, "field 'step3Time'", TextView.class);
        target.step4Time = Utils.findRequiredViewAsType(source, R.id.step4_time, "field 'step4Time'", TextView.class);
        // A view that has both a field and a click method is found once, cast for the field,
        // remembered for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view2131296369 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click on any
        // debounced view is still being handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'edit'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        target.goodInfo = Utils.findRequiredViewAsType(source, R.id.good_info, "field 'goodInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'qq'");
        target.qq = Utils.castView(view, R.id.qq, "field 'qq'", LinearLayout.class);
        view2131296829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qq();
            }
        });
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'phone'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", LinearLayout.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phone();
            }
        });
        target.refuseReason = Utils.findRequiredViewAsType(source, R.id.refuse_reason, "field 'refuseReason'", TextView.class);
        target.responsName = Utils.findRequiredViewAsType(source, R.id.respons_name, "field 'responsName'", TextView.class);
        // The listener is attached even though call_respon ignores taps until the activity has
        // loaded a phone number.
        view = Utils.findRequiredView(source, R.id.respons_tel, "field 'responsTel' and method 'call_respon'");
        target.responsTel = Utils.castView(view, R.id.respons_tel, "field 'responsTel'", TextView.class);
        view2131296875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call_respon();
            }
        });
        target.respons = Utils.findRequiredViewAsType(source, R.id.respons, "field 'respons'", LinearLayout.class);
        target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", TextView.class);
        target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySendPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the activity no longer holds its views after unbinding;
        // any later use of them in the activity throws NullPointerException.
        target.quickLook = null;
        target.goodName = null;
        target.type = null;
        target.date = null;
        target.time = null;
        target.circle1 = null;
        target.circle2 = null;
        target.circle3 = null;
        target.circle4 = null;
        target.step1 = null;
        target.step2 = null;
        target.step3 = null;
        target.step4 = null;
        target.status = null;
        target.orderNumber = null;
        target.details = null;
        target.step1Time = null;
        target.step2Time = null;
        target.step3Time = null;
        target.step4Time = null;
        target.btnBack = null;
        target.listTitle = null;
        target.edit = null;
        target.goodInfo = null;
        target.qq = null;
        target.phone = null;
        target.refuseReason = null;
        target.responsName = null;
        target.responsTel = null;
        target.respons = null;
        target.status1 = null;
        target.orderInfo = null;

        // Each listener captures the activity as target, so removing it stops the views from
        // keeping the activity reachable.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131296875.setOnClickListener(null);
        view2131296875 = null;
    }
}
