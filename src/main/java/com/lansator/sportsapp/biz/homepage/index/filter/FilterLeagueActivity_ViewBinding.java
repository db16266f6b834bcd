/*
 * Connects FilterLeagueActivity to its layout. It finds the tab strip, recycler view and root
 * layout into the activity's fields, and routes clicks on four buttons to the activity's onClick.
 * The button views are stored so that unbind can detach their listeners and reverse every field
 * assignment.
 */
package com.lansator.sportsapp.biz.homepage.index.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

public class FilterLeagueActivity_ViewBinding implements Unbinder {
    /**
     * Set to null first in unbind; a null value means the binding has already been released.
     */
    private FilterLeagueActivity target;

    private View view2131430300;
    private View view2131431539;
    private View view2131431540;
    private View view2131431548;

    @UiThread
    public FilterLeagueActivity_ViewBinding(FilterLeagueActivity target) {
        // Searches the window decor view, so setContentView must run before binding, as it does in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterLeagueActivity_ViewBinding(final FilterLeagueActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
        // view has the wrong type, so layout mismatches surface during onCreate.
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", PagerTitleStrip.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
        view2131430300 = view;
        // DebouncingOnClickListener drops a click that comes before the previous one has been
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_all_back_tv, "method 'onClick'");
        view2131431539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_all_tv, "method 'onClick'");
        view2131431540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button is bound last, and like the others it reaches onClick, which branches
        // on its id.
        view = Utils.findRequiredView(source, R.id.select_positive_tv, "method 'onClick'");
        view2131431548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterLeagueActivity target = this.target;
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer point at the detached layout.
        target.tabIndicator = null;
        target.recyclerView = null;
        target.rootLl = null;

        // Detaching the listeners matters because each one holds the activity through target.
        view2131430300.setOnClickListener(null);
        view2131430300 = null;
        view2131431539.setOnClickListener(null);
        view2131431539 = null;
        view2131431540.setOnClickListener(null);
        view2131431540 = null;
        view2131431548.setOnClickListener(null);
        view2131431548 = null;
    }
}
