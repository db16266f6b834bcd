/*
 * Finds the eight text views of an odds row in the source view and assigns them to the row
 * holder's fields; unbind nulls all eight and then the target. The null target marks the binding
 * as released, so unbind must be called at most once after construction, or it throws
 * IllegalStateException.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultOddsAdapter$OddsVH_ViewBinding<T extends MatchResultOddsAdapter.OddsVH> implements Unbinder {
    protected T target;

    @UiThread
    public MatchResultOddsAdapter$OddsVH_ViewBinding(T target, View source) {
        this.target = target;
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        // The kp and js triples are looked up by numbered ids matching the holder fields 1 to 3.
        // Any missing id or non-TextView stops construction with an exception naming the field.
        target.kpTv1 = Utils.findRequiredViewAsType(source, R.id.kp_tv1, "field 'kpTv1'", TextView.class);
        target.kpTv2 = Utils.findRequiredViewAsType(source, R.id.kp_tv2, "field 'kpTv2'", TextView.class);
        target.kpTv3 = Utils.findRequiredViewAsType(source, R.id.kp_tv3, "field 'kpTv3'", TextView.class);
        target.jsTv1 = Utils.findRequiredViewAsType(source, R.id.js_tv1, "field 'jsTv1'", TextView.class);
        target.jsTv2 = Utils.findRequiredViewAsType(source, R.id.js_tv2, "field 'jsTv2'", TextView.class);
        target.jsTv3 = Utils.findRequiredViewAsType(source, R.id.js_tv3, "field 'jsTv3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.timeTv = null;
            target.scoreTv = null;
            target.kpTv1 = null;
            target.kpTv2 = null;
            target.kpTv3 = null;
            target.jsTv1 = null;
            target.jsTv2 = null;
            target.jsTv3 = null;
            this.target = null;
        }
    }
}
