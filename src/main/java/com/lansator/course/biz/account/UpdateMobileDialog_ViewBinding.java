/*
 * Binds UpdateMobileDialog to its inflated view. The two text fields and the code view are looked
 * up by id and assigned, and the code view and the confirm view both forward clicks to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and throws if
 * it is called a second time.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class UpdateMobileDialog_ViewBinding<T extends UpdateMobileDialog> implements Unbinder {
    protected T target;

    private View verifyCodeView;
    private View positiveView;

    @UiThread
    public UpdateMobileDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup throws with the quoted description when the layout lacks the id or the
        // view has another type.
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
        // The code view is both a field and a click source, so it is found once, then cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'verifyCodeTv' and method 'onViewClicked'");
        target.verifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'verifyCodeTv'", TextView.class);
        verifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm view has no field; it is kept only so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onViewClicked'");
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
        // A second unbind finds target cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneEt = null;
        target.verifyCodeEt = null;
        target.verifyCodeTv = null;

        // Removing both listeners and nulling the references stops the views from pointing back at
        // the dialog.
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;

        this.target = null;
    }
}
