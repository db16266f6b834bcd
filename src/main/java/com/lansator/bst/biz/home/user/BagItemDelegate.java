/*
 * Binds a BagEntity into the item_home_user_redpage row of a multi-type list: a shop text shown
 * only when the entity has a shop URL, and two menu cards taken from the entity's menu list. Each
 * clickable view carries its payload as a view tag. Shop and second-card clicks go to one
 * ShopShareClickListener that reads this delegate's context, while first-card clicks go to the
 * listener the caller supplied.
 */
package com.lansator.bst.biz.home.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.BagEntity;
import com.lansator.bst.model.home.user.BagEntity.MenuEntity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Des : ${红包和分享代理}.
 */
public class BagItemDelegate extends BaseItemDelegate<BagEntity, CommonViewHolder> {


    Context context;
    /**
     * Receives clicks on the first menu card; that card's view tag is its MenuEntity, so the
     * listener can read it from the clicked view.
     */
    View.OnClickListener shareClickListener;
    public BagItemDelegate(Context context, View.OnClickListener shareClickListener) {
        this.context = context;
        this.shareClickListener = shareClickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_user_redpage, parent, false);
        return new CommonViewHolder(itemView.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(List<?> data, BagEntity item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        item.getAmount();

        // A null or empty shop URL hides the view; the URL is stored as the view's tag, where
        // ShopShareClickListener reads it back as a String.
        holder.setVisible(R.id.shop_red_tv, !TextUtils.isEmpty(item.getShop_url())).setTag3(R.id.shop_red_tv, item.getShop_url())
                .setOnClickListener2(R.id.shop_red_tv, clickListener);

        // The cards are bound only when the menu holds exactly two entries; with any other count,
        // or no menu, the card views are not touched.
        if (item.getMenu() != null && item.getMenu().size() == 2) {

            ArrayList<MenuEntity> menu = item.getMenu();
            MenuEntity menuEntity = menu.get(0);
            MenuEntity menuEntity1 = menu.get(1);
            holder.setText(R.id.name_member, menuEntity.getName()).setText(R.id.member_desc, menuEntity.getDesc())
                    .loadImage(R.id.member_img, menuEntity.getIcon()).setTag3(R.id.share_view, menuEntity).setOnClickListener2(R.id.share_view, shareClickListener);


            // The second card's tag is its URL string, but the shared click listener picks its
            // action by view id without reading this tag.
            holder.setText(R.id.share_name, menuEntity1.getName()).setTag3(R.id.share_vip_view, menuEntity1.getUrl())
                    .setOnClickListener2(R.id.share_vip_view, clickListener).setText(R.id.share_desc, menuEntity1.getDesc()).loadImage(R.id.share_img, menuEntity1.getIcon());

        }
    }

    /**
     * One listener per delegate; it keeps this delegate so it can reach the context when a click
     * starts an activity.
     */
    private View.OnClickListener clickListener = new ShopShareClickListener(this);

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof BagEntity;
    }
}
