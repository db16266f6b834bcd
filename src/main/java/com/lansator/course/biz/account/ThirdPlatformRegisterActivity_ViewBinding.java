/*
 * Wires ThirdPlatformRegisterActivity to its layout. The constructor finds each required view
 * under the source view by id, casts it to its field's type and assigns it, and it routes clicks
 * on the next-step view to onViewClicked. unbind undoes all of this and may run only once.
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

import com.lansator.course.R;
import com.lansator.course.widget.ClearEditText;

public class ThirdPlatformRegisterActivity_ViewBinding<T extends ThirdPlatformRegisterActivity> implements Unbinder {
    protected T target;

    private View nextStepView;

    @UiThread
    public ThirdPlatformRegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view has another type, so a broken layout fails at bind time.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
        target.password2Et = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'password2Et'", ClearEditText.class);
        // The next-step view is both a field and a click source, so it is found once, then cast
        // for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.next_step_tv, "field 'nextStepTv' and method 'onViewClicked'");
        target.nextStepTv = Utils.castView(view, R.id.next_step_tv, "field 'nextStepTv'", TextView.class);
        // Kept so that unbind can remove the listener later.
        nextStepView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
        // double tap does not submit twice.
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
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolBar = null;
        target.passwordEt = null;
        target.password2Et = null;
        target.nextStepTv = null;

        // Detaching the listener and nulling the fields drops the references to the activity and
        // its views.
        nextStepView.setOnClickListener(null);
        nextStepView = null;

        this.target = null;
    }
}
