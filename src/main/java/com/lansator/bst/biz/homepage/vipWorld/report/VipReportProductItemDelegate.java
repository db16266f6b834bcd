/*
 * Shows one recommended or pause-suggested product with its image, name, description, optional win
 * info and a receive/pause toggle. Each bind copies the current entity and the delegate's listener
 * into the holder, so clicks always act on the row's latest data. A row tap opens the product
 * detail screen. A button tap calls ProductActionListener.onReceive, which the dialog fragment
 * implements.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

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
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * Description :用户报告中的产品项
 */
public class VipReportProductItemDelegate extends BaseItemDelegate<VipWorldUserReportInfo.ProductEntity, VipReportProductItemDelegate.ProductHolder> {

    /**
     * Copied into each holder during binding, so it must be set before rows are bound. Holders
     * bound earlier keep the old value.
     */
    private ProductActionListener listener;


    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View itemView = inflater.inflate(R.layout.item_vip_report_product, parent, false);
        return new ProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldUserReportInfo.ProductEntity item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        ImageLoader.load(item.getHeadUrl(),holder.mImgIv,2,R.drawable.shape_solid_gray);
        holder.mNameTv.setText(item.getProductName());
        holder.mDescTv.setText(item.getProductDesc());
        // Win info is hidden when empty, and VISIBLE is restored explicitly because a recycled
        // holder may have been hidden for an earlier item.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(item.getWinInfo());
        }
        // The selected state and label follow the current receive flag. A receiving product shows
        // "暂停" (pause) and the selected look, otherwise "接收" (receive) without it.
        if (item.isReceive()) {
            holder.mReceiveTv.setSelected(true);
            holder.mReceiveTv.setText("暂停");
        } else {
            holder.mReceiveTv.setSelected(false);
            holder.mReceiveTv.setText("接收");
        }
        // Refreshed on every bind, so a recycled holder's clicks refer to the item now on screen.
        holder.listener = listener;
        holder.entity = item;

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldUserReportInfo.ProductEntity;
    }


    static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.win_info_tv)
        TextView mWinInfoTv;
        @BindView(R.id.win_title_tv)
        TextView mWinTitleTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.receive_tv)
        TextView mReceiveTv;

        ProductActionListener listener;
        VipWorldUserReportInfo.ProductEntity entity;

        public ProductHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching
            // VipReportProductItemDelegate$ProductHolder_ViewBinding for this class, which fills
            // the annotated fields and attaches the two click listeners.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_ll, R.id.receive_tv})
        public void onClick(View view) {
            // Clicks before the first bind are ignored because there is no product to act on yet.
            if (entity == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.item_ll:
                    Context context = view.getContext();
                    context.startActivity(BstProductDetailActivity.intentForProductId(context, entity.getProductId()));
                    break;
                case R.id.receive_tv:
                    if (listener!=null){
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row
                        // has been removed but is still on screen.
                        listener.onReceive(entity,getAdapterPosition());
                    }
                    break;
            }
        }
    }


    /**
     * Called when the receive/pause button is tapped, with the bound product and its adapter
     * position.
     */
    interface ProductActionListener{
        void onReceive(VipWorldUserReportInfo.ProductEntity entity,int position);
    }

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }
}
