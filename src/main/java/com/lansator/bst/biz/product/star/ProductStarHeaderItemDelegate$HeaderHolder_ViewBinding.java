/*
 * Wires a HeaderHolder to its inflated row view. The constructor looks up each required child by
 * id, stores it in the matching holder field, and gives five clickable views debounced listeners
 * that all forward to the holder's onClick. The holder and those five views are kept so that
 * unbind can clear the fields and detach the listeners later. unbind works once per binding: a
 * second call throws, because target is already null. Between construction and unbind, every
 * holder field refers to a view inside source.
 */
package com.lansator.bst.biz.product.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;

public class ProductStarHeaderItemDelegate$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled in. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private ProductStarHeaderItemDelegate.HeaderHolder target;

    /**
     * Kept only so that unbind can remove the click listener set on this view; the next four view
     * fields follow the same pattern.
     */
    private View priceLlView;

    private View tjRemindIvView;

    private View msgReceiveIvView;

    private View attentionIvView;

    private View groupBuyTvView;

    /**
     * Must run on the UI thread because it touches views. source is the row root that every id is
     * searched under. A missing id, or a view of the wrong type, makes the lookup throw an error
     * that names the field from its description string, so the holder cannot be built from a
     * layout that lacks any of these ids.
     */
    @UiThread
    public ProductStarHeaderItemDelegate$HeaderHolder_ViewBinding(final ProductStarHeaderItemDelegate.HeaderHolder target,
            View source) {
        this.target = target;

        // A scratch reference reused for each clickable view, because that view is both cast into
        // a field and given a listener.
        View view;
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'",
                ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'"
                , TextView.class);
        target.mWinRateLl = Utils.findRequiredViewAsType(source, R.id.win_trade_ll, "field " +
                "'mWinRateLl'", LinearLayout.class);
        target.mWinTrendView = Utils.findRequiredViewAsType(source, R.id.win_trend_view, "field" +
                " 'mWinTrendView'", RecommendWinTrendView.class);
        target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field " +
                "'mWinRateTv'", TextView.class);
        target.mCurPriceTv = Utils.findRequiredViewAsType(source, R.id.cur_price_tv, "field " +
                "'mCurPriceTv'", TextView.class);
        // For clickable views the lookup and the cast are separate steps, so the untyped view can
        // be kept for unbind. The description names both the field and the method so that an error
        // message points at both.
        view = Utils.findRequiredView(source, R.id.price_ll, "field 'mPriceLl' and method " +
                "'onClick'");
        target.mPriceLl = Utils.castView(view, R.id.price_ll, "field 'mPriceLl'", LinearLayout.class);
        priceLlView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // one just handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, because HeaderHolder.onClick switches on its id
                // to choose the listener call.
                target.onClick(p0);
            }
        });
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tj_remind_iv, "field 'mTjRemindIv' and method" +
                " 'onClick'");
        target.mTjRemindIv = Utils.castView(view, R.id.tj_remind_iv, "field 'mTjRemindIv'", ImageView.class);
        tjRemindIvView = view;
        // Same forwarding as for the price row; the remind, receive, attention and group-buy views
        // all share the one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_receive_iv, "field 'mMsgReceiveIv' and " +
                "method 'onClick'");
        target.mMsgReceiveIv = Utils.castView(view, R.id.msg_receive_iv, "field 'mMsgReceiveIv'", ImageView.class);
        msgReceiveIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tj_attention_iv, "field 'mAttentionIv' and " +
                "method 'onClick'");
        target.mAttentionIv = Utils.castView(view, R.id.tj_attention_iv, "field 'mAttentionIv'", ImageView.class);
        attentionIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'",
                RecyclerView.class);
        target.mGroupImgIv = Utils.findRequiredViewAsType(source, R.id.group_img_iv, "field " +
                "'mGroupImgIv'", ImageView.class);
        target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field " +
                "'mGroupNameTv'", TextView.class);
        target.mGroupPriceTv = Utils.findRequiredViewAsType(source, R.id.group_price_tv, "field" +
                " 'mGroupPriceTv'", TextView.class);
        target.mGroupOriPriceTv = Utils.findRequiredViewAsType(source, R.id.group_ori_price_tv,
                "field 'mGroupOriPriceTv'", TextView.class);
        // The group-buy button is bound like the other clickable views, but a click only has an
        // effect when the holder has a selected group item.
        view = Utils.findRequiredView(source, R.id.group_buy_tv, "field 'mGroupBuyTv' and method" +
                " 'onClick'");
        target.mGroupBuyTv = Utils.castView(view, R.id.group_buy_tv, "field 'mGroupBuyTv'", TextView
                .class);
        groupBuyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGroupLeftTv = Utils.findRequiredViewAsType(source, R.id.group_left_tv, "field " +
                "'mGroupLeftTv'", TextView.class);
        target.mHeatTv = Utils.findRequiredViewAsType(source, R.id.heat_tv, "field 'mHeatTv'",
                TextView.class);
        target.mHeatLl = Utils.findRequiredViewAsType(source, R.id.heat_ll, "field 'mHeatLl'",
                LinearLayout.class);
        target.mGroupContentRl = Utils.findRequiredViewAsType(source, R.id.group_content_rl,
                "field 'mGroupContentRl'", RelativeLayout.class);
        target.mGroupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'mGroupLl'",
                LinearLayout.class);
        target.mGroupCv = Utils.findRequiredViewAsType(source, R.id.group_cv, "field 'mGroupCv'",
                CardView.class);
        target.mLcLl = Utils.findRequiredViewAsType(source, R.id.lc_ll, "field 'mLcLl'",
                LinearLayout.class);
        target.mJcLlc = Utils.findRequiredViewAsType(source, R.id.jc_llc, "field 'mJcLlc'",
                LinearLayoutCompat.class);
        target.mLastProfitLlc = Utils.findRequiredViewAsType(source, R.id.last_profit_llc, "field" +
                " 'mLastProfitLlc'", LinearLayoutCompat.class);
        target.mLastProfitTv = Utils.findRequiredViewAsType(source, R.id.last_profit_tv, "field" +
                " 'mLastProfitTv'", TextView.class);
        target.mThisProfitLlc = Utils.findRequiredViewAsType(source, R.id.this_profit_llc, "field" +
                " 'mThisProfitLlc'", LinearLayoutCompat.class);
        target.mThisProfitTv = Utils.findRequiredViewAsType(source, R.id.this_profit_tv, "field" +
                " 'mThisProfitTv'", TextView.class);
        target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductStarHeaderItemDelegate.HeaderHolder target = this.target;
        // A second unbind lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps a holder that outlives its views from still referring to them.
        target.mImgIv = null;
        target.mTitleTv = null;
        target.mWinRateLl = null;
        target.mWinTrendView = null;
        target.mWinRateTv = null;
        target.mCurPriceTv = null;
        target.mPriceLl = null;
        target.mDescTv = null;
        target.mTjRemindIv = null;
        target.mMsgReceiveIv = null;
        target.mAttentionIv = null;
        target.mGroupRv = null;
        target.mGroupImgIv = null;
        target.mGroupNameTv = null;
        target.mGroupPriceTv = null;
        target.mGroupOriPriceTv = null;
        target.mGroupBuyTv = null;
        target.mGroupLeftTv = null;
        target.mHeatTv = null;
        target.mHeatLl = null;
        target.mGroupContentRl = null;
        target.mGroupLl = null;
        target.mGroupCv = null;
        target.mLcLl = null;
        target.mJcLlc = null;
        target.mLastProfitLlc = null;
        target.mLastProfitTv = null;
        target.mThisProfitLlc = null;
        target.mThisProfitTv = null;
        target.mLeftTv = null;

        // Each anonymous listener holds target, so detaching the listeners is what stops the views
        // from keeping the holder reachable after unbind.
        priceLlView.setOnClickListener(null);
        priceLlView = null;
        tjRemindIvView.setOnClickListener(null);
        tjRemindIvView = null;
        msgReceiveIvView.setOnClickListener(null);
        msgReceiveIvView = null;
        attentionIvView.setOnClickListener(null);
        attentionIvView = null;
        groupBuyTvView.setOnClickListener(null);
        groupBuyTvView = null;
    }
}
