/*
 * Renders ProductListItem entries of a multi-type list into the item_vip_content layout. It fills
 * texts and images and attaches the item as a tag on the card and on the share button, so one
 * shared click listener can tell which item was tapped.
 */
package com.lansator.bst.biz.product.newVip;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class ProductListAdapter extends BaseItemDelegate<ProductListItem, CommonViewHolder> {
    /**
     * Receives clicks from both vip_content_view and vip_share_tv; it can read the item back from
     * the clicked view's tag.
     */
    View.OnClickListener clickListener;

    public ProductListAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_content, parent, false);
        return new CommonViewHolder(view.getContext(), view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        // The recommend line is hidden when the new count is null, empty or "0"; a count of "3"
        // instead gives "已发布3推介".
        boolean isHide = TextUtils.isEmpty(item.getNewCount()) || "0".equals(item.getNewCount());
        holder.setText3(R.id.number_view_tv, item.getWinWeekTitle())
                .setText3(R.id.vip_league_tv, item.getProductTypename())
                .setText3(R.id.vip_name, item.getProductName())
                .setText3(R.id.vip_win_tv, "胜率 " + item.getWinWeek() + "%")
                .setText3(R.id.vip_desc_tv, item.getProductDesc())
                .setText3(R.id.save_price_tv, "返¥ " + item.getRebate() + "元")
                .setText3(R.id.new_price, item.getNewPrice() + "V")
                .setText3(R.id.vip_recommend_tv, isHide ? "" : "已发布" + item.getNewCount() + "推介")
                .setTextColorValue(R.id.vip_recommend_tv, Color.parseColor(isHide?"#ffffff":"#f29c2d"))
                .setInvisible(R.id.vip_recommend_tv,!isHide)
                .loadImage(R.id.vip_head, item.getExpert_icon())
                .loadImage(R.id.bg_img, item.getBg())
                .setTag3(R.id.vip_content_view, item)
                .setTag3(R.id.vip_share_tv, item)
                .setOnClickListener2(R.id.vip_share_tv, clickListener)
                .setVisible(R.id.vip_share_tv, !TextUtils.isEmpty(item.getShare_url()))
                .setOnClickListener2(R.id.vip_content_view, clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Items of any other type are left to the other delegates in the same adapter.
        return item instanceof ProductListItem;
    }


}
