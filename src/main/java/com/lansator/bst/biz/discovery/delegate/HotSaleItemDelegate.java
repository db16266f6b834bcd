/*
 * Shows each hot-sale entry of the discovery index as a tile with an image and a name, and opens
 * the goods detail screen when a tile is tapped. The adapter picks this delegate for any
 * SaleListEntity item, creates a SaleHolder from item_discovery_hot_sale and then binds the entry
 * into it. Binding stores the entry on the holder, and the holder's click handler reads that
 * stored entry to build the detail intent.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 描述：热门推介
 */
public class HotSaleItemDelegate extends BaseItemDelegate<DiscoveryIndexInfo.SaleListEntity,HotSaleItemDelegate.SaleHolder> {

    @Override
    public SaleHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching gives the root view the layout params
        // that the holder constructor then resizes.
        View view=layoutInflater.inflate(R.layout.item_discovery_hot_sale,viewGroup,false);
        return new SaleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DiscoveryIndexInfo.SaleListEntity recommendItem, RecyclerView.Adapter adapter, SaleHolder helloHolder, int i) {
        ImageLoader.load(recommendItem.getImg(),helloHolder.image);
        helloHolder.nameView.setText(recommendItem.getName());
        // Kept on the holder so that onClick uses the entry this recycled view shows now, not an
        // earlier one.
        helloHolder.sale=recommendItem;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof DiscoveryIndexInfo.SaleListEntity;
    }

    static class SaleHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView image;
        TextView nameView;
        DiscoveryIndexInfo.SaleListEntity sale;

        public SaleHolder(View itemView) {
            super(itemView);
            image= (ImageView) itemView.findViewById(R.id.img_iv);
            nameView= (TextView) itemView.findViewById(R.id.name_tv);

            itemView.setOnClickListener(this);
            ViewGroup.LayoutParams lp=itemView.getLayoutParams();
            // Each tile takes a third of the screen width, e.g. a 1080 px screen gives 360 px; the
            // height stays as the layout sets it.
            lp.width=ScreenUtil.getScreenWidth(itemView.getContext())/3;
            itemView.setLayoutParams(lp);
        }

        @Override
        public void onClick(View v) {
            // Before the first bind no entry is stored, so a tap then does nothing.
            if (sale!=null){
                Context context=v.getContext();
                Intent intent=new Intent(context,GoodsDetailActivity.class);
                intent.putExtra("productId", NumberUtil.parseNumber(sale.getId()));
                context.startActivity(intent);
            }
        }
    }

}
