/*
 * Binds the contrast screen's views. The constructor finds each required view by id, stores it in
 * the activity's fields, attaches click listeners to the back and match views and loads the tab
 * titles array. unbind clears all of this and throws if called twice.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PagerTitleStrip;

public class MorningContrastActivity_ViewBinding implements Unbinder {
    private MorningContrastActivity target;

    private View backView;
    private View matchView;

    @UiThread
    public MorningContrastActivity_ViewBinding(MorningContrastActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorningContrastActivity_ViewBinding(final MorningContrastActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the view is missing or of another type, and uses the
        // quoted field description in the error message.
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top_gontrast, "field 'mTop'", RelativeLayout.class);
        target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", LinearLayout.class);
        target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
        target.mleftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'mleftRecyclerView'", RecyclerView.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
        target.mathTime = Utils.findRequiredViewAsType(source, R.id.morning_math_time_tv, "field 'mathTime'", TextView.class);
        target.mathName = Utils.findRequiredViewAsType(source, R.id.morning_math_name_tv, "field 'mathName'", TextView.class);
        target.machVSContrast = Utils.findRequiredViewAsType(source, R.id.mach_vs_contrast, "field 'machVSContrast'", TextView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.morning_contrast_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
        // Kept so unbind can detach this listener later.
        backView = view;
        view.setOnClickListener(new MorningContrastBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.macht_tv, "method 'onClick'");
        // Kept so unbind can detach this listener later.
        matchView = view;
        view.setOnClickListener(new MorningContrastMatchClickListener(this, target));

        Context context = source.getContext();
        // tabTitles is filled here, during ButterKnife.bind, before onCreate reads its length for
        // the tab strip width.
        target.tabTitles = context.getResources().getStringArray(R.array.change_handicap_odds_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        MorningContrastActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTop = null;
        target.content_view = null;
        target.pagerTitle = null;
        target.mleftRecyclerView = null;
        target.rightRecyclerView = null;
        target.mathTime = null;
        target.mathName = null;
        target.machVSContrast = null;
        target.mMultipleStatusView = null;

        // Clears the listeners, which hold the activity, before dropping the view references.
        backView.setOnClickListener(null);
        backView = null;
        matchView.setOnClickListener(null);
        matchView = null;
    }
}
