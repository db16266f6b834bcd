/*
 * Finds every view of a match row inside the source view and stores each in the matching field of
 * the target holder; unbind later nulls the same fields and forgets the target. All lookups run in
 * the constructor, so the holder's fields are filled from construction until unbind. The null
 * target is also the record that unbind has run, so a second call throws IllegalStateException. A
 * field added to the holder must be both assigned here and nulled in unbind to keep the two lists
 * in step.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.lansator.course.R;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;

public class MatchResultOddsAdapter$ChangeMatchOddsVH_ViewBinding<T extends MatchResultOddsAdapter.ChangeMatchOddsVH> implements Unbinder {
    /**
     * Holder whose fields are filled; it becomes null once unbind has run, which is how unbind
     * detects a repeated call.
     */
    protected T target;

    @UiThread
    public MatchResultOddsAdapter$ChangeMatchOddsVH_ViewBinding(T target, View source) {
        // The target is stored before any lookup; if a lookup below throws, the constructor fails
        // and no binding object is returned.
        this.target = target;
        // leftDivider uses the untyped lookup because the holder declares it as a plain View;
        // every other lookup also checks the view's class.
        target.leftDivider = Utils.findRequiredView(source, R.id.left_divider, "field 'leftDivider'");
        // Each required lookup throws if source lacks the id, and the quoted text names the field
        // in the message, so a layout missing any of these ids fails when the holder is created,
        // not when it is bound.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.hTimeTv = Utils.findRequiredViewAsType(source, R.id.h_time_tv, "field 'hTimeTv'", TextView.class);
        target.hScoreTv = Utils.findRequiredViewAsType(source, R.id.h_score_tv, "field 'hScoreTv'", TextView.class);
        target.hmaxHpTv = Utils.findRequiredViewAsType(source, R.id.hmax_hp_tv, "field 'hmaxHpTv'", TextView.class);
        target.hmaxCpTv = Utils.findRequiredViewAsType(source, R.id.hmax_cp_tv, "field 'hmaxCpTv'", TextView.class);
        target.hmaxApTv = Utils.findRequiredViewAsType(source, R.id.hmax_ap_tv, "field 'hmaxApTv'", TextView.class);
        target.hminHpTv = Utils.findRequiredViewAsType(source, R.id.hmin_hp_tv, "field 'hminHpTv'", TextView.class);
        target.hminCpTv = Utils.findRequiredViewAsType(source, R.id.hmin_cp_tv, "field 'hminCpTv'", TextView.class);
        target.hminApTv = Utils.findRequiredViewAsType(source, R.id.hmin_ap_tv, "field 'hminApTv'", TextView.class);
        target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", TextView.class);
        target.aScoreTv = Utils.findRequiredViewAsType(source, R.id.a_score_tv, "field 'aScoreTv'", TextView.class);
        target.amaxHpTv = Utils.findRequiredViewAsType(source, R.id.amax_hp_tv, "field 'amaxHpTv'", TextView.class);
        target.amaxCpTv = Utils.findRequiredViewAsType(source, R.id.amax_cp_tv, "field 'amaxCpTv'", TextView.class);
        target.amaxApTv = Utils.findRequiredViewAsType(source, R.id.amax_ap_tv, "field 'amaxApTv'", TextView.class);
        target.aminHpTv = Utils.findRequiredViewAsType(source, R.id.amin_hp_tv, "field 'aminHpTv'", TextView.class);
        target.aminCpTv = Utils.findRequiredViewAsType(source, R.id.amin_cp_tv, "field 'aminCpTv'", TextView.class);
        target.aminApTv = Utils.findRequiredViewAsType(source, R.id.amin_ap_tv, "field 'aminApTv'", TextView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
        target.homeTeamNameTv = Utils.findRequiredViewAsType(source, R.id.home_team_name_tv, "field 'homeTeamNameTv'", TextView.class);
        target.titleScoreTv = Utils.findRequiredViewAsType(source, R.id.title_score_tv, "field 'titleScoreTv'", TextView.class);
        target.awayTeamNameTv = Utils.findRequiredViewAsType(source, R.id.away_team_name_tv, "field 'awayTeamNameTv'", TextView.class);
        // The type check also covers the library SwitchView and the PagerTitleStrip widget, so a
        // layout that declares another class under these ids fails here.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchView.class);
        target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and the clearing use the same reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling each view field drops the holder's references to the inflated views.
            target.leftDivider = null;
            target.recyclerView = null;
            target.hTimeTv = null;
            target.hScoreTv = null;
            target.hmaxHpTv = null;
            target.hmaxCpTv = null;
            target.hmaxApTv = null;
            target.hminHpTv = null;
            target.hminCpTv = null;
            target.hminApTv = null;
            target.aTimeTv = null;
            target.aScoreTv = null;
            target.amaxHpTv = null;
            target.amaxCpTv = null;
            target.amaxApTv = null;
            target.aminHpTv = null;
            target.aminCpTv = null;
            target.aminApTv = null;
            target.startTimeTv = null;
            target.leagueTv = null;
            target.homeTeamNameTv = null;
            target.titleScoreTv = null;
            target.awayTeamNameTv = null;
            target.switchView = null;
            target.pagerTitle = null;
            // Cleared after the views, so the next unbind sees null and throws.
            this.target = null;
        }
    }
}
