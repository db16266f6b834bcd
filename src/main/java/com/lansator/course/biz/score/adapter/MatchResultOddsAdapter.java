/*
 * Feeds a RecyclerView from a mixed item list in which each item's runtime class picks its row
 * kind: Strings give title rows, log beans give odds rows, Integers are their own view type, match
 * beans give match rows with a nested horizontal list, and outer beans give buy rows.
 * getItemViewType chooses the type, onCreateViewHolder inflates its layout, and bindViewHolder
 * casts the item by the holder's class and fills the views. A bind that carries a payload only
 * refreshes a match row's switch. Tab changes in a match row reach the listener set through
 * setListener.
 */
package com.lansator.course.biz.score.adapter;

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
import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.LoadMoreVH;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds.DataBeanX;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.course.widget.BuyDataActuaryLayout;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;

import java.util.List;

/**
 * 赛果-赔率Adapter
 */

public class MatchResultOddsAdapter extends BaseRecyclerAdapter {
    /**
     * View types follow the runtime class of each item. An Integer item is used directly as its
     * own view type, so these values must stay distinct, and an Integer that matches none of them
     * renders as EmptyViewHolder.
     */
    private static final int TYPE_ODDS = 0x02;
    /**
     * Public so callers can put Integer items with these values into the list and get the matching
     * row.
     */
    public  static final int TYPE_ODDS_TITLE = 0x01;
    public  static final int TYPE_LOAD_MORE  = 0x03;
    public  static final int TYPE_SPACE = 0x04;

    /**
     * getItemViewType returns these two for match beans and for their outer beans.
     */
    private static final int TYPE_CHANGE_ODDS = 0x05;// 即时赔率
    private static final int TYPE_CHANGE_ODDS_BUY = 0x06;// 即时赔率-方案购买
    /**
     * Both colours are read once from resources in the constructor; transparentColor is the
     * fallback background when a colour string from the data cannot be parsed.
     */
    private int teamBgColor;
    private int transparentColor;
    /**
     * Receives tab selections from match rows; while it is null, selections are ignored.
     */
    private OnOddsPageSelectListener listener;




    public MatchResultOddsAdapter(Context context) {
        super(context);
        teamBgColor = context.getResources().getColor(R.color.team_bg);
        transparentColor = context.getResources().getColor(R.color.transparent);
    }

    /**
     * Any type not listed, including the -1 returned for null or unrecognised items, gets an
     * EmptyViewHolder, so creating a holder never fails.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_ODDS_TITLE:
                view = inflater.inflate(R.layout.item_match_result_odds_type, parent, false);
                return new OddsTitleVH(view);
            case TYPE_ODDS:
                view = inflater.inflate(R.layout.item_match_result_odds_content, parent, false);
                return new OddsVH(view);
            case TYPE_LOAD_MORE:
                // Load-more rows build their own view from the context instead of inflating a
                // layout here.
                return new LoadMoreVH(getContext());

            case TYPE_SPACE:
                view = inflater.inflate(R.layout.item_match_result_odds_space, parent, false);
                // Space rows inflate a layout but bind no views.
                return new SpaceVH(view);

            case TYPE_CHANGE_ODDS:
                view = inflater.inflate(R.layout.item_match_result_change_match_odds, parent, false);
                // Each match holder builds its own nested adapter and layout manager, so this cost
                // is paid only when RecyclerView has no recycled holder of this type.
                return new ChangeMatchOddsVH(view);
            case TYPE_CHANGE_ODDS_BUY:
                view = inflater.inflate(R.layout.item_match_result_change_match_odds_buy, parent, false);
                return new ChangeMatchOddsBuyVH(view);
        }
        return new EmptyViewHolder(getContext());
    }

    /**
     * Dispatches on the holder's class, not the item's. The holder was created from the item's
     * view type, so each branch casts the item to the class getItemViewType matched for that type.
     * Null holders and null items are skipped. The listener passed in goes to the match row's
     * switch and the buy row's layout.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int i, View.OnClickListener listener) {
        if (holder == null) return;

        Object obj = getItem(i);
        if (obj == null) return;

        if (holder instanceof OddsTitleVH) {// 标题view
            OddsTitleVH vh = (OddsTitleVH) holder;
            vh.oddsTypeTv.setText((String) getItem(i));
        } else if (holder instanceof OddsVH) {// 数据view
            OddsVH vh = (OddsVH) holder;
            final MatchRunOddsLog.DataBean.LogsBean data = (MatchRunOddsLog.DataBean.LogsBean) getItem(i);
            // Appends an apostrophe to the game time, e.g. 67 is shown as 67'.
            vh.timeTv.setText(String.format("%s'", data.getGameTime()));
            // The colour arrives with a 0x prefix and is rewritten for Color.parseColor, e.g.
            // "0xFF3300" becomes "#FF3300". A null or unparsable value is logged and the
            // background is set to transparent.
            try {
                vh.timeTv.setBackgroundColor(Color.parseColor(data.getColor().replace("0x", "#")));
            } catch (Exception e) {
                e.printStackTrace();
                vh.timeTv.setBackgroundColor(transparentColor);
            }
            // Home score, hyphen, away score, e.g. 2 and 1 give "2-1".
            vh.scoreTv.setText(String.format("%s-%s", data.gethScore(), data.getaScore()));
            // The kp and js texts are set straight from the bean; setText with null shows empty
            // text.
            vh.kpTv1.setText(data.gethFirstp());
            vh.kpTv2.setText(data.getcFirstp());
            vh.kpTv3.setText(data.getaFirstp());

            vh.jsTv1.setText(data.getHp());
            vh.jsTv2.setText(data.getCp());
            vh.jsTv3.setText(data.getAp());
        } else if (holder instanceof ChangeMatchOddsVH) {// 即时赔率-比赛view
            final ChangeMatchOddsVH vh = (ChangeMatchOddsVH) holder;
            // The item is checked as well as the holder, so a match holder given another item type
            // is left unchanged.
            if (obj instanceof ChangeHandicapSingleOdds.DataBeanX.DataBean) {
                ChangeHandicapSingleOdds.DataBeanX.DataBean data = (ChangeHandicapSingleOdds.DataBeanX.DataBean) obj;
                // fstyle must already be in a form Color.parseColor accepts. On a failure the
                // divider is set to transparent.
                try {
                    vh.leftDivider.setBackgroundColor(Color.parseColor(data.getFstyle()));
                } catch (Exception e) {
                    vh.leftDivider.setBackgroundColor(transparentColor);
                }

                // Replaces the nested horizontal list's entries with this match's entries.
                vh.setPanList(data.getPanList());
                // The switch follows isHasPush; the payload bind below re-applies only this value.
                vh.switchView.setOpened(data.isHasPush());
                vh.startTimeTv.setText(data.getFstartdateStr());
                vh.leagueTv.setText(data.getFleaguename());
                vh.homeTeamNameTv.setText(data.getFteamhname());
                vh.awayTeamNameTv.setText(data.getFteamaname());
                // Any status other than the exact string "未", null included, counts as started;
                // then the title shows the scores, e.g. "1-0", otherwise "VS".
                boolean started = !TextUtils.equals("未", data.getStatus());
                vh.titleScoreTv.setText(started?String.format("%s-%s", data.getHscore(), data.getAscore()):"VS");

                vh.hScoreTv.setText(data.getHscore());
                vh.aScoreTv.setText(data.getAscore());
                // Each max/min block is written from its bean when present. When it is absent,
                // these texts are cleared.
                DataBeanX.DataBean.HaBean hMax = data.gethMax();
                if(hMax!=null) {
                    vh.hmaxHpTv.setText(hMax.getHp());
                    vh.hmaxCpTv.setText(hMax.getCp());
                    vh.hmaxApTv.setText(hMax.getAp());
                } else {
                    // Clearing matters because a recycled holder would otherwise keep the previous
                    // match's values.
                    vh.hmaxHpTv.setText("");
                    vh.hmaxCpTv.setText("");
                    vh.hmaxApTv.setText("");
                }

                DataBeanX.DataBean.HaBean hMin = data.gethMin();
                if(hMin!=null) {
                    vh.hminHpTv.setText(hMin.getHp());
                    vh.hminCpTv.setText(hMin.getCp());
                    vh.hminApTv.setText(hMin.getAp());
                } else {
                    vh.hminHpTv.setText("");
                    vh.hminCpTv.setText("");
                    vh.hminApTv.setText("");
                }

                DataBeanX.DataBean.HaBean aMax = data.getaMax();
                if(aMax!=null) {
                    vh.amaxHpTv.setText(aMax.getHp());
                    vh.amaxCpTv.setText(aMax.getCp());
                    vh.amaxApTv.setText(aMax.getAp());
                } else {
                    vh.amaxHpTv.setText("");
                    vh.amaxCpTv.setText("");
                    vh.amaxApTv.setText("");
                }

                DataBeanX.DataBean.HaBean aMin = data.getaMin();
                if(aMin!=null) {
                    vh.aminHpTv.setText(aMin.getHp());
                    vh.aminCpTv.setText(aMin.getCp());
                    vh.aminApTv.setText(aMin.getAp());
                } else {
                    vh.aminHpTv.setText("");
                    vh.aminCpTv.setText("");
                    vh.aminApTv.setText("");
                }

                // A new listener is installed on every bind. It reads the adapter's listener field
                // when a tab is selected, so a listener set after binding still receives events,
                // and while that field is null nothing happens.
                vh.pagerTitle.setOnPageSelectListener(new PagerTitleStrip.OnPageSelectListener() {
                    @Override
                    public void onPageSelected(int index) {
                        if(MatchResultOddsAdapter.this.listener != null) {
                            // Forwards the selected tab index with this row's holder and the
                            // adapter itself.
                            MatchResultOddsAdapter.this.listener.onPageSelected(index, vh, MatchResultOddsAdapter.this);
                        }

                    }
                });

                // Clicks on the switch go to the bind's listener parameter, which shadows the
                // adapter field of the same name.
                vh.switchView.setOnClickListener(listener);

            }

        } else if (holder instanceof ChangeMatchOddsBuyVH) {
            ChangeMatchOddsBuyVH vh = (ChangeMatchOddsBuyVH)holder;
            // The click listener is set before the item check, so the buy layout is clickable even
            // when the item is not an outer bean or has no image.
            vh.buyLl.setOnClickListener(listener);
            if (obj instanceof DataBeanX) {
                DataBeanX data = (DataBeanX) obj;
                DataActuaryBuyInfo buyInfo = data.getBuyInfo();
                // The image is set only for a non-empty URL; otherwise the layout keeps the image
                // it already had.
                if (buyInfo != null && !TextUtils.isEmpty(buyInfo.getImg())) {
                    vh.buyLl.setImageUrl(buyInfo.getImg());
                }

            }
        }

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener listener, List payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            if (holder != null && holder instanceof ChangeMatchOddsVH) {
                ChangeMatchOddsVH vh = (ChangeMatchOddsVH) holder;
                Object obj = payloads.get(0);
                if (obj != null && obj instanceof DataBeanX.DataBean) {
                    DataBeanX.DataBean data = (DataBeanX.DataBean) obj;
                    vh.switchView.setOpened(data.isHasPush());
                }
            }
        } else {
            super.bindViewHolder(holder, position, listener, payloads);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = getItem(position);
        if (obj == null) {
            return -1;
        }

        if (obj instanceof String) {
            return TYPE_ODDS_TITLE;
        } else if (obj instanceof MatchRunOddsLog.DataBean.LogsBean) {
            return TYPE_ODDS;
        } else if (obj instanceof Integer) {
            // An Integer item is returned unchanged, e.g. 4 selects a space row and 3 a load-more
            // row.
            return (Integer) obj;
        }else if (obj instanceof DataBeanX.DataBean) {
            return TYPE_CHANGE_ODDS;
        }else if (obj instanceof DataBeanX) {
            return TYPE_CHANGE_ODDS_BUY;
        }

        return -1;
    }


    /**
     * May be called before or after binding, since match rows read the field when a tab is
     * selected; passing null stops forwarding.
     */
    public void setListener(OnOddsPageSelectListener listener) {
        this.listener = listener;
    }

    public static class OddsTitleVH extends IViewHolder {

        @BindView(R.id.odds_type_tv)
        TextView oddsTypeTv;

        public OddsTitleVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView; a missing id throws here,
            // while the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OddsVH extends IViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.score_tv)
        TextView scoreTv;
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
     * Match row holder. Besides its bound views it owns a nested adapter shown horizontally in
     * recyclerView, which setPanList refills on every bind.
     */
    public static class ChangeMatchOddsVH extends IViewHolder {
        @BindView(R.id.left_divider)
        View leftDivider;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.h_time_tv)
        TextView hTimeTv;
        @BindView(R.id.h_score_tv)
        TextView hScoreTv;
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
        @BindView(R.id.a_time_tv)
        TextView aTimeTv;
        @BindView(R.id.a_score_tv)
        TextView aScoreTv;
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
        @BindView(R.id.start_time_tv)
        TextView startTimeTv;
        @BindView(R.id.league_tv)
        TextView leagueTv;
        @BindView(R.id.home_team_name_tv)
        TextView homeTeamNameTv;
        @BindView(R.id.title_score_tv)
        TextView titleScoreTv;
        @BindView(R.id.away_team_name_tv)
        TextView awayTeamNameTv;
        /**
         * The only public view field, so the switch can be reached from outside this package.
         */
        @BindView(R.id.switch_view)
        public SwitchView switchView;
        @BindView(R.id.pager_title)
        PagerTitleStrip pagerTitle;
        /**
         * Created once per holder and reused across binds; binding only swaps its items.
         */
        private ChangeHandicapOddsItemAdapter adapter;

        ChangeMatchOddsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = new ChangeHandicapOddsItemAdapter(itemView.getContext());
            // The layout manager and adapter are attached once here, so a bind only has to replace
            // the items.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setAdapter(this.adapter);
            this.pagerTitle.setCanCancelState(false);
            // Two fixed titles with the first selected at start; selections are reported through
            // the listener installed in bindViewHolder.
            this.pagerTitle.setTitles(new String[]{"让球", "大小"});
            this.pagerTitle.setCurrentTab(0);
            // tab strip takes half of the screen width
            this.pagerTitle.getLayoutParams().width = (int)((float) ScreenUtil.getScreenWidth(itemView.getContext()) * 0.5F);
        }

        /**
         * Hands the list to the nested adapter, the only place the row shows these entries.
         */
        public void setPanList(List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> list) {
            if (this.adapter != null) {
                this.adapter.setItems(list);
            }

        }
    }

    /**
     * Buy row holder. Its one view is the custom buy layout, whose click listener and image are
     * set in bindViewHolder.
     */
    static class ChangeMatchOddsBuyVH extends IViewHolder {
        @BindView(R.id.buy_ll)
        BuyDataActuaryLayout buyLl;

        public ChangeMatchOddsBuyVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives the selected tab index of a match row, that row's holder and the adapter that bound
     * it.
     */
    public interface OnOddsPageSelectListener {
        void onPageSelected(int position, MatchResultOddsAdapter.ChangeMatchOddsVH vh, MatchResultOddsAdapter adapter);
    }

    /**
     * Space row holder; it binds no views, so bindViewHolder fills nothing for it.
     */
    private static class SpaceVH extends IViewHolder {
        SpaceVH(View itemView) {
            super(itemView);
        }
    }
}
