/*
 * Draws one page of the AI recommendation list: a row holding up to two match items, each shown by
 * its own AIHolder wrapper around half of the page layout. onBindViewHolder fills the first half,
 * fills or hides the second, then pushes the current listener into both halves. Each half shows
 * the match time, both teams' icons and names, and either a price or a paid or expired label
 * chosen by the item's status. Tapping a bound half goes to the listener when one is set, and
 * otherwise opens the AI detail screen.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.ai;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class HomeAITjChildItemDelegate extends BaseItemDelegate<List<AIListItem>, HomeAITjChildItemDelegate.PairHolder> {

    /**
     * Pushed into each page as it is bound, so a change takes effect on the next bind.
     */
    private HomeAITJItemDelegate.AIClickListener listener;

    public void setListener(HomeAITJItemDelegate.AIClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PairHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_home_ai_tj_child, parent, false);
        return new PairHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<AIListItem> data, RecyclerView.Adapter adapter, PairHolder holder, int position) {
        if (data.size() > 0) {
            holder.firstHolder.bind(data.get(0));
        }

        // A one-item page hides the second half as INVISIBLE, which keeps its space in the layout.
        if (data.size() > 1) {
            holder.secondHolder.bind(data.get(1));
            holder.secondHolder.show();
        } else {
            holder.secondHolder.hide();
        }

        holder.setListener(listener);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Matches only non-empty lists whose first element is an AIListItem, so an empty page
        // never gets this view type.
        return o instanceof List && ((List) o).size() > 0 && ((List) o).get(0) instanceof AIListItem;
    }

    static class PairHolder extends RecyclerView.ViewHolder {
        AIHolder firstHolder;
        AIHolder secondHolder;
        HomeAITJItemDelegate.AIClickListener listener;

        public PairHolder(View itemView) {
            super(itemView);
            // rl1 and rl2 are the two halves of the page, and each gets its own bound wrapper.
            View view1 = itemView.findViewById(R.id.rl1);
            View view2 = itemView.findViewById(R.id.rl2);
            firstHolder = new AIHolder(view1);
            secondHolder = new AIHolder(view2);
        }

        public void setListener(HomeAITJItemDelegate.AIClickListener listener) {
            this.listener = listener;
            firstHolder.listener = listener;
            secondHolder.listener = listener;
        }
    }

    /**
     * Not a RecyclerView holder: a wrapper that binds and handles clicks for one half, reused
     * across every bind of its page.
     */
    static class AIHolder implements View.OnClickListener {
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.host_icon_iv)
        ImageView mHostIconIv;
        @BindView(R.id.host_name_tv)
        TextView mHostNameTv;
        @BindView(R.id.host_ll)
        LinearLayout mHostLl;
        @BindView(R.id.away_icon_iv)
        ImageView mAwayIconIv;
        @BindView(R.id.away_name_tv)
        TextView mAwayNameTv;
        @BindView(R.id.away_ll)
        LinearLayout mAwayLl;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.pay_tv)
        TextView mPayTv;

        View itemView;
        HomeAITJItemDelegate.AIClickListener listener;
        /**
         * Null until the first bind; clicks before that are ignored.
         */
        private AIListItem item;

        public AIHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            this.itemView.setOnClickListener(this);
        }

        public void bind(AIListItem item) {
            final Context context = itemView.getContext();
            this.item = item;
            mDateTv.setText(item.getMatchTime());

            ImageLoader.load(item.getHIcon(), mHostIconIv);
            mHostNameTv.setText(item.getHTeam());

            ImageLoader.load(item.getAIcon(), mAwayIconIv);
            mAwayNameTv.setText(item.getATeam());

            String status = item.getStatus();
            int type = -1;
            // Switching on a null status throws; any value other than 0, 1 or 2 leaves type at -1,
            // so no branch below changes the price or label views.
            switch (status) {
                case "0":
                    type = 0;
                    break;
                case "1":
                    type = 1;
                    break;
                case "2":
                    type = 2;
                    break;
            }

            switch (type) {
                // Status 0 shows the price and hides the payment label; statuses 1 and 2 do the
                // reverse, each with its own text.
                case 0:
                    // A price of exactly "0" shows the free label; any other value is formatted
                    // through the price unit string.
                    if (TextUtils.equals(item.getPrice(), "0")) {
                        mPriceTv.setText("限免");
                    } else {
                        mPriceTv.setText(context.getString(R.string.global_price_unit, item.getPrice()));
                    }
                    mPriceTv.setVisibility(View.VISIBLE);
                    mPayTv.setVisibility(View.GONE);
                    break;
                case 1:
                    mPriceTv.setVisibility(View.GONE);
                    mPayTv.setVisibility(View.VISIBLE);
                    mPayTv.setText("已付款");
                    break;
                case 2:
                    mPriceTv.setVisibility(View.GONE);
                    mPayTv.setVisibility(View.VISIBLE);
                    mPayTv.setText("已过期");
                    break;
            }
        }

        public void show() {
            itemView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (item == null) return;
            if (listener != null) {
                listener.onItemClick(item);
            } else {
                Context context = itemView.getContext();
                // Falls back to opening the detail screen for this item's match id and type.
                context.startActivity(AIInfoActivity.newIntent(context, this.item.getMatchId(), this.item.getType()));
            }
        }

        public void hide() {
            itemView.setVisibility(View.INVISIBLE);
        }
    }
}
