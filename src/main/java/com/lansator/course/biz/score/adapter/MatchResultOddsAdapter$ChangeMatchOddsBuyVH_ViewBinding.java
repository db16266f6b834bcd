/*
 * Copies the buy row's one layout view from the source view into the holder's field, and unbind
 * clears that field and drops the target. unbind may run only once after construction: the target
 * is then null, so a second call throws.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.BuyDataActuaryLayout;

public class MatchResultOddsAdapter$ChangeMatchOddsBuyVH_ViewBinding<T extends MatchResultOddsAdapter.ChangeMatchOddsBuyVH> implements Unbinder {
    protected T target;

    @UiThread
    public MatchResultOddsAdapter$ChangeMatchOddsBuyVH_ViewBinding(T target, View source) {
        this.target = target;
        // Throws an exception naming 'field buyLl' if source has no R.id.buy_ll view or that view
        // is not a BuyDataActuaryLayout.
        target.buyLl = Utils.findRequiredViewAsType(source, R.id.buy_ll, "field 'buyLl'", BuyDataActuaryLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.buyLl = null;
            this.target = null;
        }
    }
}
