/*
 * Attaches UpdateNicknameDialog to its inflated view. The nickname field is found by id and
 * assigned, and the cancel and confirm views forward clicks to onViewClicked through debouncing
 * listeners. Both views are kept so that unbind can detach them; unbind then clears everything and
 * fails if it runs twice.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class UpdateNicknameDialog_ViewBinding<T extends UpdateNicknameDialog> implements Unbinder {
    protected T target;

    private View negativeView;
    private View positiveView;

    @UiThread
    public UpdateNicknameDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name in its message if the layout lacks this id or the view
        // is not an EditText.
        target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.content, "field 'nicknameEt'", EditText.class);
        // The cancel and confirm views have no fields; each is looked up only to attach a
        // listener, and the same handler tells them apart by id.
        view = Utils.findRequiredView(source, R.id.negative, "method 'onViewClicked'");
        negativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.positive, "method 'onViewClicked'");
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
        // Unbinding twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nicknameEt = null;

        // Clearing both listeners drops the last references from the views back to the dialog.
        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;

        this.target = null;
    }
}
