/*
 * Turns AIListItem entries into RecyclerView rows. It inflates the row layout, fills the date,
 * league, teams and price or pay labels, and colours the row by item style and position. Each bind
 * ends by storing the item and the current click listener on the holder. A tap then either reports
 * the item and its adapter position to that listener or, when none is set, opens the item's detail
 * activity.
 */
package com.lansator.bst.biz.homepage.ai;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.ai.detail.AIInfoActivity;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class HomeAIListItemDelegate extends BaseItemDelegate<AIListItem, HomeAIListItemDelegate.AIHolder> {
    private ItemClickListener clickListener;

    /**
     * Each holder copies this listener during bind, so only rows bound after this call pick it up.
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public AIHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View itemView = inflater.inflate(R.layout.item_home_ai_list, parent, false);
        return new AIHolder(itemView);
    }


    @Override
    public void onBindViewHolder(List<?> items, AIListItem item, RecyclerView.Adapter adapter, AIHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.mDateTv.setText(item.getMatchTime());

        holder.mMatchTv.setText(String.format("", item.getHTeam(), item.getATeam()));

        // Both labels start hidden, so a recycled row shows nothing from its last item until the
        // status switch below picks one.
        holder.mPriceTv.setVisibility(View.GONE);
        holder.mPayTv.setVisibility(View.GONE);

        holder.mLeagueTv.setText(item.getLeague());
        // Color.parseColor throws on bad input, so only a non-empty colour that passes
        // SpanUtil.isValidColor is applied. Otherwise the label keeps its current colour.
        if (!TextUtils.isEmpty(item.getColor())) {
            String color = item.getColor();
            if (SpanUtil.isValidColor(color)) {
                holder.mLeagueTv.setTextColor(Color.parseColor(color));
            }
        }

        // Statuses "0", "1" and "2" map to states 0 to 2. Any other string leaves state at -1, so
        // both labels stay hidden. A null status would throw, because a String switch calls
        // hashCode.
        String status = item.getStatus();
        int state = -1;
        switch (status) {
            case "0":
                state = 0;
                break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;
        }
        switch (state) {
            // State 0 shows the price through the global_price_unit format. States 1 and 2 show
            // the pay label and clear the price text.
            case 0:
                holder.mPayTv.setVisibility(View.GONE);
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setText(context.getString(R.string.global_price_unit, item.getPrice()));
                break;
            case 1:
                holder.mPayTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setVisibility(View.GONE);
                holder.mPriceTv.setText("");
                break;
            case 2:
                holder.mPayTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setVisibility(View.GONE);
                holder.mPriceTv.setText("");
                break;
        }

        // Style 1 paints a white row with the price text and frame in free_tj_blue. The frame is
        // set to alpha 30 of 255, about 12% opaque.
        if (item.getStyle() == 1) {
            int color = ContextCompat.getColor(context, R.color.free_tj_blue);
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.mPriceTv.setTextColor(color);
            holder.mPriceFl.setBackgroundColor(color);
            holder.mPriceFl.getBackground().setAlpha(30);
        } else {
            int itemBackground = ContextCompat.getColor(context, R.color.home_ai_alternate);
            // Other styles alternate by position. Position 0 gets a white row and a
            // home_ai_alternate frame, position 1 the reverse, and so on.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.mPriceFl.setBackgroundColor(itemBackground);
            } else {
                holder.itemView.setBackgroundColor(itemBackground);
                holder.mPriceFl.setBackgroundColor(Color.WHITE);
            }

            int priceColor = ContextCompat.getColor(context, R.color.main_color);

            holder.mPriceTv.setTextColor(priceColor);
            // Resetting alpha to 255 keeps a recycled frame from staying faded after a style-1
            // item.
            holder.mPriceFl.getBackground().setAlpha(255);

        }

        // Set last, so the click handler acts on the item and listener of this bind.
        holder.item = item;
        holder.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof AIListItem;
    }

    public interface ItemClickListener {
        void onItemClick(AIListItem item, int position);
    }

    /**
     * Holds one row's views, filled in through its generated binding, plus the item and listener
     * from the latest bind.
     */
    static class AIHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.league_tv)
        TextView mLeagueTv;
        @BindView(R.id.match_tv)
        TextView mMatchTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.pay_tv)
        TextView mPayTv;
        @BindView(R.id.price_fl)
        FrameLayout mPriceFl;

        AIListItem item;
        ItemClickListener clickListener;


        AIHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root_ll)
        public void onViewClick(View view) {
            // Taps before any bind are ignored. getAdapterPosition can return
            // RecyclerView.NO_POSITION, which is -1, while the row is being removed or awaiting
            // layout.
            if (item == null) return;
            if (clickListener == null) {
                Context context = view.getContext();
                context.startActivity(AIInfoActivity.newIntent(context, item.getMatchId(), item.getType()));
            } else {
                clickListener.onItemClick(item, getAdapterPosition());
            }
        }
    }
}
