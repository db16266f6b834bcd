/*
 * Fills the logo, badge and name fields of one FinancialItemVH from its item view, and clears them
 * in unbind. Each lookup is required, so an item layout that lacks one of the ids fails at bind
 * time.
 */
package com.lansator.course.biz.home.menu.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class BestFinancialAdapter$FinancialItemVH_ViewBinding<T extends BestFinancialAdapter.FinancialItemVH> implements Unbinder {
    protected T target;

    @UiThread
    public BestFinancialAdapter$FinancialItemVH_ViewBinding(T target, View source) {
        this.target = target;

        // Field names in the messages identify which lookup failed.
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
        target.msgNumberTv = Utils.findRequiredViewAsType(source, R.id.msg_number_tv, "field 'msgNumberTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, once the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.logoIv = null;
        target.msgNumberTv = null;
        target.nameTv = null;

        this.target = null;
    }
}
