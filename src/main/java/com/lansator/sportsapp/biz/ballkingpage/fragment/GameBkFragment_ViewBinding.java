/*
 * Binds GameBkFragment's indicator views and pager into its fields, and attaches debounced click
 * listeners to the four tab views, each routing to target.onClick, which picks the page by view
 * id. The tab views are held only in this binding so that unbind can detach their listeners.
 * unbind works once, clearing the fragment's fields, and throws IllegalStateException on a second
 * call.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GameBkFragment_ViewBinding implements Unbinder {
    private GameBkFragment target;

    @UiThread
    public GameBkFragment_ViewBinding(GameBkFragment target, View source) {
        this.target = target;

        View view;
        // Bound as plain View because the fragment only uses visibility, layout params and scroll
        // position on these two.
        target.mPointView = Utils.findRequiredView(source, R.id.game_bk_tab_point_view, "field 'mPointView'");
        target.mIndicatorView = Utils.findRequiredView(source, R.id.game_bk_tab_indicator_view, "field 'mIndicatorView'");
        target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.game_bk_tab_indicator_layout, "field 'mIndicatorLayout'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.game_bk_view_pager, "field 'mViewPager'", ViewPager.class);
        // Tab views get no fragment field, only a listener, so this binding is the only holder
        // that can later remove it.
        view = Utils.findRequiredView(source, R.id.game_bk_tab_match_guess_tv, "method 'onClick'");
        tabMatchGuessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_bk_tab_list_tv, "method 'onClick'");
        tabListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_bk_tab_new_guess_Layout, "method 'onClick'");
        tabNewGuessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_bk_tab_grounder_tv, "method 'onClick'");
        tabGrounderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameBkFragment bindTarget = target;
        if (bindTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else is cleared makes any later unbind hit the check
        // above.
        target = null;

        bindTarget.mPointView = null;
        bindTarget.mIndicatorView = null;
        bindTarget.mIndicatorLayout = null;
        bindTarget.mViewPager = null;

        // Each anonymous listener captures target, so detaching them releases the fragment from
        // the tab views.
        this.tabMatchGuessView.setOnClickListener(null);
        this.tabMatchGuessView = null;
        this.tabListView.setOnClickListener(null);
        this.tabListView = null;
        this.tabNewGuessView.setOnClickListener(null);
        this.tabNewGuessView = null;
        this.tabGrounderView.setOnClickListener(null);
        this.tabGrounderView = null;
    }

    private View tabMatchGuessView;
    private View tabListView;
    private View tabNewGuessView;
    private View tabGrounderView;
}
