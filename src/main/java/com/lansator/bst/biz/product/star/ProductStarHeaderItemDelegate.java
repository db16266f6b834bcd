/*
 * Renders the header row of the product star list. The delegate claims ProductStarInfo items,
 * inflates the header layout, and on each bind passes the item to a HeaderHolder, then refreshes
 * the three toggle icons. The holder fills in the image, title, win data, price, description and
 * remaining count, followed by a group-buy card in which the first item of the first group is
 * selected by default. Group tabs are shown through a nested MultiTypeAdapter whose
 * ProductDetailGroupDelegate reports picks back to the holder, which then updates selectedItem.
 * Clicks on five views go to the HeaderActionListener that is set on the delegate and copied into
 * each holder at bind time.
 */
package com.lansator.bst.biz.product.star;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.product.detail.ProductDetailGroupDelegate;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductStarHeaderItemDelegate extends BaseItemDelegate<ProductStarInfo,
        ProductStarHeaderItemDelegate.HeaderHolder> {

    private HeaderActionListener listener;

    /**
     * Only holders bound after this call receive the new listener, because the listener is copied
     * into a holder during onBindViewHolder.
     */
    public void setListener(HeaderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        // attachToRoot is false, since the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_product_star_header, root, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductStarInfo item, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        holder.bindInfo(item);
        holder.mTjRemindIv.setSelected(item.isIsRemind());
        holder.mMsgReceiveIv.setSelected(item.isIsReceive());
        holder.mAttentionIv.setSelected(item.isAttention());

        // The listener is assigned after the views are bound. HeaderHolder.onClick ignores clicks
        // while it is still null.
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any ProductStarInfo is given to this delegate, whatever its position in the list.
        return item instanceof ProductStarInfo;
    }

    /**
     * Also listens for group picks from the nested group adapter. Its state lives as long as the
     * recycled view: the last info, the last group list and the selected group item.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder implements ProductDetailGroupDelegate.GroupSelectListener {

        /**
         * Built once per holder and attached to mGroupRv only when there are at least two groups.
         */
        private MultiTypeAdapter groupAdapter;
        /**
         * The last group list that was drawn, compared on each bind so that an unchanged list does
         * not reset the selection.
         */
        private List<NewBstProductDetail.GroupEntity> groups;
        /**
         * The group item the buy button acts on. It is null until a group item is bound, and set
         * back to null when the chosen group has no items.
         */
        private NewBstProductDetail.GroupListItem selectedItem;

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.win_trade_ll)
        LinearLayout mWinRateLl;
        @BindView(R.id.win_trend_view)
        RecommendWinTrendView mWinTrendView;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.cur_price_tv)
        TextView mCurPriceTv;
        @BindView(R.id.price_ll)
        LinearLayout mPriceLl;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.tj_remind_iv)
        ImageView mTjRemindIv;
        @BindView(R.id.msg_receive_iv)
        ImageView mMsgReceiveIv;
        @BindView(R.id.tj_attention_iv)
        ImageView mAttentionIv;
        @BindView(R.id.group_rv)
        RecyclerView mGroupRv;
        @BindView(R.id.group_img_iv)
        ImageView mGroupImgIv;
        @BindView(R.id.group_name_tv)
        TextView mGroupNameTv;
        @BindView(R.id.group_price_tv)
        TextView mGroupPriceTv;
        @BindView(R.id.group_ori_price_tv)
        TextView mGroupOriPriceTv;
        @BindView(R.id.group_buy_tv)
        TextView mGroupBuyTv;
        @BindView(R.id.group_left_tv)
        TextView mGroupLeftTv;
        @BindView(R.id.heat_tv)
        TextView mHeatTv;
        @BindView(R.id.heat_ll)
        LinearLayout mHeatLl;
        @BindView(R.id.group_content_rl)
        RelativeLayout mGroupContentRl;
        @BindView(R.id.group_ll)
        LinearLayout mGroupLl;
        @BindView(R.id.group_cv)
        CardView mGroupCv;
        @BindView(R.id.lc_ll)
        LinearLayout mLcLl;
        @BindView(R.id.jc_llc)
        LinearLayoutCompat mJcLlc;
        @BindView(R.id.last_profit_llc)
        LinearLayoutCompat mLastProfitLlc;
        @BindView(R.id.last_profit_tv)
        TextView mLastProfitTv;
        @BindView(R.id.this_profit_llc)
        LinearLayoutCompat mThisProfitLlc;
        @BindView(R.id.this_profit_tv)
        TextView mThisProfitTv;
        @BindView(R.id.left_tv)
        TextView mLeftTv;

        HeaderActionListener listener;

        ProductStarInfo info;

        /**
         * Binding must come first, because every line below uses the bound views.
         */
        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Maps win-trend codes to icons: "1" draws the win icon and "0" draws the lose icon.
            Map<String, Integer> map = new HashMap<>();
            map.put("1", R.drawable.user_icon_win);
            map.put("0", R.drawable.user_icon_lose);
            mWinTrendView.setMapRes(map);

            // The group adapter reports tab picks back to this holder through onGroupSelected.
            groupAdapter = new MultiTypeAdapter(false, null);
            ProductDetailGroupDelegate groupDelegate = new ProductDetailGroupDelegate();
            groupDelegate.setListener(this);
            groupAdapter.delegateManager.addDelegate(groupDelegate);

            // The original price is drawn struck through. Setting the flags here applies them once
            // for the holder's lifetime.
            mGroupOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // With sensitive data enabled, the remind and receive views use alternative selector
            // drawables, set once for this holder.
            if (AppState.isSensitiveData()) {
                mTjRemindIv.setImageResource(R.drawable.selector_product_detail_tjtx_sen);
                mMsgReceiveIv.setImageResource(R.drawable.selector_product_detail_dxjs_sen);
            }
        }

        public void bindInfo(ProductStarInfo info) {
            // A reference comparison: the same object rebinds nothing, even if its fields have
            // changed, while a different object with equal content is redrawn.
            if (info != this.info) {
                this.info = info;
                bindViews();
            }
        }

        @OnClick({R.id.group_buy_tv, R.id.tj_remind_iv, R.id.msg_receive_iv, R.id.price_ll, R.id.tj_attention_iv})
        public void onClick(View view) {
            // Clicks before the delegate's first bind, or when no listener is set, are dropped.
            if (listener == null) return;

            switch (view.getId()) {
                case R.id.price_ll:
                    listener.onPriceClick(info);
                    break;
                // Without a selected item, for example when the chosen group has no items, the buy
                // tap does nothing.
                case R.id.group_buy_tv:
                    if (selectedItem != null) {
                        listener.onGroupBuyClick(selectedItem);
                    }
                    break;
                case R.id.tj_remind_iv:
                    listener.onRemindClick();
                    break;
                case R.id.msg_receive_iv:
                    listener.onMsgReceiveClick(info);
                    break;
                case R.id.tj_attention_iv:
                    listener.onAttentionClick();
                    break;
            }
        }

        private void bindViews() {
            // Loads the cover image, using the gray shape as the placeholder.
            ImageLoader.load(info.getImg(), mImgIv, 2, R.drawable.shape_solid_gray);
            mTitleTv.setText(info.getTitle());
            // The win rate text is shown only when the raw rate is non-empty; the displayed text
            // comes from getWinRateSp.
            if (TextUtils.isEmpty(info.getWinRate())) {
                mWinRateTv.setVisibility(View.GONE);
            } else {
                mWinRateTv.setVisibility(View.VISIBLE);
                mWinRateTv.setText(info.getWinRateSp());
            }
            // The two modes are mutually exclusive. In the isJc mode the last and this profit rows
            // show, each hidden when its text is empty. Otherwise the win-trend row shows.
            if (info.isJc()) {
                mLcLl.setVisibility(View.GONE);
                mJcLlc.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.getLastProfit())) {
                    mLastProfitLlc.setVisibility(View.GONE);
                } else {
                    mLastProfitLlc.setVisibility(View.VISIBLE);
                    mLastProfitTv.setText(info.getLastProfit());
                }
                if (TextUtils.isEmpty(info.getThisProfit())) {
                    mThisProfitLlc.setVisibility(View.GONE);
                } else {
                    mThisProfitLlc.setVisibility(View.VISIBLE);
                    mThisProfitTv.setText(info.getThisProfit());
                }
            }else {
                mLcLl.setVisibility(View.VISIBLE);
                mJcLlc.setVisibility(View.GONE);
                // getWinTrade must be non-null, since isEmpty is called on it directly. An empty
                // list hides the whole recent-trend row.
                List<String> winTrades = info.getWinTrade();
                if (winTrades.isEmpty()) {
                    //隐藏近期推荐
                    mWinRateLl.setVisibility(View.GONE);
                } else {
                    mWinRateLl.setVisibility(View.VISIBLE);
                    mWinTrendView.setWinTrend(winTrades);
                }
            }
            mCurPriceTv.setText(info.getCurPrice());
            mDescTv.setText(info.getDesc());
            // The count is shown only when the text is non-empty and parses above zero. For
            // example, "3" shows "剩余场次: 3", while "0" or an empty value hides the view.
            if (!TextUtils.isEmpty(info.getLeft()) && NumberUtil.toInt(info.getLeft()) > 0) {
                String left = String.format("剩余场次: %s", info.getLeft());
                mLeftTv.setVisibility(View.VISIBLE);
                mLeftTv.setText(left);
            } else {
                mLeftTv.setVisibility(View.GONE);
            }

            // Groups are bound on every redraw of the info. getGroup must be non-null for the same
            // reason as getWinTrade.
            bindGroups(info.getGroup());
        }

        private void bindGroups(List<NewBstProductDetail.GroupEntity> groups) {
            // With no groups the card is hidden. The cached groups and selectedItem are left as
            // they were.
            if (groups.isEmpty()) {
                mGroupCv.setVisibility(View.GONE);
            } else {
                mGroupCv.setVisibility(View.VISIBLE);
                Context context = itemView.getContext();

                // When ListUtil2.listsEqual matches the cached list, nothing below runs, so the
                // item the user picked stays shown.
                if (!ListUtil2.listsEqual(groups, this.groups)) {
                    this.groups = groups;

                    // A single group needs no chooser, so the tabs are hidden. With two or more,
                    // the grid uses one column per group, for example 3 groups in 3 columns, which
                    // places every tab in one row.
                    if (groups.size() < 2) {
                        mGroupRv.setVisibility(View.GONE);
                    } else {
                        mGroupRv.setVisibility(View.VISIBLE);
                        mGroupRv.setLayoutManager(new GridLayoutManager(context,
                                groups.size()));
                        mGroupRv.setAdapter(groupAdapter);

                        groupAdapter.setItems(groups);
                    }

                    // After any change of list, the first item of the first group becomes the
                    // selection. If the first group has no items, the content area is hidden, but
                    // selectedItem keeps its old value.
                    if (!this.groups.isEmpty() && !this.groups.get(0).getList()
                            .isEmpty()) {
                        // 当前选择
                        mGroupContentRl.setVisibility(View.VISIBLE);
                        bindGroupItem(this.groups.get(0).getList().get(0));
                    } else {
                        mGroupContentRl.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onGroupSelected(NewBstProductDetail.GroupEntity entity) {
            List<NewBstProductDetail.GroupListItem> items = entity.getList();
            if (!items.isEmpty()) {
                mGroupContentRl.setVisibility(View.VISIBLE);
                bindGroupItem(items.get(0));
            } else {
                selectedItem = null;
                mGroupContentRl.setVisibility(View.GONE);
            }

        }

        private void bindGroupItem(NewBstProductDetail.GroupListItem item) {
            // Set before drawing, so the buy button acts on exactly the item shown.
            selectedItem = item;
            mGroupNameTv.setText(item.getTitle());
            ImageLoader.load(item.getIcon(), mGroupImgIv, R.drawable.shape_solid_gray);

            // Joins the count description and the price. For example, countDesc "4" and price "30"
            // give "4/周 30V".
            String priceText = String.format("%s/周 %sV", item.getCountDesc(), item
                    .getPrice());
            mGroupPriceTv.setText(priceText);

            // The struck-through original price appears only when it is present.
            if (TextUtils.isEmpty(item.getOriPrice())) {
                mGroupOriPriceTv.setVisibility(View.GONE);
            } else {
                mGroupOriPriceTv.setVisibility(View.VISIBLE);
                mGroupOriPriceTv.setText(String.format("原价: %sV", item.getOriPrice()));

            }

            // The remaining-count text is shown only when the count parses above zero. For
            // example, "5" gives "剩余场次: [5场]", which is passed to SpanUtil.highlight with the main
            // color.
            if (NumberUtil.toInt(item.getLeft()) > 0) {
                mGroupLeftTv.setVisibility(View.VISIBLE);
                int textColor = ContextCompat.getColor(itemView.getContext(), R.color.main_color);
                String leftText = String.format("剩余场次: [%s场]", item.getLeft());
                mGroupLeftTv.setText(SpanUtil.highlight(leftText, new int[]{textColor}));
            } else {
                mGroupLeftTv.setVisibility(View.GONE);
            }

            // The heat row is hidden when the heat text is empty.
            if (TextUtils.isEmpty(item.getHeat())) {
                mHeatLl.setVisibility(View.GONE);
            } else {
                mHeatLl.setVisibility(View.VISIBLE);
                mHeatTv.setText(item.getHeat());
            }
        }
    }
}
