/*
 * Renders recommended products of type "3" as tiles spanning two grid columns. Each tile shows a
 * logo, a name, a type name, a win summary, a gold badge and a new-content marker. isForViewType
 * selects the items, onCreateViewHolder hands the current layout mode to each GoldVH, and
 * onBindViewHolder fills the views and stores the bean in the holder. The holder is itself the
 * row's click listener: it opens product detail for the stored bean and logs a statistics event.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean.RecommendProductBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class StrategyGoldThreeItemDelegate
        extends BaseItemDelegate<RecommendProductBean, StrategyGoldThreeItemDelegate.GoldVH> {
    public static final int MODE_DEFAULT=0;
    public static final int MODE_ALTERNATE=1;

    /**
     * Read only in onCreateViewHolder, so a later setLayoutMode call affects holders created
     * afterwards, not ones already built.
     */
    private int layoutMode=0;
    private Context context;

    public StrategyGoldThreeItemDelegate(Context context) {
        this.context = context;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public GoldVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View v = inflater.inflate(R.layout.item_product_gold_three_column, parent, false);
        GoldVH vh = new GoldVH(v);

        vh.setMode(layoutMode);

        return vh;
    }

    @Override
    public void onBindViewHolder(List<?> items, RecommendProductBean item, RecyclerView.Adapter adapter, GoldVH holder, int position) {

        holder.productNameTv.setText(item.getProductName());
        // Each visibility is set on every bind because recycled holders keep the previous item's
        // state.
        holder.winInfoTv.setVisibility((TextUtils.isEmpty(item.getWinInfo()))?View.GONE:View.VISIBLE);
        holder.winInfoTv.setText(item.getWinInfo());
        holder.typeNameTv.setText(item.getTypeName());
        holder.goldIv.setVisibility((item.isGold())?View.VISIBLE:View.GONE);

        // The new marker shows only when the count parses to a value above zero; for example, "2"
        // shows it and "0" hides it.
        boolean hasNew = NumberUtil.toDouble(item.getNewCount()) > 0;
        holder.newGifView.setVisibility(hasNew ? View.VISIBLE : View.GONE);

        // The same gray shape is shown while loading and when loading fails, so a recycled row
        // never keeps the previous item's logo.
        com.bumptech.glide.Glide.with(context).load(item.getImg())
                .asBitmap()
                .error(R.drawable.shape_solid_gray)
                .placeholder(R.drawable.shape_solid_gray)
                .into(holder.logoIv);

        holder.itemView.setOnClickListener(holder);
        // The bean is replaced on every bind, so a click on a recycled row opens the item it now
        // shows.
        holder.setBean(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof RecommendProductBean){
            RecommendProductBean bean= (RecommendProductBean) item;
            // Entries whose parent type is "3" are refused even when their own type is "3".
            // Anything that is not a RecommendProductBean is refused too.
            if (TextUtils.equals(bean.getParentType(),"3"))
                return false;
            return TextUtils.equals(bean.getType(),"3");
        }
        else
            return false;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager) {
        // Two spans per tile; in the six-span grid used by StrategyFragment, that gives three
        // tiles per row.
        return 2;
    }


    static class GoldVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.logoIv)
        ImageView logoIv;

        @BindView(R.id.productNameTv)
        TextView productNameTv;
        @BindView(R.id.newGifView)
        View newGifView;

        @BindView(R.id.typeNameTv)
        TextView typeNameTv;
        @BindView(R.id.winInfoTv)
        TextView winInfoTv;
        @BindView(R.id.goldIv)
        ImageView goldIv;

        private RecommendProductBean bean;
        private int mode=MODE_DEFAULT;

        public GoldVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setBean(RecommendProductBean bean) {
            this.bean = bean;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            // A holder clicked before any bind has no bean and does nothing.
            if (null == bean) {
                return;
            }

            Intent intent =
                    BstProductDetailActivity.intentForProduct(v.getContext(), NumberUtil.toInt(bean.getProductId()));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

            String label="名家推介-名家推介-攻略-金牌推介-"+bean.getProductName();

            if (mode==MODE_ALTERNATE){
                label="名家推介-名家推介-攻略-金牌推介-"+bean.getProductName();
            }

            StatisticsManager.logEvent(v.getContext(),"20206",label);
        }
    }
}
