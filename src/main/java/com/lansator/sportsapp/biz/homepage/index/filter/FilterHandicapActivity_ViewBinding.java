/*
 * Connects FilterHandicapActivity to its layout. It looks up the recycler view, root layout and
 * type label into the activity's fields, and routes clicks on four buttons to the activity's
 * onClick. The four button views are kept in fields so that unbind can remove their listeners and
 * undo every assignment.
 */
package com.lansator.sportsapp.biz.homepage.index.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class FilterHandicapActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a null value marks the binding as already released.
     */
    private FilterHandicapActivity target;

    private View view2131430300;
    private View view2131430716;
    private View view2131431539;
    private View view2131431540;

    @UiThread
    public FilterHandicapActivity_ViewBinding(FilterHandicapActivity target) {
        // The activity's window decor view is the root that gets searched, so the content view
        // must be set before binding, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterHandicapActivity_ViewBinding(final FilterHandicapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or the view has another type. A layout change therefore fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
        view2131430300 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on a button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each button gets its own listener, but all of them call the same onClick, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
        view2131430716 = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterHandicapActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so they stop pointing at the released layout.
        target.recyclerView = null;
        target.rootLl = null;
        target.typeTv = null;

        // Listeners are removed from the stored views because each one holds the activity through
        // target.
        view2131430300.setOnClickListener(null);
        view2131430300 = null;
        view2131430716.setOnClickListener(null);
        view2131430716 = null;
        view2131431539.setOnClickListener(null);
        view2131431539 = null;
        view2131431540.setOnClickListener(null);
        view2131431540 = null;
    }
}
