/*
 * Binds the four TextViews of a CompanyOddDelegate.OddsHolder row from the row view by id and
 * type, and clears them in unbind; a second unbind throws because target is null by then.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class CompanyOddDelegate$OddsHolder_ViewBinding<T extends CompanyOddDelegate.OddsHolder> implements Unbinder {
	protected T target;

	@UiThread
	public CompanyOddDelegate$OddsHolder_ViewBinding(T target, View source) {
		this.target = target;

		// A missing id or a view of another class makes the lookup throw, so the row layout must
		// hold all four views.
		target.odds1Tv = Utils.findRequiredViewAsType(source, R.id.company_odds_odds1_tv, "field 'odds1Tv'", TextView.class);
		target.odds2Tv = Utils.findRequiredViewAsType(source, R.id.company_odds_odds2_tv, "field 'odds2Tv'", TextView.class);
		target.odds3Tv = Utils.findRequiredViewAsType(source, R.id.company_odds_odds3_tv, "field 'odds3Tv'", TextView.class);
		target.updateTv = Utils.findRequiredViewAsType(source, R.id.company_odds_update_tv, "field 'updateTv'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.odds1Tv = null;
		target.odds2Tv = null;
		target.odds3Tv = null;
		target.updateTv = null;

		this.target = null;
	}
}
