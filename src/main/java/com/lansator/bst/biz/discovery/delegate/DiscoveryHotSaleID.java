/*
 * Shows a hot-sale module: an icon and name header above a horizontally scrolling list of sale
 * items. Each SaleHolder builds its nested RecyclerView and MultiTypeAdapter once, with
 * HotSaleItemDelegate as the only delegate, and each bind swaps in the entity's list.
 * ButterKnife.bind fills the annotated fields and attaches the title-row click, so the nested list
 * setup must follow it.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

import java.util.List;

/**
 * 热销
 */
public class DiscoveryHotSaleID extends BaseItemDelegate<DiscoveryIndexInfo.SaleEntity, DiscoveryHotSaleID.SaleHolder> {
    @Override
    public SaleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_list_module, parent, false);
        return new SaleHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.SaleEntity item, RecyclerView.Adapter adapter, SaleHolder holder, int position) {
        holder.bindSale(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.SaleEntity;
    }

    static class SaleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;

        @BindView(R.id.name_tv)
        TextView mNameTv;

        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        private MultiTypeAdapter adapter;

        private DiscoveryIndexInfo.SaleEntity sale;


        SaleHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            mListRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new HotSaleItemDelegate());
            // Items may scroll into the list's padding instead of being clipped at its edge.
            mListRv.setClipToPadding(false);
            mListRv.setAdapter(adapter);
        }

        @OnClick(R.id.title_ll)
        public void onViewClicked() {
            // A title-row tap opens page 16000 through PageRouter, passing no extra data.
            PageRouter.getInstance().openPage(16000, null);
        }

        private void bindSale(DiscoveryIndexInfo.SaleEntity sale) {
            // Null entities and the instance already shown are ignored, so scrolling back to an
            // unchanged module does not reset its list. A new entity object always rebinds.
            if(sale == null || this.sale == sale){
                return;
            }

            this.sale = sale;
            bindViews();
        }

        private void bindViews() {
            ImageLoader.load(this.sale.getIcon(), mIconIv);
            mNameTv.setText(this.sale.getName());

            // The same adapter is reused and only its items change, so the layout manager and
            // delegate set up in the constructor stay in place.
            adapter.setItems(sale.getList());
        }
    }
}
