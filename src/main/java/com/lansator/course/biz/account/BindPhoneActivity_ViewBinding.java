/*
 * Binds BindPhoneActivity's fields and click handlers for ButterKnife. Plain views are fetched
 * with findRequiredViewAsType. The verify-code text is both a field and a click target, so it is
 * fetched once and cast, while next-step is only a click target. Both clicks go to
 * target.onViewClicked, which switches on the view id. unbind clears the fields and listeners
 * once.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;
import com.lansator.course.widget.ClearEditText;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View verifyCodeView;

    private View nextStepView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", CircularImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", ClearEditText.class);
        View view;
        // One lookup serves both uses, and castView then checks that the view is a TextView before
        // it is stored in the field.
        view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onViewClicked'");
        target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
        verifyCodeView = view;
        // Clicks are debounced before they reach onViewClicked, which picks the branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", ClearEditText.class);
        // next_step_tv gets no field, only a listener.
        view = Utils.findRequiredView(source, R.id.next_step_tv, "method 'onViewClicked'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolBar = null;
        target.logoIv = null;
        target.nameTv = null;
        target.usernameEt = null;
        target.verifyCodeTv = null;
        target.verifyCodeEt = null;

        // Detaching the listeners releases the anonymous classes that refer to the activity.
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;

        this.target = null;
    }
}
