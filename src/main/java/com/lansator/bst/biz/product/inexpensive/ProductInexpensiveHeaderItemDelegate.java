/*
 * Renders a ProductStarInfo as the header row of the product list and routes its button taps to a
 * HeaderActionListener. onBindViewHolder first hands the info to the holder. The holder redraws
 * image, title, win rate, description and remaining count only when a different object arrives. On
 * every bind the delegate then refreshes the selection state of the remind, receive and change
 * icons and copies its listener into the holder. ButterKnife wires the clicks, and
 * HeaderHolder.onClick dispatches them by view id.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 头部代理
 */
public class ProductInexpensiveHeaderItemDelegate extends BaseItemDelegate<ProductStarInfo, ProductInexpensiveHeaderItemDelegate.HeaderHolder> {

    private HeaderActionListener listener;

    public void setListener(HeaderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_product_inexpensive_header, parent, false);

        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductStarInfo productStarInfo, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        // setInfo compares by reference, so passing the same object after changing it does not
        // redraw the text fields; only the icon states below are recomputed.
        holder.setInfo(productStarInfo);

        // 推荐提醒
        holder.mTjRemindIv.setSelected(productStarInfo.isIsRemind());

        // 消息接收
        holder.mMsgReceiveIv.setSelected(productStarInfo.isIsReceive());

        // If the product is bought, isCanChange is false and the change icon is unselected and
        // enabled. If it is not bought, the icon is selected and disabled, and taps on it do not
        // trigger its click listener.
        boolean isCanChange = !productStarInfo.isIsBuy();
        holder.mChangeIv.setSelected(isCanChange);
        holder.mChangeIv.setEnabled(!isCanChange);

        // Copied on each bind, so a holder picks up a listener set on the delegate after the
        // holder was created. It stays null until setListener is called, and onClick then ignores
        // taps.
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductStarInfo;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.win_trade_ll)
        LinearLayout mWinRateLl;
        @BindView(R.id.win_trend_view)
        RecommendWinTrendView mWinTrendView;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.tj_remind_iv)
        ImageView mTjRemindIv;
        @BindView(R.id.msg_receive_iv)
        ImageView mMsgReceiveIv;
        @BindView(R.id.change_iv)
        ImageView mChangeIv;
        @BindView(R.id.left_tv)
        TextView mLeftTv;

        /**
         * The last bound info, compared by reference in setInfo and passed to onRechargeClick.
         */
        ProductStarInfo info;
        HeaderActionListener listener;

        public HeaderHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // String keys "1" and "0" map to the win and lose icons handed to the trend view.
            Map<String, Integer> map = new HashMap<>();
            map.put("1", R.drawable.user_icon_win);
            map.put("0", R.drawable.user_icon_lose);
            mWinTrendView.setMapRes(map);

            // 敏感模式下使用替代图标
            if (AppState.isSensitiveData()) {
                mTjRemindIv.setImageResource(R.drawable.selector_product_detail_tjtx_sen);
                mMsgReceiveIv.setImageResource(R.drawable.selector_product_detail_dxjs_sen);
            }
        }

        public void setInfo(ProductStarInfo info) {
            if (info == this.info) return;
            this.info = info;
            bindData();
        }

        @OnClick({R.id.tj_remind_iv, R.id.msg_receive_iv, R.id.recharge_ll, R.id.change_iv})
        public void onClick(View view) {
            if (listener == null) return;

            // These are the same four ids the binding attaches listeners to; any other id falls
            // through without action.
            int id = view.getId();
            //充值
            if (id == R.id.recharge_ll) {
                listener.onRechargeClick(info);
            }
            //推荐提醒
            else if (id == R.id.tj_remind_iv) {
                listener.onTjRemindClick();
            }
            //切换
            else if (id == R.id.change_iv) {
                listener.onChangeClick();
            }
            //短信接收
            else if (id == R.id.msg_receive_iv) {
                listener.onMsgReceiveClick();
            }
        }

        private void bindData() {
            ImageLoader.load(info.getImg(), mImgIv, 2, R.drawable.shape_solid_gray);
            mTitleTv.setText(info.getTitle());

            // Visibility is set in both branches because a recycled holder may keep the previous
            // state. The text shown is getWinRateSp, not the getWinRate value checked here.
            if (TextUtils.isEmpty(info.getWinRate())) {
                mWinRateTv.setVisibility(View.GONE);
            } else {
                mWinRateTv.setVisibility(View.VISIBLE);
                mWinRateTv.setText(info.getWinRateSp());
            }

            mDescTv.setText(info.getDesc());

            // Hidden when left is empty or parses to zero or less. For example, "0" hides the
            // field, while "3" shows "剩余场次: 3" using the original string, not the parsed int.
            if (TextUtils.isEmpty(info.getLeft()) || NumberUtil.toInt(info.getLeft()) <= 0) {
                mLeftTv.setVisibility(View.GONE);
            } else {
                String remain = String.format("剩余场次: %s", info.getLeft());
                mLeftTv.setVisibility(View.VISIBLE);
                mLeftTv.setText(remain);
            }
        }
    }
}
