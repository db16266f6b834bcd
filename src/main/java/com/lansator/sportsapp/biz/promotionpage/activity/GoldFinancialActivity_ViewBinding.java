/*
 * Binds GoldFinancialActivity's views from a root view with ButterKnife's Utils lookups and
 * attaches debounced click listeners to the back and buy views, both of which end in the
 * activity's onClick. unbind clears every bound field and detaches both listeners, and it may run
 * only once.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GoldFinancialActivity_ViewBinding implements Unbinder {
    private GoldFinancialActivity target;

    private View backView;
    private View buyView;

    @UiThread
    public GoldFinancialActivity_ViewBinding(GoldFinancialActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldFinancialActivity_ViewBinding(GoldFinancialActivity target, View source) {
        this.target = target;

        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        View view;
        // Required lookups throw when the id is missing; the description text goes into that error
        // message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The clickable views are kept here so unbind can remove their listeners after the
        // target's fields are cleared.
        backView = view;
        view.setOnClickListener(new GoldFinancialBindingClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onClick'");
        target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
        buyView = view;
        view.setOnClickListener(new GoldFinancialBindingSecondClickListener(this, target));
        target.buyLl = Utils.findRequiredViewAsType(source, R.id.buy_ll, "field 'buyLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldFinancialActivity target = this.target;
        // A second unbind throws, because the target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so the null check above catches any later call.
        this.target = null;

        target.rootLl = null;
        target.backIv = null;
        target.recyclerView = null;
        target.buyTv = null;
        target.buyLl = null;

        backView.setOnClickListener(null);
        backView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
