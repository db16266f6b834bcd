/*
 * Renders one expert tip card for each CattleManModel.DataEntity in a delegate-based RecyclerView
 * list. Binding fills in the avatar, level icon, rank line, odds, name, price and read count. It
 * uses isRead to show either the price and read labels or the post-purchase description. Tapping
 * the card opens the expert's profile, and tapping the price goes to
 * PurchaseOrProfileClickListener, which may start a payment through this adapter's PayHelper. When
 * PayHelper reports an item, the PurchaseCallback is told so the host can refresh.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.widget.WinLostView;

import java.util.List;

public class CattleManAdapter extends BaseItemDelegate<CattleManModel.DataEntity, CommonViewHolder> implements
        PayHelper.ItemListener {
    Context context;
    FragmentManager fragmentManager;
    //支付
    PayHelper purchaseHelper;

    /**
     * May be null; onItem checks it before calling.
     */
    PurchaseCallback callback;

    public interface PurchaseCallback {
        void onPurchased();
    }

    public CattleManAdapter(Context context, FragmentManager fm, PurchaseCallback callback) {
        this.context = context;
        this.fragmentManager = fm;
        // Each adapter owns one PayHelper and registers itself as its item listener, so completed
        // items come back through onItem.
        purchaseHelper = new PayHelper(context);
        purchaseHelper.setItemListener(this);
        this.callback = callback;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_ball_king_guess_content, parent, false);
        return new CommonViewHolder(context, root);
    }

    @Override
    public void onBindViewHolder(List<?> items, CattleManModel.DataEntity item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        WinLostView winLostView = (WinLostView) holder.findView(R.id.win_lost_ll);
        winLostView.setData(item.getTrend());
        // The rank template takes the week rank, the month rank and the weekly win rate with a
        // percent sign appended, e.g. a win rate of 75 becomes "75%".
        String rank = context.getString(R.string.ball_king_detail_rank, item.getWeekRankStr(), item.getMonthRankStr(), item.getWinWeek() + "%");

        // price_tv shows exactly "免费" for a price of "0", and any other price gets a V suffix,
        // e.g. "38" shows "38V". The read count gets the "已阅" suffix only when it is non-empty and
        // not "0", and is blank otherwise.
        holder.loadImage(R.id.head_icon_iv, item.getImg())
                .loadImage(R.id.grade_iv, item.getLevelImg())
                .setHtmlText(R.id.rank_tv, rank)
                .setText3(R.id.odds_tv, item.getLastMatchOdds())
                .setText3(R.id.name_tv, item.getName())
                .setText3(R.id.buy_after_odds_tv, item.getTjDesc())
                .setText3(R.id.price_tv, "0".equals(item.getPrice()) ? "免费" : item.getPrice() + "V")
                .setText3(R.id.read_tv, !TextUtils.isEmpty(item.getMatchRead()) && !"0".equals(item.getMatchRead()) ? item.getMatchRead() + "已阅" : "")
                .setVisible(R.id.price_tv, !item.isRead())
                .setVisible(R.id.read_tv, !item.isRead())
                .setVisible(R.id.buy_after_odds_tv, item.isRead())
                .setOnClickListener2(R.id.root_rl, new ProfileClickListener(this, item))
                .setOnClickListener2(R.id.price_tv, new PurchaseOrProfileClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CattleManModel.DataEntity;
    }

    /**
     * The purchased item itself is not used; only the callback is notified.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        if (callback != null) {
            callback.onPurchased();
        }
    }
}
