/*
 * ButterKnife view binding for CompanyListFragment. The constructor looks up each required view in
 * source by id and assigns it to the fragment's field. unbind clears those fields and may run only
 * once.
 */
package com.lansator.sportsapp.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class CompanyListFragment_ViewBinding implements Unbinder {
    private CompanyListFragment target;

    @UiThread
    public CompanyListFragment_ViewBinding(CompanyListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.mOdds1Tv = Utils.findRequiredViewAsType(source, R.id.company_list_odds1_tv, "field 'mOdds1Tv'", TextView.class);
        target.mOdds2Tv = Utils.findRequiredViewAsType(source, R.id.company_list_odds2_tv, "field 'mOdds2Tv'", TextView.class);
        target.mOdds3Tv = Utils.findRequiredViewAsType(source, R.id.company_list_odds3_tv, "field 'mOdds3Tv'", TextView.class);
        target.mCompanyRv = Utils.findRequiredViewAsType(source, R.id.company_list_company_rv, "field 'mCompanyRv'", RecyclerView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.company_list_content_layout, "field 'mContentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyListFragment target = this.target;
        // target is cleared below, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOdds1Tv = null;
        target.mOdds2Tv = null;
        target.mOdds3Tv = null;
        target.mCompanyRv = null;
        target.mContentLayout = null;
    }
}
