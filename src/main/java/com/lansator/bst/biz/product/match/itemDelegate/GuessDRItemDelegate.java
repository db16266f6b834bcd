/*
 * Binds each CattleManModel.DataEntity of the list into an item row showing name, rank text, odds,
 * trend, price, read count and two images. Each view holder owns a PayHelper: tapping the price
 * opens the user's own profile for their own entry, or otherwise starts a payment through the
 * fragment manager, and tapping the row opens the member's profile. When PayHelper calls back
 * onItem, the holder marks its entity as read and asks the adapter to rebind that position, which
 * swaps the price block for the description text. The delegate gives each holder freeState when it
 * is created, and the entity, adapter and fragment manager on every bind.
 */
package com.lansator.bst.biz.product.match.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import com.bumptech.glide.Glide;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.WinLostView;

import java.util.List;
import java.util.Locale;

public class GuessDRItemDelegate extends BaseItemDelegate<CattleManModel.DataEntity, GuessDRItemDelegate.GuessContentVH> {
    private Context context;
    private FragmentManager fragmentManager;

    /**
     * Leaves freeState at 0, so holders created by this delegate pass 0 to setFree.
     */
    public GuessDRItemDelegate(Context context,FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Copied into every holder at creation and applied through setFree before each payment.
     */
    int freeState;

    public GuessDRItemDelegate(Context context, int freeState,FragmentManager fragmentManager) {
        this.context = context;
        this.freeState = freeState;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public GuessContentVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View itemView = inflater.inflate(R.layout.item_ball_king_guess_content, parent, false);
        return new GuessContentVH(itemView, freeState);
    }

    @Override
    public void onBindViewHolder(List<?> datas, CattleManModel.DataEntity item, RecyclerView.Adapter adapter, GuessContentVH holder, int position) {
        holder.nameTv.setText(item.getName());
        // The resource format is filled with the week rank, the month rank and the weekly win
        // value plus a percent sign, so a value of 65 gives "65%"; Html.fromHtml makes any tags in
        // the resource take effect.
        String rankValue = context.getString(R.string.ball_king_detail_rank, item.getWeekRankStr(), item.getMonthRankStr(), item.getWinWeek()+"%");
        holder.rankTv.setText(Html.fromHtml(rankValue));
        holder.oddsTv.setText(item.getLastMatchOdds());
        holder.winLostLl.setData(item.getTrend());
        // Appends V to the price, so a price of 10 shows as "10V".
        holder.priceTv.setText(String.format("%sV", item.getPrice()));
        final boolean isRead = item.isRead();
        holder.buyAfterOddsTv.setText(item.getTjDesc());
        int readCount = NumberUtil.parse(item.getMatchRead());
        // A count of 120 shows as "120+已阅"; a count of 0 hides the label entirely.
        holder.readTv.setText(String.format(Locale.CHINESE, "%d+已阅", readCount));
        holder.readTv.setVisibility(readCount == 0 ? View.GONE : View.VISIBLE);

        // Exactly one of the two blocks is visible: unread entries show the price, read entries
        // show the description.
        holder.priceLl.setVisibility(isRead ? View.GONE : View.VISIBLE);
        holder.buyAfterOddsTv.setVisibility(isRead ? View.VISIBLE : View.GONE);

        loadImage(holder.gradeIv, item.getLevelImg());
        loadImage(holder.headIconIv, item.getImg());

        // The row listener is set on every bind, while the price listener is set once in the
        // holder constructor.
        holder.rootRl.setOnClickListener(holder);
        // Holders are recycled across rows, so entity, adapter and fragment manager are reset on
        // each bind and clicks always act on the latest row bound.
        holder.setEntity(item);
        holder.setAdapter(adapter,fragmentManager);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CattleManModel.DataEntity;
    }

    /**
     * Holds the row views and handles both the row and price taps, as well as PayHelper's result
     * callback.
     */
    static class GuessContentVH extends RecyclerView.ViewHolder implements View.OnClickListener, PayHelper.ItemListener {

        @BindView(R.id.head_icon_iv)
        CircularImageView headIconIv;
        @BindView(R.id.grade_iv)
        ImageView gradeIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rank_tv)
        TextView rankTv;
        @BindView(R.id.read_tv)
        TextView readTv;
        @BindView(R.id.odds_tv)
        TextView oddsTv;
        @BindView(R.id.win_lost_ll)
        WinLostView winLostLl;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_ll)
        LinearLayout priceLl;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.root_rl)
        RelativeLayout rootRl;
        @BindView(R.id.buy_after_odds_tv)
        TextView buyAfterOddsTv;

        /**
         * One helper per holder, with this holder registered as its listener.
         */
        private PayHelper buyHelper;
        CattleManModel.DataEntity entity;

        private RecyclerView.Adapter adapter;
        private FragmentManager fragmentManager;

        int freeState;

        public GuessContentVH(View itemView, int freeState) {
            super(itemView);
            this.freeState = freeState;
            ButterKnife.bind(this, itemView);
            buyHelper = new PayHelper(itemView.getContext());
            buyHelper.setItemListener(this);
            priceTv.setOnClickListener(this);
        }

        public void setEntity(CattleManModel.DataEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            // Guards clicks that arrive before the first bind.
            if (entity == null) return;

            switch (v.getId()) {
                case R.id.root_rl:
                    openMemberPage(v.getContext(), entity.getMemberId());
                    break;
                case R.id.price_tv:
                    // Tapping the price on one's own entry opens one's own profile instead of
                    // paying.
                    if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                        ProfileNavigator.open(v.getContext(), true, entity.getMemberId());
                    } else {
                        buyHelper.setFree(freeState)
                                .payWithManager(entity.getNeedConfirm(),
                                        TextUtils.isEmpty(entity.getProductId()) ? "2" : entity.getProductId(),
                                        String.valueOf(entity.getMessageId()),
                                        entity.getTjDesc(),
                                        entity.getPrice(), fragmentManager);
                    }
                    break;
            }
        }

        @Override
        public void onItem(BstProductInfoItem item) {
            // Before setAdapter has run there is nothing to refresh, so the callback is ignored.
            if (adapter == null) return;
            entity.setRead(true);
            // Rebinding at the holder's current position reruns onBindViewHolder, which now hides
            // the price and shows the description.
            adapter.notifyItemChanged(getAdapterPosition());
        }

        public void setAdapter(RecyclerView.Adapter adapter,FragmentManager fragmentManager) {
            this.adapter = adapter;
            this.fragmentManager = fragmentManager;
        }

        private void openMemberPage(Context context, String memberId) {
            // Passes whether the member is the current user, which is the same check the price tap
            // uses.
            ProfileNavigator.open(context, TextUtils.equals(memberId, AppState.getUserId()), memberId);
        }
    }

    /**
     * Shows a solid gray shape both while the image loads and when it fails.
     */
    private void loadImage(ImageView target, String url) {
        Glide.with(target.getContext()).load(url).asBitmap()
                .error(R.drawable.shape_solid_gray)
                .placeholder(R.drawable.shape_solid_gray)
                .into(target);
    }
}
