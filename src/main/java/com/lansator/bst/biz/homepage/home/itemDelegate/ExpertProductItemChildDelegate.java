/*
 * Binds one expert-recommendation cell: its description, specialty and name texts, plus a red dot
 * when the new count is positive. The holder keeps the bound product and acts as the cell's click
 * listener. A click opens the member's profile, passing whether it is the signed-in user, and logs
 * a statistics event whose id and label depend on the mode. The mode is copied from the delegate
 * into a holder only when the holder is created, so setMode must run before any holders exist.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

/**
 * Description: 能人推荐
 */

public class ExpertProductItemChildDelegate extends BaseItemDelegate<HomePageBean.ExpertProductBean, ExpertProductItemChildDelegate.ExpertProductChildVH> {

    /**
     * These values choose the event id and label prefix that a click logs.
     */
    public static final int MODE_HOT = 0;
    public static final int MODE_EXPERT = 1;
    private int mode = MODE_HOT;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public ExpertProductChildVH onCreateViewHolder(LayoutInflater layoutInflater,
                                                   ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_home_page_expert_product_child, viewGroup, false);
        AppLog.logInfo("TAG", "ExpertProductChildVH");
        ExpertProductChildVH vh = new ExpertProductChildVH(itemView);
        // The mode is copied only here, so a holder created earlier keeps the mode it got then.
        vh.setMode(mode);
        return vh;
    }

    @Override
    public void onBindViewHolder(List<?> list, HomePageBean.ExpertProductBean product,
                                 RecyclerView.Adapter adapter, ExpertProductChildVH vh, int position) {
        vh.winInfoTv.setText(product.getDesc());
        vh.typeNameTv.setText(product.getSpecialty());
        vh.productNameTv.setText(product.getName());

        // 是否显示红点
        boolean showRedDot = NumberUtil.toDouble(product.getNewCount()) > 0;
        vh.redDotView.setVisibility(showRedDot ? View.VISIBLE : View.GONE);

        // 点击
        vh.itemView.setOnClickListener(vh);
        // The product is replaced on every bind because holders are reused. Without this, a click
        // would act on whichever row the holder showed before.
        vh.setProduct(product);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.ExpertProductBean;
    }

    /**
     * Returns 4, the same column count as the GridLayoutManager in ExpertProductItemDelegate.
     */
    public int getSpanCount() {
        return 4;
    }

    /**
     * Reports 8 to the base delegate as the recycled-view figure for this cell type.
     */
    @Override
    public int getMaxRecycledViews() {
        return 8;
    }

    static class ExpertProductChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HomePageBean.ExpertProductBean product;

        @BindView(R.id.wininfo_tv)
        TextView winInfoTv;
        @BindView(R.id.reddot_view)
        View redDotView;
        @BindView(R.id.typeName_tv)
        TextView typeNameTv;
        @BindView(R.id.productName_tv)
        TextView productNameTv;
        private int mode = MODE_HOT;

        public ExpertProductChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setProduct(HomePageBean.ExpertProductBean product) {
            this.product = product;
        }

        void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View view) {
            // Clicks that arrive before the first bind do nothing.
            if (product == null) {
                return;
            }

            // TextUtils.equals also counts two nulls as equal, so a missing member id matches a
            // missing user id.
            boolean isMySelf = TextUtils.equals(product.getMemberId(), AppState.getUserId());
            ProfileNavigator.openProfile(view.getContext(), isMySelf, product.getMemberId());

            // These defaults cover MODE_HOT and any unknown mode value. Only MODE_EXPERT switches
            // to event 20205 and its own prefix.
            String prefix = "首页-热点-达人推介-";
            String eventId = "10112";

            if (mode == MODE_HOT) {
                prefix = "首页-热点-达人推介-";
            } else if (mode == MODE_EXPERT) {
                prefix = "名家推介-名家推介-攻略-民间达人-";
                eventId = "20205";
            }

            // The label joins the prefix and the product name. For example, a name "abc" in the
            // hot mode gives the hot prefix followed by "abc".
            String nameLabel = prefix + product.getName();

            StatisticsManager.logEvent(view.getContext(), eventId, nameLabel);
        }
    }

}
