/*
 * ButterKnife view binding for CompanyOddsAdapter.OddsHolder, used by ButterKnife.bind in the
 * holder's constructor. It looks up the three odds text views and the update-time view in the row
 * and assigns them to the holder. unbind clears them and throws if called a second time.
 */
package com.lansator.sportsapp.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class CompanyOddsAdapter$OddsHolder_ViewBinding implements Unbinder {
    private CompanyOddsAdapter.OddsHolder holder;

    @UiThread
    public CompanyOddsAdapter$OddsHolder_ViewBinding(CompanyOddsAdapter.OddsHolder target, View source) {
        this.holder = target;

        // A missing id or a view that is not a TextView throws; the string names the field in that
        // error.
        target.odds1Tv = Utils.findRequiredViewAsType(source, R.id.company_odds_odds1_tv, "field 'odds1Tv'", TextView.class);
        target.odds2Tv = Utils.findRequiredViewAsType(source, R.id.company_odds_odds2_tv, "field 'odds2Tv'", TextView.class);
        target.odds3Tv = Utils.findRequiredViewAsType(source, R.id.company_odds_odds3_tv, "field 'odds3Tv'", TextView.class);
        target.updateTv = Utils.findRequiredViewAsType(source, R.id.company_odds_update_tv, "field 'updateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyOddsAdapter.OddsHolder target = this.holder;
        // holder is nulled just below, so this guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.odds1Tv = null;
        target.odds2Tv = null;
        target.odds3Tv = null;
        target.updateTv = null;
    }
}
