/*
 * Connects the BindMobileActivity fields to the views in its layout and sends clicks on the code
 * and confirm buttons to onViewClicked; unbind undoes every step. ButterKnife.bind in the
 * activity's onCreate reaches this class, so the fields are filled before the activity's own setup
 * reads them.
 */
package com.lansator.course.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.ClearEditText;

public class BindMobileActivity_ViewBinding<T extends BindMobileActivity> implements Unbinder {
    protected T target;

    private View positiveView;

    private View verifyCodeView;

    @UiThread
    public BindMobileActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type, so the layout and the field types must change together.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", ClearEditText.class);
        target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'mVerifyCodeTv' and method 'onViewClicked'");
        target.mVerifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'mVerifyCodeTv'", TextView.class);
        // The raw view is kept so unbind can still detach its listener after the target field is
        // cleared.
        verifyCodeView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap triggers a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.positive_tv, "field 'mPositiveTv' and method 'onViewClicked'");
        target.mPositiveTv = Utils.castView(view, R.id.positive_tv, "field 'mPositiveTv'", TextView.class);
        positiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolBar = null;
        target.mPhoneEt = null;
        target.mVerifyCodeEt = null;
        target.mVerifyCodeTv = null;
        target.mPositiveTv = null;

        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;

        // Clearing target last is what makes any later unbind call fail at the check above.
        this.target = null;
    }
}
