/*
 * ButterKnife binding for MoneyCheckOutHomeActivity. The constructor finds the required views
 * under a source view and stores ll_view on the target. It attaches a click listener to each of
 * the three clickable views and keeps them so unbind can detach them. unbind clears the target's
 * field and those listeners and can run once; a second call throws.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MoneyCheckOutHomeActivity_ViewBinding implements Unbinder {
    private MoneyCheckOutHomeActivity target;
    private View leftButtonView;
    private View helpView;
    private View tipsView;

    @UiThread
    public MoneyCheckOutHomeActivity_ViewBinding(MoneyCheckOutHomeActivity moneycheckouthomeactivity) {
        // This form searches from the window's decor view.
        this(moneycheckouthomeactivity, moneycheckouthomeactivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyCheckOutHomeActivity t = this.target;
        if (t == null) {
            // target is nulled on the first unbind, so any later call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        t.ll_view = null;

        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        this.helpView.setOnClickListener(null);
        this.helpView = null;
        this.tipsView.setOnClickListener(null);
        this.tipsView = null;
    }

    @UiThread
    public MoneyCheckOutHomeActivity_ViewBinding(final MoneyCheckOutHomeActivity target,
                                                 View source) {
        this.target = target;
        View view;
        // The findRequired methods throw if the id is not under source, and the description string
        // names the member in that error.
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.left_button, "method 'OnClick'");
        this.leftButtonView = view;
        // Each view gets its own listener instance built with this binding and the target.
        view.setOnClickListener(new MoneyCheckOutHomeBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_money_checkout_help, "method 'OnClick'");
        this.helpView = view;
        view.setOnClickListener(new MoneyCheckOutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.money_checkout_tips_iv, "method" +
                " 'OnClick'");
        this.tipsView = view;
        view.setOnClickListener(new MoneyCheckOutTapListener(this, target));
    }
}
