/*
 * Butter Knife view binding for HomeTjFilterPopWin. The constructor finds each required view in
 * the inflated layout, casts it to the field's type and stores it on the target. It also gives the
 * confirm and default buttons click listeners that hold both this binding and the target. unbind
 * nulls those fields and detaches the listeners, and a second call throws.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

public class HomeTjFilterPopWin_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HomeTjFilterPopWin target;

    /**
     * Both button views are kept so that unbind can remove their listeners.
     */
    private View okView;
    private View defaultView;

    @UiThread
    public HomeTjFilterPopWin_ViewBinding(HomeTjFilterPopWin target, View source) {
        this.target = target;

        View view;
        // The string names the field in the exception thrown when the view is missing or has the
        // wrong type.
        target.mOrderRfl = Utils.findRequiredViewAsType(source, R.id.order_rfl, "field 'mOrderRfl'", RecyclerFlowLayout.class);
        target.mOrderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'mOrderLl'", LinearLayout.class);
        target.mLotteryRfl = Utils.findRequiredViewAsType(source, R.id.lottery_rfl, "field 'mLotteryRfl'", RecyclerFlowLayout.class);
        target.mLotteryLl = Utils.findRequiredViewAsType(source, R.id.lottery_ll, "field 'mLotteryLl'", LinearLayout.class);
        target.mLeagueRfl = Utils.findRequiredViewAsType(source, R.id.league_rfl, "field 'mLeagueRfl'", RecyclerFlowLayout.class);
        target.mLeagueLl = Utils.findRequiredViewAsType(source, R.id.league_ll, "field 'mLeagueLl'", LinearLayout.class);
        target.mProductRfl = Utils.findRequiredViewAsType(source, R.id.product_rfl, "field 'mProductRfl'", RecyclerFlowLayout.class);
        target.mProductLl = Utils.findRequiredViewAsType(source, R.id.product_ll, "field 'mProductLl'", LinearLayout.class);
        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayoutCompat.class);
        target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mOrderRv'", RecyclerView.class);
        // The text names the method that needs this view, for the error raised if the view is
        // absent.
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new ViewClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.default_tv, "method 'onViewClicked'");
        defaultView = view;
        view.setOnClickListener(new ViewClickListenerTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTjFilterPopWin target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields so that any later unbind hits the check above.
        this.target = null;

        target.mOrderRfl = null;
        target.mOrderLl = null;
        target.mLotteryRfl = null;
        target.mLotteryLl = null;
        target.mLeagueRfl = null;
        target.mLeagueLl = null;
        target.mProductRfl = null;
        target.mProductLl = null;
        target.mContentLl = null;
        target.mOrderRv = null;

        // Removing the listeners drops their references to the binding and target.
        okView.setOnClickListener(null);
        okView = null;
        defaultView.setOnClickListener(null);
        defaultView = null;
    }
}
