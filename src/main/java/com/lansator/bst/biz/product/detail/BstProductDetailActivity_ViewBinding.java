/*
 * Binds the product detail activity's views and bargain click handlers by resource id, and clears
 * them again. The constructor looks up each required view and stores it in the activity's field.
 * It also attaches click listeners to two bargain views and keeps references to both. unbind nulls
 * every field and detaches those listeners. unbind may run only once; a second call throws because
 * the target was already cleared.
 */
package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class BstProductDetailActivity_ViewBinding implements Unbinder {
    private BstProductDetailActivity target;

    /**
     * These views are kept only so that unbind can remove the listeners set on them.
     */
    private View bargainMoreView;
    private View bargainGetView;

    @UiThread
    public BstProductDetailActivity_ViewBinding(BstProductDetailActivity target) {
        // The window's decor view is used as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BstProductDetailActivity_ViewBinding(final BstProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error message.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.multiple_detail_view = Utils.findRequiredViewAsType(source, R.id.multiple_detail_view, "field 'multiple_detail_view'", MultipleStatusView.class);
        target.mProductDetailView = Utils.findRequiredViewAsType(source, R.id.product_detail_view, "field 'mProductDetailView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mBargainLl = Utils.findRequiredViewAsType(source, R.id.bargain_ll, "field 'mBargainLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bargain_more_tv, "field 'mBargainMoreTv' and method 'OnBargainClick'");
        target.mBargainMoreTv = Utils.castView(view, R.id.bargain_more_tv, "field 'mBargainMoreTv'", TextView.class);
        bargainMoreView = view;
        // The bargain more view gets this listener class, while the bargain get view below gets a
        // different one; both receive this binding and the activity.
        view.setOnClickListener(new BargainClickListener(this, target));
        target.mBargainDescTv = Utils.findRequiredViewAsType(source, R.id.bargain_desc_tv, "field 'mBargainDescTv'", TextView.class);
        target.mBargainStatusTv = Utils.findRequiredViewAsType(source, R.id.bargain_status_tv, "field 'mBargainStatusTv'", TextView.class);
        target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'mContainerFl'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.bargain_get_ll, "method 'OnBargainClick'");
        bargainGetView = view;
        view.setOnClickListener(new BargainDebounceClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        BstProductDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields are cleared, so any later unbind call fails the
        // check above.
        this.target = null;

        target.mToolBar = null;
        target.multiple_detail_view = null;
        target.mProductDetailView = null;
        target.mRefreshLayout = null;
        target.mBargainLl = null;
        target.mBargainMoreTv = null;
        target.mBargainDescTv = null;
        target.mBargainStatusTv = null;
        target.mContainerFl = null;

        bargainMoreView.setOnClickListener(null);
        bargainMoreView = null;

        bargainGetView.setOnClickListener(null);
        bargainGetView = null;
    }
}
