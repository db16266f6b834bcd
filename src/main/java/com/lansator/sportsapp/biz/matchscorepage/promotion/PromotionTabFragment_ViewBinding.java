/*
 * Connects PromotionTabFragment to its inflated layout. The constructor looks up the five required
 * views and stores them in the fragment's fields. It then attaches click listeners to the expert
 * and ball links, each built from this binding and the fragment. unbind reverses all of this, and
 * it can succeed only once per binding.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class PromotionTabFragment_ViewBinding implements Unbinder {
    private PromotionTabFragment target;

    /**
     * Kept so unbind can detach the expert link's listener; the next field holds the ball link for
     * the same reason.
     */
    private View view2131428633;
    private View view2131427732;

    @UiThread
    public PromotionTabFragment_ViewBinding(final PromotionTabFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the description string names the field in that error.
        target.mExpertRecyclerView = Utils.findRequiredViewAsType(source, R.id.expert_promotion_view, "field 'mExpertRecyclerView'", RecyclerView.class);
        target.mExpertMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.expert_MultipleStatusView, "field 'mExpertMultipleStatusView'", MultipleStatusView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTalentRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_promotion_view, "field 'mTalentRecyclerView'", RecyclerView.class);
        target.mMasterMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.master_MultipleStatusView, "field 'mMasterMultipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.expert_tv, "method 'OnClick'");
        view2131428633 = view;
        view.setOnClickListener(new BindingFragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ball_tv, "method 'OnClick'");
        view2131427732 = view;
        view.setOnClickListener(new BindingFragmentClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionTabFragment target = this.target;
        // target also serves as the bound flag: it is nulled first, so a second unbind throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExpertRecyclerView = null;
        target.mExpertMultipleStatusView = null;
        target.mNestedScrollView = null;
        target.mTalentRecyclerView = null;
        target.mMasterMultipleStatusView = null;

        // Listeners are removed before the references are dropped, so the link views no longer
        // point back to the fragment through this binding.
        view2131428633.setOnClickListener(null);
        view2131428633 = null;
        view2131427732.setOnClickListener(null);
        view2131427732 = null;
    }
}
