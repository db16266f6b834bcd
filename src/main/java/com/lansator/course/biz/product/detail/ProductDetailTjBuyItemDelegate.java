/*
 * Renders one BstProductInfoItem whose status is 0 as a purchase card. The card shows a star icon
 * picked by product type, a nested list of matches with coloured tags in its header, the price,
 * score info, and original and VIP prices. The host sets the product type and buy listener on the
 * delegate, and every bind copies the current listener into the reused BuyHolder. BuyHolder
 * redraws its views only when a different item instance arrives. A click on the buy button goes to
 * the listener, and a click anywhere else on the card opens the analysis detail screen for the
 * item's message id.
 */
package com.lansator.course.biz.product.detail;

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
import com.lansator.bst.biz.product.detail.MatchListAdapter;
import com.lansator.course.R;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.course.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTjBuyItemDelegate extends BaseItemDelegate<BstProductInfoItem, ProductDetailTjBuyItemDelegate.BuyHolder> {


    /**
     * Copied into the holder on every bind; while it is null, taps on the buy button do nothing.
     */
    private OnBuyListener buyListener;

    /**
     * Compared with "6" on each bind to pick the star icon; null or any other value gives the
     * other icon.
     */
    private String productType;

    @Override
    public ProductDetailTjBuyItemDelegate.BuyHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_detail_tj_buy, parent, false);
        return new BuyHolder(view);
    }


    @Override
    public void onBindViewHolder(List<?> items, BstProductInfoItem bstProductInfoItem, RecyclerView.Adapter adapter, BuyHolder viewHolder, int i) {

        // TextUtils.equals accepts null, so an unset product type falls through to the else
        // branch.
        if (TextUtils.equals(productType, "6")) {
            viewHolder.mStartIv.setImageResource(R.drawable.icon_product_detail_star_06);
        } else {
            viewHolder.mStartIv.setImageResource(R.drawable.icon_product_detail_star_05);
        }
        // setItem may skip the refresh for the same instance, but the listener assignment below
        // still runs, so a listener changed since the last bind takes effect.
        viewHolder.setItem(bstProductInfoItem);
        viewHolder.clickListener = buyListener;
    }

    public void setBuyListener(OnBuyListener buyListener) {
        this.buyListener = buyListener;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only items with status 0 are claimed here; items with other status values must be
        // matched by another delegate.
        return item instanceof BstProductInfoItem && ((BstProductInfoItem) item).getStatus() == 0;
    }

    static class BuyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.start_iv)
        ImageView mStartIv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.get_score_tv)
        TextView mGetScoreTv;
        @BindView(R.id.vip_price_tv)
        TextView mVipPriceTv;
        @BindView(R.id.ori_price_tv)
        TextView mOriPriceTv;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;

        /**
         * Handed to matchAdapter once in the constructor; refreshViews clears and refills this
         * same list instead of replacing it, then notifies the adapter.
         */
        private List<BstProductInfoItem.MatchListModel> matchList;
        private MatchListAdapter matchAdapter;
        private BstProductInfoItem item;
        private OnBuyListener clickListener;

        public BuyHolder(View itemView) {
            super(itemView);
            matchList = new ArrayList<>();
            ButterKnife.bind(this, itemView);
            // setFlags replaces all paint flags, so the original price is drawn struck through and
            // anti-aliased with no other paint flags.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            Context context = itemView.getContext();
            mListRv.setLayoutManager(new LinearLayoutManager(context));
            mListRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                    .size(1)
                    .color(ContextCompat.getColor(context, R.color.gray_line))
                    .build());
            // The match list and this holder are passed in once; every later update goes through
            // matchList and setHeaderText.
            matchAdapter = new MatchListAdapter(matchList, this);
            mListRv.setAdapter(matchAdapter);

            // The buy button and the whole card share this handler; onClick tells them apart by
            // view id.
            mBuyTv.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        private void setItem(BstProductInfoItem item) {
            // The check is by identity: binding the same object again, even after its fields
            // changed, keeps the views drawn for it before.
            if (this.item == null || this.item != item) {
                this.item = item;
                refreshViews();
            }
        }

        private void refreshViews() {
            // addAll below throws NullPointerException on null, so the item must carry a non-null
            // match list.
            List<BstProductInfoItem.MatchListModel> newMatchList = item.getMatchList();
            // The header text is set first so it is already in place when notifyDataSetChanged
            // redraws the list.
            renderSpans();
            matchList.clear();
            matchList.addAll(newMatchList);
            matchAdapter.notifyDataSetChanged();
            
            // A price that parses above zero is shown with a V suffix, for example "12.5" becomes
            // "12.5V"; zero or below shows the buy label instead.
            String priceString = NumberUtils.parseDouble(item.getPrice()) > 0 ? String.format("%sV", item.getPrice()) : "购买";
            mPriceTv.setText(priceString);
            // Both branches set visibility because holders are reused: a view hidden for one item
            // must be shown again for the next.
            if (TextUtils.isEmpty(item.getBuyScoreInfo())) {
                mGetScoreTv.setVisibility(View.GONE);
            } else {
                mGetScoreTv.setVisibility(View.VISIBLE);
                mGetScoreTv.setText(item.getBuyScoreInfo());
            }
            if (TextUtils.isEmpty(item.getOriginalPrice())) {
                mOriPriceTv.setVisibility(View.GONE);
            } else {
                // The original price is run through the global_price_unit string resource and
                // struck through by the paint flags set in the constructor.
                mOriPriceTv.setText(mOriPriceTv.getResources().getString(R.string.global_price_unit, item.getOriginalPrice()));
                mOriPriceTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getVipPrice())) {
                mVipPriceTv.setVisibility(View.GONE);
            } else {
                mVipPriceTv.setText(mVipPriceTv.getResources().getString(R.string.global_price_unit, item.getVipPrice()));
                mVipPriceTv.setVisibility(View.VISIBLE);
            }
        }

        private void renderSpans() {
            Context context = itemView.getContext();
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            String refund = item.getRefund();
            int orange = ContextCompat.getColor(context, R.color.recommend_win_red);
            // The refund text is wrapped in brackets and coloured; for example, refund "X" appends
            // "【X】", and the span starts at length minus part length, so it covers just that part.
            if (!TextUtils.isEmpty(item.getRefund())) {
                String part = String.format("【%s】", refund);
                spannableString.append(part);
                spannableString.setSpan(new ForegroundColorSpan(orange),
                        spannableString.length() - part.length(), spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The gift tag is appended after any refund tag, giving "【X】【赠送】" when both apply, and
            // each part gets its own colour span.
            if (item.isPresent()) {
                String part = "【赠送】";
                spannableString.append(part);

                spannableString.setSpan(new ForegroundColorSpan(orange),
                        spannableString.length() - part.length(), spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The header is set on every bind; an empty builder clears the tags of an item shown
            // before.
            matchAdapter.setHeaderText(spannableString);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.buy_tv:
                    // Both a listener and a bound item are needed; if either is missing the tap is
                    // ignored.
                    if (clickListener != null && item != null) {
                        clickListener.onBuyClick(item);
                    }
                    break;
                // Any other id, in practice the card itself, opens the analysis detail screen.
                default:
                    if (item != null) {
                        // The numeric message id is turned into a string for the intent, and the
                        // activity is started from the clicked view's context.
                        v.getContext().startActivity(AnalysisDetailActivity.createIntent(v.getContext(), String.valueOf(item.getMessageId())));
                    }
                    break;
            }
        }
    }

    /**
     * Receives the item bound to the holder whose buy button was tapped.
     */
    public interface OnBuyListener {
        void onBuyClick(BstProductInfoItem item);
    }
}
