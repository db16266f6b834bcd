/*
 * Binds CattleManModel.DataEntity rows into the item_new_guess layout of a load-more list. Each
 * row shows the avatar, win rate, recent results, price state, new-item count and rank badge. Each
 * bind attaches two listeners: one on the buy area, carrying the entity and its position, and one
 * on the whole row. The adapter is the item listener of its own PayHelper. When that helper calls
 * back, onItem lowers the row's new-item count, marks the row read at zero, redraws the list and
 * opens the owner's profile. selectedPosition and ownerId are the shared state that onItem relies
 * on.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * 最新发布适配器
 *
 */
public class NewGuessAdapter extends LoadMoreRecyclerAdapter<CattleManModel.DataEntity,RecyclerView.ViewHolder> implements PayHelper.ItemListener {
    /**
     * Payment helper created for this adapter. Its item callback is this adapter's onItem.
     */
    PayHelper purchasePresenter;
    String ownerId;
    /**
     * The row onItem updates. It must point at the bought row before PayHelper calls back.
     */
    int selectedPosition;
    /**
     * Maps ranks 0, 1 and 2 to the three medal drawables; filled in the constructor.
     */
    private SparseIntArray rankIcons;
    String sourceTag;

    public NewGuessAdapter(Context context) {
        super(context);
        purchasePresenter = new PayHelper(context);
        purchasePresenter.setItemListener(this);

        rankIcons = new SparseIntArray();
        rankIcons.put(0, R.drawable.no1_icon);
        rankIcons.put(1, R.drawable.no2_icon);
        rankIcons.put(2, R.drawable.no3_icon);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CattleManModel.DataEntity entity = getItem(position);

        ContentHolder viewHolder = ((ContentHolder) holder);
        ImageLoaderHelper2
                .getInstance().displayImageDefault(entity.getImg(), viewHolder.imgIv);

        // Formats the win rate as a whole number followed by a percent sign, e.g. 65 becomes
        // "65%".
        viewHolder.winRateTv.setText(String.format("%d%%", entity.getWinMonth()));

        viewHolder.nameTv.setText(entity.getName());
        ImageLoaderHelper2
                .getInstance().displayImageDefault(entity.getLevelImg(), viewHolder.levelIv);

        viewHolder.lotteryTv.setText(entity.getLotteryName());
        viewHolder.matchTv.setText(entity.getLastMatchInfo());

        // The recent-results log becomes colored HTML, so it has to go through Html.fromHtml
        // rather than plain setText.
        String specialityText = String.format("近十场: %s", buildWinStreakHtml(entity.getWin8log()));
        viewHolder.specialityTv.setText(Html.fromHtml(specialityText));

        // Every "V" is stripped from the price text, e.g. "10V" shows as "10".
        viewHolder.priceTv.setText(entity.getPrice().replace("V",""));

        viewHolder.redRankIv.setVisibility(entity.isRedRank() ? View.VISIBLE : View.GONE);

        viewHolder.winRankIv.setVisibility(entity.isWinRank()?View.VISIBLE:View.GONE);

        // Label precedence: a read row shows the gray label whatever its price. Otherwise a raw
        // price of exactly "0" shows the red free label; note that "0V" does not count as free.
        // Any other price is formatted with the price-unit string on an outlined background.
        if (entity.isRead()) {
            viewHolder.priceStatusTv.setText("已购买");
            viewHolder.priceStatusTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
            viewHolder.priceStatusTv.setTextColor(Color.WHITE);
        } else if ("0".equals(entity.getPrice())) {
            viewHolder.priceStatusTv.setText("免费");
            viewHolder.priceStatusTv.setBackgroundColor(ContextCompat.getColor(context, R.color.red_title));
            viewHolder.priceStatusTv.setTextColor(Color.WHITE);
        } else {
            viewHolder.priceStatusTv.setText(context.getString(R.string.global_price_unit, entity.getPrice()));
            viewHolder.priceStatusTv.setBackgroundResource(R.drawable.selector_stroke_orange_solid_white_orange_r4);
            viewHolder.priceStatusTv.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        }

        // A count of 150 shows "99+". A count of 1 keeps the layout but hides the number. A count
        // of 0 or below hides the whole layout.
        if (entity.getMatchInfoCount() > 0) {
            viewHolder.newCountLayout.setVisibility(View.VISIBLE);
            String newCountText = entity.getMatchInfoCount() > 99 ? "99+" : String.valueOf(entity.getMatchInfoCount());
            viewHolder.newCountTv.setText(newCountText);
            viewHolder.newCountTv.setVisibility(entity.getMatchInfoCount() > 1 ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.newCountLayout.setVisibility(View.GONE);
        }

        // Listeners are recreated on every bind so they carry the current entity and position. A
        // recycled view therefore never keeps a listener for an earlier row.
        viewHolder.buyLayout.setOnClickListener(new UserClickListener(this, entity, position));

        viewHolder.itemView.setOnClickListener(new PlayerClickListener(this, entity));

        // Ranks 0 to 2 get a medal and no text, ranks 3 to 9 a plain badge with the number, and 10
        // and up get nothing. A negative rank has no entry in rankIcons, so it falls back to
        // resource 0, which clears the image.
        int rank = NumberUtil.toInt(entity.getRank());
        if (rank < 3) {
            //第1，2，3名
            viewHolder.gradeIv.setImageResource(rankIcons.get(rank, 0));
            viewHolder.positionTv.setText("");
        } else if (rank < 10) {
            //3--10名
            viewHolder.gradeIv.setImageResource(R.drawable.no_icon_bg);
            viewHolder.positionTv.setText(String.valueOf(rank));
        } else {
            viewHolder.gradeIv.setImageResource(0);
            viewHolder.positionTv.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        View v = inflater.inflate(R.layout.item_new_guess, parent, false);
        return new ContentHolder(v);
    }

    /**
     * 胜负走势html
     */
    private String buildWinStreakHtml(String win8log) {
        // Splits the log on commas and wraps each W, L or D in its own colored font tag, with a
        // leading space. Empty pieces and any other letters are skipped, so "W,,L,X" yields a W
        // tag and then an L tag. A log with no comma at all, even a single "W", returns an empty
        // string.
        String text = "";
        if (TextUtils.isEmpty(win8log)) return text;
        if (!win8log.contains(",")) return text;
        String[] temps = win8log.split(",");
        StringBuilder builder = new StringBuilder();
        for (String t:temps){
            if (TextUtils.isEmpty(t)) continue;
            switch (t){
                case "W":
                    builder.append("<font color='#C40001'> "+t+"</font>");
                    break;
                case "L":
                    builder.append("<font color='#089C00'> "+t+"</font>");
                    break;
                case "D":
                    builder.append("<font color='#004ACE'> "+t+"</font>");
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Example: a row with a count of 1 drops to 0 and is marked read, so after
     * notifyDataSetChanged it rebinds with the bought label. If ownerId equals the logged-in
     * user's id, the own profile opens. Otherwise the purchase event is logged and that user's
     * profile opens.
     */
    @Override
    public void onItem(BstProductInfoItem status) {
        CattleManModel.DataEntity entity = getItem(selectedPosition);
        entity.setMatchInfoCount(entity.getMatchInfoCount() - 1);
        if (entity.getMatchInfoCount() == 0) {
            entity.setRead(true);
        }
        notifyDataSetChanged();

        if (TextUtils.equals(ownerId, AppState.getUserId())) {
            ProfileNavigator.showOwnProfile(context);
        } else {
            StatisticsManager.logEvent(context, "50016", "球王争霸-最新发布-购买球王的推介");
            ProfileNavigator.showUserProfile(context, ownerId);
        }
    }

    /**
     * ButterKnife fills the annotated views from the inflated row in the constructor. The views
     * are therefore ready before bindItemViewHolder reads any of them.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_medal)
        ImageView medalIv;
        @BindView(R.id.ll_buy)
        LinearLayout buyLayout;
        @BindView(R.id.tv_buy)
        TextView buyTv;
        @BindView(R.id.civ_img)
        CircleImageView imgIv;
        @BindView(R.id.iv_level)
        ImageView levelIv;
        @BindView(R.id.tv_lottery_name)
        TextView lotteryTv;
        @BindView(R.id.tv_match_info)
        TextView matchTv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.ll_new_count)
        LinearLayout newCountLayout;
        @BindView(R.id.tv_new_count)
        TextView newCountTv;
        @BindView(R.id.tv_price)
        TextView priceTv;
        @BindView(R.id.tv_price_status)
        TextView priceStatusTv;
        @BindView(R.id.tv_win_percent_30)
        TextView specialityTv;
        @BindView(R.id.tv_win_percent)
        TextView winRateTv;
        @BindView(R.id.tv_win_count)
        TextView winCountTv;
        @BindView(R.id.iv_grade)
        ImageView gradeIv;
        @BindView(R.id.tv_position)
        TextView positionTv;
        @BindView(R.id.red_rank_iv)
        ImageView redRankIv;
        @BindView(R.id.win_rank_iv)
        ImageView winRankIv;
        View itemView;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
