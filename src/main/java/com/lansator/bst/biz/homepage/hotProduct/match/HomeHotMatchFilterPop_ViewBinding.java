/*
 * Connects HomeHotMatchFilterPop to its inflated view: it sets the league flow layout field and
 * hooks the default_tv and ok_tv buttons to debounced listeners that call onViewClicked.
 * ButterKnife's Utils lookups throw when a required id is missing, naming the field or method in
 * the message.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

public class HomeHotMatchFilterPop_ViewBinding implements Unbinder {
    private HomeHotMatchFilterPop target;

    private View defaultView;
    private View okView;

    @UiThread
    public HomeHotMatchFilterPop_ViewBinding(final HomeHotMatchFilterPop target, View source) {
        this.target = target;

        View view;
        target.mLeagueRfl = Utils.findRequiredViewAsType(source, R.id.league_rfl, "field 'mLeagueRfl'", RecyclerFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.default_tv, "method 'onViewClicked'");
        defaultView = view;
        view.setOnClickListener(new PopDefaultClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new PopOkClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotMatchFilterPop target = this.target;
        // A second unbind fails fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field and both click listeners drops the references between the panel and
        // its views.
        target.mLeagueRfl = null;

        defaultView.setOnClickListener(null);
        defaultView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
