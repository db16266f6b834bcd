/*
 * Binds NewLeagueFilterActivity's views and click handlers from a root view, and undoes that in
 * unbind. The constructor looks up each view by id, assigns the activity's fields, and gives the
 * three clickable views a DebouncingOnClickListener that forwards to the activity's onClick, which
 * then switches on the view id. References to those three views are kept in this object so unbind
 * can detach their listeners after the activity's fields are cleared.
 */
package com.lansator.course.biz.indexScore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.MultipleStatusView;

public class NewLeagueFilterActivity_ViewBinding<T extends NewLeagueFilterActivity> implements Unbinder {
    protected T target;

    private View selectOkView;

    private View selectView;

    private View updateListView;

    /**
     * Every lookup here is required and fails with an exception naming the field when its id is
     * absent from source, so the layout must contain all six ids.
     */
    @UiThread
    public NewLeagueFilterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.league_tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.league_MultipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.select_ok_tv, "field 'select_ok_tv' and method 'onClick'");
        target.select_ok_tv = Utils.castView(view, R.id.select_ok_tv, "field 'select_ok_tv'", TextView.class);
        selectOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_tv, "field 'select_tv' and method 'onClick'");
        target.select_tv = Utils.castView(view, R.id.select_tv, "field 'select_tv'", TextView.class);
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // updata_list gets only a click handler; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.updata_list, "method 'onClick'");
        updateListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolBar = null;
        target.mRecyclerView = null;
        target.multipleStatusView = null;
        target.select_ok_tv = null;
        target.select_tv = null;

        selectOkView.setOnClickListener(null);
        selectOkView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        updateListView.setOnClickListener(null);
        updateListView = null;

        this.target = null;
    }
}
