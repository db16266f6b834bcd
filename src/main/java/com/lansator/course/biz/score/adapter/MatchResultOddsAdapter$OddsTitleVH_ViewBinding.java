/*
 * Copies the title row's one text view into the holder's field and clears it again on unbind. A
 * second unbind throws, because the target is null by then.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultOddsAdapter$OddsTitleVH_ViewBinding<T extends MatchResultOddsAdapter.OddsTitleVH> implements Unbinder {
    protected T target;

    @UiThread
    public MatchResultOddsAdapter$OddsTitleVH_ViewBinding(T target, View source) {
        this.target = target;
        // Throws, naming 'field oddsTypeTv', if source has no TextView with this id.
        target.oddsTypeTv = Utils.findRequiredViewAsType(source, R.id.odds_type_tv, "field 'oddsTypeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.oddsTypeTv = null;
            this.target = null;
        }
    }
}
