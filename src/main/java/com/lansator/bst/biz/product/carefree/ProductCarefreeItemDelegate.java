/*
 * Renders one carefree package per list row and routes row taps to the package detail screen and
 * buy taps to a BuyClickListener. onBindViewHolder fills the texts, switches the buy button and
 * price labels by the package's bought flag, and fills the tag flow through TagAdapter. The bound
 * package and listener are stored on the holder, whose single onClick handler reads them when a
 * tap arrives. The strike-through on the original price is set once per holder, when the holder is
 * created.
 */
package com.lansator.bst.biz.product.carefree;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.model.product.CarefreePackageInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class ProductCarefreeItemDelegate extends BaseItemDelegate<CarefreePackageInfo.ListEntity,
        ProductCarefreeItemDelegate.ItemHolder> {
    /**
     * Copied into each holder at bind time, so a listener set after binding reaches a row only
     * when the row is bound again.
     */
    private BuyClickListener listener;

    public void setListener(BuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_product_carefree, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, CarefreePackageInfo.ListEntity listEntity, RecyclerView.Adapter adapter, ItemHolder viewHolder, int i) {
        Context context = viewHolder.itemView.getContext();

        ImageLoader.load(listEntity.getIcon(), viewHolder.mImgIv);
        viewHolder.mTitleTv.setText(listEntity.getTitle());
        viewHolder.mDescTv.setText(listEntity.getDescSp(context));
        viewHolder.mDayInfoTv.setText(listEntity.getDayInfoSp(context));
        viewHolder.mSummaryTv.setText(listEntity.getSummarySp(context));
        viewHolder.mWinRateTv.setText(listEntity.getWinRateSp(context));

        // A bought package gets a disabled buy button and no prices. Any other package gets an
        // enabled button and both prices formatted with global_price_unit.
        if (listEntity.isIsBuy()) {
            viewHolder.mBuyTv.setEnabled(false);
            viewHolder.mBuyTv.setText("");

            viewHolder.mPriceTv.setVisibility(View.GONE);
            viewHolder.mOriPriceTv.setVisibility(View.GONE);

        } else {
            viewHolder.mBuyTv.setEnabled(true);
            viewHolder.mBuyTv.setText("");

            viewHolder.mPriceTv.setVisibility(View.VISIBLE);
            viewHolder.mOriPriceTv.setVisibility(View.VISIBLE);
            viewHolder.mPriceTv.setText(context.getString(R.string.global_price_unit, listEntity.getPrice()));
            viewHolder.mOriPriceTv.setText(context.getString(R.string.global_price_unit, listEntity.getOriPrice()));

        }

        // A new TagAdapter is built on every bind, so a recycled row never keeps the previous
        // package's tags.
        viewHolder.mTagRfl.setAdapter(new TagAdapter(context, listEntity.getTags()));

        // Stored on each bind so onClick always acts on the package this holder currently shows.
        viewHolder.item = listEntity;
        viewHolder.buyListener = this.listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // The adapter picks this delegate for any ListEntity item.
        return o instanceof CarefreePackageInfo.ListEntity;
    }

    /**
     * Implemented by CarefreeFragment, which handles the login check and payment.
     */
    interface BuyClickListener {
        void onBuyClicked(CarefreePackageInfo.ListEntity item);
    }

    static class TagAdapter extends ArrayAdapter<CarefreePackageInfo.TagsEntity>
            implements RecyclerFlowLayout.FlowAdapter {

        TagAdapter(@NonNull Context context, List<CarefreePackageInfo.TagsEntity> tagsEntities) {
            // Resource 0 is passed because getView and createItemView inflate the tag layout
            // themselves.
            super(context, 0, tagsEntities);
        }

        @Override
        public View createItemView(ViewGroup viewGroup) {
            return LayoutInflater.from(getContext())
                    .inflate(R.layout.item_product_carefree_tag, viewGroup, false);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Reuses a recycled tag view when one is passed and inflates a new one otherwise.
            if (null == convertView) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_product_carefree_tag, parent, false);
            }

            TextView tagTv = (TextView) ViewFinder.find(convertView, R.id.tag_tv);
            ImageView tagIv = (ImageView) ViewFinder.find(convertView, R.id.tag_iv);

            CarefreePackageInfo.TagsEntity item = getItem(position);
            // For a null tag the view keeps whatever it showed before.
            if (null != item) {
                ImageLoader.load(item.getIcon(), tagIv);
                tagTv.setText(item.getTag());
            }

            return convertView;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.dayInfo_tv)
        TextView mDayInfoTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.tag_rfl)
        RecyclerFlowLayout mTagRfl;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.oriPrice_tv)
        TextView mOriPriceTv;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;
        @BindView(R.id.winRate_tv)
        TextView mWinRateTv;

        /**
         * Both stay null until the first bind, and onClick returns early in that case.
         */
        BuyClickListener buyListener;
        CarefreePackageInfo.ListEntity item;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // setFlags replaces all paint flags, so anti-aliasing is set together with
            // strike-through. It is done once because the holder is reused across binds.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The row and the buy button share this holder as their listener; onClick tells them
            // apart by view id.
            view.setOnClickListener(this);
            mBuyTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null == item) {
                return;
            }

            int id = v.getId();
            // A row tap opens the detail only when the row's root has id root_ll, passing the
            // package's group id.
            if (id == R.id.root_ll) {
                Context context = v.getContext();
                context.startActivity(PackageDetailActivity.createIntent(context, item.getGroupId()));
            } else if (id == R.id.buy_tv) {
                // A buy tap is dropped if no listener was set when the row was bound.
                if (null != buyListener) {
                    buyListener.onBuyClicked(item);
                }
            }
        }
    }
}
