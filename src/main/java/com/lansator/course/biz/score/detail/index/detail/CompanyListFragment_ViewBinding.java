/*
 * Fills the five view fields of a CompanyListFragment from its inflated layout by id and type, and
 * clears them again in unbind. No click listeners are set here, so unbind only nulls fields; a
 * second call throws IllegalStateException because target is already null.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class CompanyListFragment_ViewBinding<T extends CompanyListFragment> implements Unbinder {
	protected T target;

	@UiThread
	public CompanyListFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view is not of the given class, so
		// binding fails at once rather than leaving a null field.
		target.mOdds1Tv = Utils.findRequiredViewAsType(source, R.id.company_list_odds1_tv, "field 'mOdds1Tv'", TextView.class);
		target.mOdds2Tv = Utils.findRequiredViewAsType(source, R.id.company_list_odds2_tv, "field 'mOdds2Tv'", TextView.class);
		target.mOdds3Tv = Utils.findRequiredViewAsType(source, R.id.company_list_odds3_tv, "field 'mOdds3Tv'", TextView.class);
		target.mCompanyRv = Utils.findRequiredViewAsType(source, R.id.company_list_company_rv, "field 'mCompanyRv'", RecyclerView.class);
		target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.company_list_content_layout, "field 'mContentLayout'", LinearLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mOdds1Tv = null;
		target.mOdds2Tv = null;
		target.mOdds3Tv = null;
		target.mCompanyRv = null;
		target.mContentLayout = null;

		this.target = null;
	}
}
