/*
 * Binds each tipster entry (CattleManModel.DataEntity) into a list row showing the avatar, level
 * image, rank text, odds, name, and either a price and read count or, once read, the post-purchase
 * description. Tap handling lives in two listener classes that read and write this adapter's
 * package-private fields directly. The PayHelper built in the constructor reports back through
 * onItem, which passes the currently selected entity to the registered CattleManSelectListener.
 * setFragmentManager must be called before a price tap can start a payment.
 */
package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.widget.WinLostView;

import java.util.List;

public class CattleManAdapter extends BaseRecyclerAdapter<CattleManModel.DataEntity>
        implements PayHelper.ItemListener {

    /**
     * Created once per adapter in the constructor, with this adapter registered as its item
     * listener, so payment results come back through onItem.
     */
    PayHelper purchaseHelper;
    /**
     * Stays null until setBindListener is called; onItem then does nothing.
     */
    CattleManSelectListener selectListener;
    /**
     * Used by the price listener to show the payment flow; while null, a price tap on another
     * member's unread row stops after recording the position.
     */
    FragmentManager fragmentManager;
    /**
     * A price tap sets this, and so does the first bind. Until a tap, it is the first bound row, not a
     * tapped one.
     */
    CattleManModel.DataEntity selectedEntity;
    /**
     * Adapter position of the last price tap that passed the login check on an unread row.
     */
    int clickedPosition;


    public CattleManAdapter(Context context, int layoutId, List<CattleManModel.DataEntity> list) {
        super(context, layoutId, list);
        // The helper needs the context now; the listener is registered right after so no payment
        // callback can arrive before it is set.
        purchaseHelper = new PayHelper(context);
        purchaseHelper.setItemListener(this);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setBindListener(CattleManSelectListener l) {
        selectListener = l;
    }

    @Override
    public void bindItem(CommonViewHolder holder, CattleManModel.DataEntity dataEntity) {

        // bindItem runs again on every rebind while scrolling, but the null check keeps only the
        // first entity ever bound, which depends on what was on screen, not on list position 0.
        if (selectedEntity == null)
            selectedEntity = dataEntity;

        ((WinLostView) holder.findView(R.id.win_lost_ll)).setData(dataEntity.getTrend());

        // A price of "0" shows 免费, otherwise the price gets a "V" suffix, e.g. "30" becomes "30V".
        // Read count "12" shows "12已阅", while empty or "0" shows nothing. Unread rows show price
        // and read count; read rows show only the tjDesc text. New listener objects are made on
        // each bind so they capture this row's entity and holder.
        holder.loadImage(R.id.head_icon_iv, dataEntity.getImg())
                .loadImage(R.id.grade_iv, dataEntity.getLevelImg())
                .setHtmlText(R.id.rank_tv,
                        context.getString(R.string.ball_king_detail_rank,
                                dataEntity.getWeekRankStr(), dataEntity.getMonthRankStr(), dataEntity.getWinWeek() + "%"))
                .setText3(R.id.odds_tv, dataEntity.getLastMatchOdds())
                .setText3(R.id.name_tv, dataEntity.getName())
                .setText3(R.id.buy_after_odds_tv, dataEntity.getTjDesc())
                .setText3(R.id.price_tv, "0".equals(dataEntity.getPrice()) ? "免费" : dataEntity.getPrice() + "V")
                .setText3(R.id.read_tv, (TextUtils.isEmpty(dataEntity.getMatchRead()) ||
                        "0".equals(dataEntity.getMatchRead())) ? "" :
                        dataEntity.getMatchRead() + "已阅")
                .setVisible(R.id.price_tv, !dataEntity.isRead())
                .setVisible(R.id.read_tv, !dataEntity.isRead())
                .setVisible(R.id.buy_after_odds_tv, dataEntity.isRead())
                .setOnClickListener2(R.id.root_rl, new CattleManAvatarClickListener(this, dataEntity))
                .setOnClickListener2(R.id.price_tv, new CattleManPriceClickListener(this, dataEntity, holder));
    }

    @Override
    public void onItem(BstProductInfoItem data) {
        if (selectListener != null)
            selectListener.onCattleManSelected(selectedEntity);
    }

    public interface CattleManSelectListener {
        void onCattleManSelected(CattleManModel.DataEntity dataEntity);
    }
}
