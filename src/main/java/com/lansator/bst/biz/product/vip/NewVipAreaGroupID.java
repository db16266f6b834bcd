/*
 * Renders VipAreaInfo.GroupsEntity items as package cards in a multi-type RecyclerView adapter,
 * showing title, summary, description, current price and a struck-through original price.
 * isForViewType claims those entities, onCreateViewHolder inflates the card and can fix its width,
 * and onBindViewHolder fills the holder and hands taps to a PackageClickListener holding this
 * delegate and the entity.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.graphics.Paint;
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
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class NewVipAreaGroupID extends BaseItemDelegate<VipAreaInfo.GroupsEntity, NewVipAreaGroupID.GroupHolder> {
    Context context;
    /**
     * When true, cards get half of the screen width minus 40dp, e.g. (1080 - 120) / 2 = 480px on a
     * 1080px screen where 40dp is 120px.
     */
    private boolean fixedWidth = false;

    public NewVipAreaGroupID(Context context) {
        this.context = context;
    }

    public NewVipAreaGroupID(Context context, boolean fixedWidth) {
        this.context = context;
        this.fixedWidth = fixedWidth;
    }

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        View root = inflater.inflate(R.layout.item_new_vip_area_group, viewGroup, false);
        if (fixedWidth) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = (ScreenUtil.getScreenWidth(root.getContext()) - AbViewUtil.dip2px(context, 40.0F)) / 2;
            root.setLayoutParams(layoutParams);
        }
        return new GroupHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> list, VipAreaInfo.GroupsEntity groups, RecyclerView.Adapter adapter, GroupHolder groupsHolder, int i) {

        groupsHolder.ori_price.getPaint().setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, leaving strike-through plus anti-aliasing,
        // so the original price is drawn crossed out.
        groupsHolder.ori_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        groupsHolder.title_tv.setText(groups.getTitle());
        groupsHolder.title_desc_tv.setText(groups.getSummary());
        groupsHolder.macth_info_tv.setText(groups.getDesc());

        // Both prices get a "V" suffix, so a price of 30 shows as "30V".
        groupsHolder.profit_tv.setText(groups.getPrice() + "V");
        groupsHolder.ori_price.setText(groups.getOri_price() + "V");


        // The listener is rebuilt on each bind so a recycled holder acts on its current entity.
        groupsHolder.itemView.setOnClickListener(new PackageClickListener(this, groups));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipAreaInfo.GroupsEntity;
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.macth_info_tv)
        TextView macth_info_tv;
        @BindView(R.id.profit_tv)
        TextView profit_tv;
        @BindView(R.id.title_desc_tv)
        TextView title_desc_tv;
        @BindView(R.id.ori_price)
        TextView ori_price;


        GroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
