/*
 * Shows one recommended product as a purchase card inside a product detail list. It handles only
 * BstProductInfoItem rows whose status is 0. The delegate stores a star type and a BuyListener,
 * then passes them to each BuyHolder when it binds the holder. The holder draws prices, score info
 * and a header of refund or gift tags over a nested list of matches. It turns clicks on the buy
 * button or on the card into BuyListener calls.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情-推荐-购买
 */
public class ProductDetailTjBuyItemDelegate extends BaseItemDelegate<BstProductInfoItem,
        ProductDetailTjBuyItemDelegate.BuyHolder> {
    /**
     * Copied into the holder on every bind, so a later setListener call reaches holders only when
     * they are bound again. If it is null, clicks do nothing.
     */
    private BuyListener listener;


    private String starType;

    public void setListener(BuyListener listener) {
        this.listener = listener;
    }
    public void setStarType(String starType) {
        this.starType = starType;
    }
    @Override
    public BuyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_product_detail_tj_buy, parent, false);
        return new BuyHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> list, BstProductInfoItem read, RecyclerView.Adapter adapter, BuyHolder holder, int position) {
        // Only the exact string "6" picks the 06 star icon. Any other value, null included, falls
        // back to the 05 icon.
        if (TextUtils.equals(starType,"6")){
            holder.mStartIv.setImageResource(R.drawable.icon_product_detail_star_06);
        }else {
            holder.mStartIv.setImageResource(R.drawable.icon_product_detail_star_05);
        }

        // setItem can skip the redraw, but the listener is still reassigned below, so a recycled
        // holder never keeps the previous row's listener.
        holder.setItem(read);
        holder.listener = this.listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Items with any status other than 0 are left for other delegates in the same adapter.
        return o instanceof BstProductInfoItem && ((BstProductInfoItem) o).getStatus()==0;
    }




    /**
     * Callbacks from BuyHolder.onClick. onBuy comes from the buy button, or from a card tap when
     * AppState.isSensitiveData() is true. Otherwise a card tap gives onLoginRequired.
     */
    public interface BuyListener{
        void onBuy(BstProductInfoItem model);
        void onLoginRequired(BstProductInfoItem model);
    }

    static class BuyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.match_lv)
        RecyclerView mListRv;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;
        /**
         * The same list object is handed to MatchListAdapter below. bindItem refills it in place
         * and then notifies the adapter.
         */
        private List<BstProductInfoItem.MatchListModel> matchList=new ArrayList<>();
        private MatchListAdapter matchAdapter;
        @BindView(R.id.start_iv)
        ImageView mStartIv;
        @BindView(2131427943)
        TextView mBuyTipsTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.ori_price_tv)
        TextView mOriPriceTv;
        @BindView(R.id.cart_iv)
        ImageView mCartIv;
        @BindView(R.id.get_score_tv)
        TextView mGetScoreTv;
        @BindView(R.id.vip_price_tv)
        TextView mVipPriceTv;
        private BstProductInfoItem item;
        private BuyListener listener;
        public BuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // setFlags replaces the whole paint flag set rather than adding to it. Anti-aliasing
            // is listed again next to strike-through so the text is not drawn jagged.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            Context context=itemView.getContext();
            mListRv.setLayoutManager(new LinearLayoutManager(context));
            // A 1-pixel divider in the gray_line color between match rows. It is added once per
            // holder, so rebinding never stacks dividers.
            mListRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).size(1).color(ContextCompat.getColor(context,R.color.gray_line)).build());
            matchAdapter=new MatchListAdapter(matchList,this);
            mListRv.setAdapter(matchAdapter);
            // The buy button and the whole card share one handler; onClick tells them apart by
            // view id.
            mBuyTv.setOnClickListener(this);
            itemView.setOnClickListener(this);
            mCartIv.setVisibility(View.GONE);
        }

        private void setItem(BstProductInfoItem item){
            // A redraw happens only when a different instance arrives. Binding the same object
            // again leaves the views as they are, even if its fields have changed since.
            if (this.item==null||this.item!=item){
                this.item=item;
                bindItem();
            }
        }

        @Override
        public void onClick(View v) {
            int id=v.getId();
            // The buy button reports onBuy no matter what AppState.isSensitiveData() returns. Only
            // a tap on the rest of the card checks that flag.
            if (id==R.id.buy_tv){
                if(listener!=null&&item!=null){
                    listener.onBuy(item);
                }
            }else {
                if (AppState.isSensitiveData()) {
                    if(listener!=null&&item!=null){
                        listener.onBuy(item);
                    }
                } else {
                    if (item != null && listener != null) {
                        listener.onLoginRequired(item);
                    }
                }
            }
        }

        /**
         * Builds the header text for the match list. For example, refund "X" gives a red "【X】",
         * and a gift item then appends a red "【赠送】", giving "【X】【赠送】". When neither tag applies,
         * the builder stays empty.
         */
        private void showRefundTag() {
            Context context=itemView.getContext();
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String refund = item.getRefund();
            int color = ContextCompat.getColor(context, R.color.home_recommend_red);
            if (!TextUtils.isEmpty(item.getRefund())) {
                String text = String.format("【%s】",refund);
                builder.append(text);
                // The span starts at builder.length() - text.length(), so it covers only the text
                // just appended.
                builder.setSpan(new ForegroundColorSpan(color), builder.length() - text.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (item.isPresent()) {
                String text = "【赠送】";

                builder.append(text);
                // 4 is the length of "【赠送】", the full bracketed word, so only that tag turns red.
                builder.setSpan(new ForegroundColorSpan(color), builder.length() - 4, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The header is set on every bind; an empty builder clears the tags of an item shown
            // before.
            matchAdapter.setHeaderText(builder);

        }
        /**
         * Refreshes the whole card from item. setItem calls it only after assigning a new item, so
         * item is not null here.
         */
        private void bindItem() {
            List<BstProductInfoItem.MatchListModel> matchModels=item.getMatchList();
            showRefundTag();
            matchList.clear();
            // getMatchList must return a list here; it goes straight into addAll.
            matchList.addAll(matchModels);
            matchAdapter.notifyDataSetChanged();

            String priceTip= NumberUtil.toDouble(item.getPrice())>0
                    ?String.format("%sV",item.getPrice())
                    :"购买";
            mPriceTv.setText(priceTip);

            if (TextUtils.isEmpty(item.getBuyScoreInfo())){
                mGetScoreTv.setVisibility(View.GONE);
            }else {
                mGetScoreTv.setVisibility(View.VISIBLE);
                mGetScoreTv.setText(item.getBuyScoreInfo());
            }
            if (TextUtils.isEmpty(item.getOriginalPrice())){
                mOriPriceTv.setVisibility(View.GONE);
            }else {
                mOriPriceTv.setText(mOriPriceTv.getResources().getString(R.string.global_price_unit, item.getOriginalPrice()));
                mOriPriceTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getVipPrice())){
                mVipPriceTv.setVisibility(View.GONE);
            }else {
                mVipPriceTv.setText(mVipPriceTv.getResources().getString(R.string.global_price_unit, item.getVipPrice()));
                mVipPriceTv.setVisibility(View.VISIBLE);
            }
            // This runs after the price views have been filled, so the flag overrides their
            // visibility. The score text is not affected.
            if(AppState.isSensitiveData()){
                mOriPriceTv.setVisibility(View.GONE);
                mPriceTv.setVisibility(View.GONE);
                mVipPriceTv.setVisibility(View.GONE);
            }
        }
    }

}
