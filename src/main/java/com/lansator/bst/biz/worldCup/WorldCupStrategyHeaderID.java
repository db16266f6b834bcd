/*
 * Renders one product card in the World Cup strategy header and opens that product's detail on
 * tap. A single dataType set on the delegate decides, for every card bound afterwards, whether the
 * figure shown is the weekly win rate or weekly sales.
 */
package com.lansator.bst.biz.worldCup;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lansator.bst.model.worldCup.WorldCupStrategyHeader;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * 世界杯攻略头部产品项
 */
public class WorldCupStrategyHeaderID extends BaseItemDelegate<WorldCupStrategyHeader.TopBean, WorldCupStrategyHeaderID.ItemHolder> {
    /**
     * Values for setDataType; anything other than TYPE_WIN_RATE, including the default 0, renders
     * as sales.
     */
    public static final int TYPE_WIN_RATE = 1;
    public static final int TYPE_SALES = 2;

    /**
     * Shared by all holders of this delegate, so a change affects only rows bound after it until
     * the list rebinds.
     */
    private int dataType;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WorldCupStrategyHeader.TopBean;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_world_cup_strategy_header, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull WorldCupStrategyHeader.TopBean itemData, RecyclerView.Adapter adapter, @NonNull ItemHolder holder, int position) {
        ImageLoader.load(itemData.getHeadUrl(), holder.headIv, R.drawable.shape_solid_gray);

        holder.nameTv.setText(itemData.getProductName());
        if (dataType == TYPE_WIN_RATE) {
            holder.typeNameTv.setText("胜率");
            // A percent sign is appended to the raw value, e.g. a win week of "65" shows as 65%.
            holder.dataTv.setText(String.format("%s%%", itemData.getWinWeek()));
        } else {
            holder.typeNameTv.setText("销量");
            // Sales are shown as the raw value with no unit.
            holder.dataTv.setText(itemData.getConsumeWeek());
        }

        // The win title line is hidden when its text is empty or null, rather than left blank.
        if (TextUtils.isEmpty(itemData.getWinWeekTitle())) {
            holder.winTitleTv.setVisibility(View.GONE);
        } else {
            holder.winTitleTv.setVisibility(View.VISIBLE);
            holder.winTitleTv.setText(itemData.getWinWeekTitle());
        }

        // Stored so that onClick opens the product of the row bound most recently.
        holder.item = itemData;
    }

    static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.type_name_tv)
        TextView typeNameTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.data_tv)
        TextView dataTv;
        @BindView(R.id.win_title_tv)
        TextView winTitleTv;

        WorldCupStrategyHeader.TopBean item;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated views from itemView.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (item != null) {
                Context context = v.getContext();
                // The product id goes through NumberUtil.toInt before the detail intent is built.
                context.startActivity(BstProductDetailActivity.intentForProduct(context, NumberUtil.toInt(
                        item.getProductId()
                )));
            }
        }
    }
}
