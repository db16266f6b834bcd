/*
 * Finds the header row's views by id in the source view, stores them in the HeaderHolder's fields,
 * and attaches click listeners to four of them, keeping those four views so the listeners can be
 * removed later. The Utils lookups fail with an error built from the given description when a
 * required id is missing or has the wrong type. unbind clears the holder's fields and the four
 * listeners and may run only once: a second call throws because target is already null.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;

public class ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding implements Unbinder {
    private ProductInexpensiveHeaderItemDelegate.HeaderHolder target;

    private View changeView;
    private View msgReceiveView;
    private View tjRemindView;
    private View rechargeView;

    @UiThread
    public ProductInexpensiveHeaderItemDelegate$HeaderHolder_ViewBinding(final ProductInexpensiveHeaderItemDelegate.HeaderHolder target, View source) {
        this.target = target;

        // Each id here must exist in the inflated item layout with the stated type; the
        // description strings only feed the failure message.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mWinRateLl = Utils.findRequiredViewAsType(source, R.id.win_trade_ll, "field 'mWinRateLl'", LinearLayout.class);
        target.mWinTrendView = Utils.findRequiredViewAsType(source, R.id.win_trend_view, "field 'mWinTrendView'", RecommendWinTrendView.class);
        target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        // Views that get a click listener are first found as plain View and kept in a field for
        // unbind, then cast for the holder's field.
        tjRemindView = Utils.findRequiredView(source, R.id.tj_remind_iv, "field 'mTjRemindIv' and method 'onClick'");
        target.mTjRemindIv = Utils.castView(tjRemindView, R.id.tj_remind_iv, "field 'mTjRemindIv'", ImageView.class);
        tjRemindView.setOnClickListener(new ExpertListListener(this, target));

        msgReceiveView = Utils.findRequiredView(source, R.id.msg_receive_iv, "field 'mMsgReceiveIv' and method 'onClick'");
        target.mMsgReceiveIv = Utils.castView(msgReceiveView, R.id.msg_receive_iv, "field 'mMsgReceiveIv'", ImageView.class);
        msgReceiveView.setOnClickListener(new LayoutListener(this, target));
        changeView = Utils.findRequiredView(source, R.id.change_iv, "field 'mChangeIv' and method 'onClick'");
        target.mChangeIv = Utils.castView(changeView, R.id.change_iv, "field 'mChangeIv'", ImageView.class);
        changeView.setOnClickListener(new DelayedImageRunnable(this, target));
        target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
        // The recharge container has no holder field; it is kept only here so its listener can be
        // removed in unbind.
        rechargeView = Utils.findRequiredView(source, R.id.recharge_ll, "method 'onClick'");
        rechargeView.setOnClickListener(new DelayedAddPanelRunnable(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInexpensiveHeaderItemDelegate.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as cleared before the fields are nulled, so any later unbind fails the
        // check above.
        this.target = null;

        target.mImgIv = null;
        target.mTitleTv = null;
        target.mWinRateLl = null;
        target.mWinTrendView = null;
        target.mWinRateTv = null;
        target.mDescTv = null;
        target.mTjRemindIv = null;
        target.mMsgReceiveIv = null;
        target.mChangeIv = null;
        target.mLeftTv = null;

        // Removing each listener drops the view's reference to the listener objects, which were
        // built with this binding and the holder.
        tjRemindView.setOnClickListener(null);
        tjRemindView = null;
        msgReceiveView.setOnClickListener(null);
        msgReceiveView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
