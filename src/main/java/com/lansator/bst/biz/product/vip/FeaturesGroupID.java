/*
 * Renders ProductExpertModel.CharacTerEntity items as cards in a multi-type RecyclerView adapter.
 * isForViewType claims those entities, onCreateViewHolder inflates the card and can fix its width,
 * and onBindViewHolder copies tag, product name, description and weekly hit rate into the holder.
 * Taps go to a CharacterProductClickListener that holds this delegate and the bound entity.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 版块组
 */
public class FeaturesGroupID extends BaseItemDelegate<ProductExpertModel.CharacTerEntity, FeaturesGroupID.GroupHolder> {
    Context context;
    /**
     * When true, each inflated card gets half the screen width after 40dp is taken off, so two
     * cards fit side by side; when false the layout's own width is kept.
     */
    private boolean fixedWidth = false;

    public FeaturesGroupID(Context context) {
        this.context = context;
    }

    public FeaturesGroupID(Context context, boolean fixedWidth) {
        this.context = context;
        this.fixedWidth = fixedWidth;
    }

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        View root = inflater.inflate(R.layout.item_features_area_group, viewGroup, false);
        if (fixedWidth) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            // Integer division rounds down: on a 1080px screen where 40dp converts to 120px, the
            // width is (1080 - 120) / 2 = 480px.
            layoutParams.width = (ScreenUtil.getScreenWidth(root.getContext()) - AbViewUtil.dip2px(context, 40.0F)) / 2;
            root.setLayoutParams(layoutParams);
        }
        return new GroupHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> list, ProductExpertModel.CharacTerEntity groups, RecyclerView.Adapter adapter, GroupHolder groupsHolder, int i) {
        groupsHolder.tag_tv.setText(groups.getTag());
        groupsHolder.title_desc_tv.setText(groups.getDesc());
        groupsHolder.title_tv.setText(groups.getProduct_name());
        // The raw value sits between a "命中率" prefix and a percent sign, so 65 shows as "命中率65%".
        groupsHolder.win_week_tv.setText("命中率" + groups.getWin_week() + "%");
        // A fresh listener is attached on every bind, so a recycled holder always acts on the
        // entity it currently shows.
        groupsHolder.itemView.setOnClickListener(new CharacterProductClickListener(this,groups));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductExpertModel.CharacTerEntity;
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        TextView tag_tv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.win_week_tv)
        TextView win_week_tv;
        @BindView(R.id.title_desc_tv)
        TextView title_desc_tv;

        GroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
