/*
 * Shows a mixed list of odds rows, and the class of each item picks the row kind. A String is a
 * section title, a log bean is one odds-change row, a single-odds DataBean is a change-odds card
 * and its DataBeanX is a buy banner. An Integer is used directly as the view type, so spacer and
 * footer rows are list entries of 4 and 3. onCreateViewHolder builds a holder per type, and
 * bindItem fills it by holder class. bindItemPayload handles partial refreshes that only resync a
 * card's push switch, and each card's tab strip gets a ChangeOddsPageListener built from this
 * adapter and its holder.
 */
package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.common.holder.ExpertNullDataAdapter;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.dataActuary.ChangeHandicapOddsItemAdapter;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.BuyDataActuaryLayout;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.util.List;

public class MatchResultOddsAdapter extends SimpleListAdapter<IViewHolder, Object> {

    /**
     * Row view types. An Integer item is returned as its own view type, so an entry of 4 yields a
     * spacer row and 3 yields a footer row; the values must stay distinct from each other and from
     * -1.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_FOOTER = 3;
    private static final int TYPE_CONTENT = 2;
    public static final int TYPE_SPACE = 4;
    private static final int TYPE_CHANGE_ODDS = 5;
    private static final int TYPE_CHANGE_ODDS_BUY = 6;
    private final int teamBgColor;
    /**
     * Read once in the constructor and used as the fallback background when a colour string fails
     * to parse.
     */
    private final int transparentColor;
    /**
     * Tab-selection callback set through setOnTabSelectListener; it stays null until set, and it
     * is package-private so classes in this package can read it.
     */
    OnTabSelectListener tabListener;

    public MatchResultOddsAdapter(Context context) {
        super(context);

        teamBgColor = context.getResources().getColor(R.color.team_bg);
        transparentColor = context.getResources().getColor(R.color.transparent);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);

        // Null items and unknown classes yield -1, which onCreateViewHolder turns into an
        // EmptyViewHolder through its default branch.
        if (item == null) return -1;

        if (item instanceof String) {
            return TYPE_TITLE;
        } else if (item instanceof MatchRunOddsLog.DataBean.LogsBean) {
            return TYPE_CONTENT;
        } else if (item instanceof Integer) {
            // For example, Integer 4 gives TYPE_SPACE and Integer 3 gives TYPE_FOOTER.
            return (Integer) item;
        } else if (item instanceof ChangeHandicapSingleOdds.DataBeanX.DataBean) {
            // A nested DataBean is one match's change-odds card, while the enclosing DataBeanX
            // itself stands for the buy row.
            return TYPE_CHANGE_ODDS;
        } else if (item instanceof ChangeHandicapSingleOdds.DataBeanX) {
            return TYPE_CHANGE_ODDS_BUY;
        }

        return -1;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        IViewHolder holder = null;
        View view;

        // TYPE_FOOTER and the default branch build their holders from the context alone, with no
        // view inflated here.
        switch (viewType) {

            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_match_result_odds_type, parent, false);
                holder = new OddsTitleVH(view);
                break;
            case TYPE_CONTENT:
                view = inflater.inflate(R.layout.item_match_result_odds_content, parent, false);
                holder = new OddsVH(view);
                break;
            case TYPE_SPACE:
                view = inflater.inflate(R.layout.item_match_result_odds_space, parent, false);
                holder = new SpaceVH(view);
                break;
            case TYPE_FOOTER:
                holder = new ExpertNullDataAdapter(getContext());
                break;
            case TYPE_CHANGE_ODDS:
                view = inflater.inflate(R.layout.item_match_result_change_match_odds, parent, false);
                holder = new ChangeMatchOddsVH(view);
                break;
            case TYPE_CHANGE_ODDS_BUY:
                view = inflater.inflate(R.layout.item_match_result_change_match_odds_buy, parent, false);
                holder = new ChangeMatchOddsBuyVH(view);
                break;
            default:
                holder = new EmptyViewHolder(getContext());
                break;
        }

        return holder;
    }

    @Override
    public void bindItem(IViewHolder holder,  int position, View.OnClickListener onClickListener) {

        // Holders and items are matched by holder class; a null holder or null item leaves the row
        // unbound.
        if (holder == null) return;

        Object item = getItem(position);
        if (item == null) return;

        if (holder instanceof OddsTitleVH) {
            OddsTitleVH vh = (OddsTitleVH) holder;

            vh.oddsTypeTv.setText((String) getItem(position));
        } else if (holder instanceof OddsVH) {
            OddsVH vh = (OddsVH) holder;

            MatchRunOddsLog.DataBean.LogsBean logs = (MatchRunOddsLog.DataBean.LogsBean) getItem(position);

            // The game time gets a trailing apostrophe; for example, a game time of 67 shows as
            // 67'.
            vh.timeTv.setText(String.format("%s\'", logs.getGameTime()));

            // The colour comes as "0x…" and is rewritten to "#…" for Color.parseColor, e.g.
            // "0xFF0000" becomes "#FF0000". A null or malformed value is logged and the background
            // is set to transparent.
            try {
                vh.timeTv.setBackgroundColor(Color.parseColor(logs.getColor().replace("0x", "#")));
            } catch (Exception e) {
                e.printStackTrace();
                vh.timeTv.setBackgroundColor(transparentColor);
            }

            // Home score first, then away; for example, 2 and 1 show as 2-1.
            vh.scoreTv.setText(String.format("%s-%s", logs.gethScore(), logs.getaScore()));

            vh.kpTv1.setText(logs.gethFirstp());
            vh.kpTv2.setText(logs.getcFirstp());
            vh.kpTv3.setText(logs.getaFirstp());

            vh.jsTv1.setText(logs.getHp());
            vh.jsTv2.setText(logs.getCp());
            vh.jsTv3.setText(logs.getAp());
        } else if (holder instanceof ChangeMatchOddsVH) {
            ChangeMatchOddsVH vh = (ChangeMatchOddsVH) holder;

            // The holder type already follows from this item's class, and the check keeps a
            // mismatched item from being cast.
            if (item instanceof ChangeHandicapSingleOdds.DataBeanX.DataBean) {
                ChangeHandicapSingleOdds.DataBeanX.DataBean data = (ChangeHandicapSingleOdds.DataBeanX.DataBean) item;

                // A parse failure is swallowed and the divider is set to transparent.
                try {
                    vh.leftDivider.setBackgroundColor(Color.parseColor(data.getFstyle()));

                } catch (Exception e) {
                    vh.leftDivider.setBackgroundColor(transparentColor);
                }

                // Refills the holder's nested horizontal list with this match's pan rows.
                vh.bindPanList(data.getPanList());
                // The same hasPush value is reapplied by bindItemPayload on partial refreshes.
                vh.switchView.setOpened(data.isHasPush());
                vh.startTimeTv.setText(data.getFstartdateStr());
                vh.leagueTv.setText(data.getFleaguename());
                vh.homeTeamNameTv.setText(data.getFteamhname());
                vh.awayTeamNameTv.setText(data.getFteamaname());

                // Only the status 未 counts as not started and shows VS in the title. Any other
                // status, including null, shows the score; for example, 1 and 0 give 1-0.
                boolean started = !TextUtils.equals("未", data.getStatus());
                vh.titleScoreTv.setText(started ? String.format("%s-%s", data.getHscore(), data.getAscore()) : "VS");
                // The separate score views are set whatever the status.
                vh.hScoreTv.setText(data.getHscore());
                vh.aScoreTv.setText(data.getAscore());

                // Each max/min block is written only when present. A missing block is cleared, so no
                // text is left from the item this holder showed before.
                ChangeHandicapSingleOdds.DataBeanX.DataBean.HaBean hMax = data.gethMax();
                if (hMax != null) {
                    vh.hmaxHpTv.setText(hMax.getHp());
                    vh.hmaxCpTv.setText(hMax.getCp());
                    vh.hmaxApTv.setText(hMax.getAp());
                } else {
                    vh.hmaxHpTv.setText("");
                    vh.hmaxCpTv.setText("");
                    vh.hmaxApTv.setText("");
                }
                ChangeHandicapSingleOdds.DataBeanX.DataBean.HaBean hMin = data.gethMin();
                if (hMin != null) {
                    vh.hminHpTv.setText(hMin.getHp());
                    vh.hminCpTv.setText(hMin.getCp());
                    vh.hminApTv.setText(hMin.getAp());
                } else {
                    vh.hminHpTv.setText("");
                    vh.hminCpTv.setText("");
                    vh.hminApTv.setText("");
                }

                ChangeHandicapSingleOdds.DataBeanX.DataBean.HaBean aMax = data.getaMax();
                if (aMax != null) {
                    vh.amaxHpTv.setText(aMax.getHp());
                    vh.amaxCpTv.setText(aMax.getCp());
                    vh.amaxApTv.setText(aMax.getAp());
                } else {
                    vh.amaxHpTv.setText("");
                    vh.amaxCpTv.setText("");
                    vh.amaxApTv.setText("");
                }
                ChangeHandicapSingleOdds.DataBeanX.DataBean.HaBean aMin = data.getaMin();
                if (aMin != null) {
                    vh.aminHpTv.setText(aMin.getHp());
                    vh.aminCpTv.setText(aMin.getCp());
                    vh.aminApTv.setText(aMin.getAp());
                } else {
                    vh.aminHpTv.setText("");
                    vh.aminCpTv.setText("");
                    vh.aminApTv.setText("");
                }

                // A new page listener is set on every bind, replacing the one left by the holder's
                // previous item.
                vh.pagerTitle.setOnPageSelectListener(new ChangeOddsPageListener(this, vh));

                // The push switch uses the same click listener that was passed in for the row.
                vh.switchView.setOnClickListener(onClickListener);
            }

        } else if (holder instanceof ChangeMatchOddsBuyVH) {
            ChangeMatchOddsBuyVH vh = (ChangeMatchOddsBuyVH) holder;

            // The click listener is set before the class check, so the banner is clickable even if
            // the item is of another class.
            vh.buyLl.setOnClickListener(onClickListener);

            if (item instanceof ChangeHandicapSingleOdds.DataBeanX) {
                ChangeHandicapSingleOdds.DataBeanX data = (ChangeHandicapSingleOdds.DataBeanX) item;
                DataActuaryBuyInfo buyInfo = data.getBuyInfo();

                // setImageUrl is called only when the buy info has a non-empty image URL;
                // otherwise this bind makes no image call.
                if (buyInfo != null && !TextUtils.isEmpty(buyInfo.getImg())) {
                    vh.buyLl.setImageUrl(buyInfo.getImg());
                }
            }
        }
    }

    @Override
    public void bindItemPayload(IViewHolder holder, int position, View.OnClickListener onClickListener, List<Object> payloads) {
        // Without payloads this is a full bind through the base class.
        if (payloads == null || payloads.isEmpty()) {
            super.bindItemPayload(holder, position, onClickListener, payloads);
            return;
        }

        // Only the first payload is read, and only a change-odds holder with a DataBean payload is
        // updated. Just the push switch is resynced and the rest of the card is left as it is.
        // Other holders that receive payloads are not rebound at all.
        if (holder != null && holder instanceof ChangeMatchOddsVH) {
            ChangeMatchOddsVH vh = (ChangeMatchOddsVH) holder;
            Object object = payloads.get(0);
            if (object != null && object instanceof ChangeHandicapSingleOdds.DataBeanX.DataBean) {
                ChangeHandicapSingleOdds.DataBeanX.DataBean data = (ChangeHandicapSingleOdds.DataBeanX.DataBean) object;
                vh.switchView.setOpened(data.isHasPush());
            }
        }
    }

    /**
     * Stores the tab listener; passing null clears it.
     */
    public void setOnTabSelectListener(OnTabSelectListener itemClickListener) {
        this.tabListener = itemClickListener;
    }


    /**
     * 变盘 - 必发买指数的ViewHolder
     */
    static class ChangeMatchOddsBuyVH extends IViewHolder {

        /**
         * Buy banner; bindItem sets its click listener and, when available, its image URL.
         */
        @BindView(R.id.buy_ll)
        BuyDataActuaryLayout buyLl;

        public ChangeMatchOddsBuyVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 变盘 - 盘和水的ViewHolder
     */
    public static class ChangeMatchOddsVH extends IViewHolder {
        @BindView(R.id.home_team_name_tv)
        TextView homeTeamNameTv;
        @BindView(R.id.away_team_name_tv)
        TextView awayTeamNameTv;
        @BindView(R.id.start_time_tv)
        TextView startTimeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.title_score_tv)
        TextView titleScoreTv;
        /**
         * Texts for the hMax, hMin, aMax and aMin blocks, three per block (hp, cp, ap); bindItem
         * clears a block's three texts when that block is missing.
         */
        @BindView(R.id.hmax_hp_tv)
        TextView hmaxHpTv;
        @BindView(R.id.hmax_cp_tv)
        TextView hmaxCpTv;
        @BindView(R.id.hmax_ap_tv)
        TextView hmaxApTv;
        @BindView(R.id.hmin_hp_tv)
        TextView hminHpTv;
        @BindView(R.id.hmin_cp_tv)
        TextView hminCpTv;
        @BindView(R.id.hmin_ap_tv)
        TextView hminApTv;
        @BindView(R.id.amax_hp_tv)
        TextView amaxHpTv;
        @BindView(R.id.amax_cp_tv)
        TextView amaxCpTv;
        @BindView(R.id.amax_ap_tv)
        TextView amaxApTv;
        @BindView(R.id.amin_hp_tv)
        TextView aminHpTv;
        @BindView(R.id.amin_cp_tv)
        TextView aminCpTv;
        @BindView(R.id.amin_ap_tv)
        TextView aminApTv;
        /**
         * Horizontal list of pan rows, driven by oddsAdapter.
         */
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.pager_title)
        PagerTitleStrip pagerTitle;

        /**
         * Push toggle; its opened state follows the item's hasPush on both full and payload binds.
         */
        @BindView(R.id.switch_view)
        public SwitchView switchView;

        @BindView(R.id.h_score_tv)
        TextView hScoreTv;
        @BindView(R.id.a_score_tv)
        TextView aScoreTv;
        @BindView(R.id.h_time_tv)
        TextView hTimeTv;
        @BindView(R.id.a_time_tv)
        TextView aTimeTv;

        @BindView(R.id.left_divider)
        View leftDivider;

        /**
         * Nested adapter created once per holder and reused across binds; bindPanList refills it.
         */
        private ChangeHandicapOddsItemAdapter oddsAdapter;

        ChangeMatchOddsVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The nested list, tab strip and width are set up once per holder, not per bind, so a
            // rebind only swaps data.
            oddsAdapter = new ChangeHandicapOddsItemAdapter(itemView.getContext());

            //定制Adapter要显示的内容
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(oddsAdapter);

            pagerTitle.setCanCancelState(false);
            // Two tabs, with index 0 selected at creation. A recycled holder keeps whichever tab
            // was last selected, because bindItem does not reset it.
            pagerTitle.setTitles(new String[]{"让球", "大小"});
            pagerTitle.setCurrentTab(0);
            // Width is half the screen width, truncated by the cast; for example, a screen width
            // of 1080 gives 540.
            pagerTitle.getLayoutParams().width = (int) (ScreenUtil.getScreenWidth(itemView.getContext()) * 0.5f);
        }

        public void bindPanList(List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> panList){
            if(oddsAdapter != null){
                oddsAdapter.resetItems(panList);
            }
        }
    }

    /**
     * 国际/竞彩/即时的ViewHolder
     */
    public static class OddsVH extends IViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        /**
         * kpTv1 to kpTv3 show hFirstp, cFirstp and aFirstp, and jsTv1 to jsTv3 show hp, cp and ap.
         */
        @BindView(R.id.kp_tv1)
        TextView kpTv1;
        @BindView(R.id.kp_tv2)
        TextView kpTv2;
        @BindView(R.id.kp_tv3)
        TextView kpTv3;
        @BindView(R.id.js_tv1)
        TextView jsTv1;
        @BindView(R.id.js_tv2)
        TextView jsTv2;
        @BindView(R.id.js_tv3)
        TextView jsTv3;

        public OddsVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 国际/竞彩/即时 标题的ViewHolder
     */
    public static class OddsTitleVH extends IViewHolder {
        @BindView(R.id.odds_type_tv)
        TextView oddsTypeTv;

        public OddsTitleVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for spacer rows; it binds no views, and bindItem has no branch for it.
     */
    private static class SpaceVH extends IViewHolder {

        SpaceVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the selected tab position together with the card's holder and this adapter.
     */
    public interface OnTabSelectListener{
        void onPageSelected(int positon, ChangeMatchOddsVH holder, MatchResultOddsAdapter adapter);
    }
}
