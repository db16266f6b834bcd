/*
 * Shows one card per odds entry: a match header coloured by the entry's style string, the company
 * name, a grid of pan cells filled by BigOddsAdapter2, and home and away range values coloured by
 * their sign. The adapter registers itself as its own item click listener. bindItem puts the
 * listener it receives on the title area, and onItemClick reacts only to that view id by opening
 * BigOddsCompareActivity with the tapped entry and compareType. Every grid gets the same minimum
 * child count, maxPanCount, so cards line up. That count is worked out on the first bind and then
 * kept until updateMaxPanCount(true) is called.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.actuarypage.bigindextab.BigOddsCompareActivity;
import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.GridLayout;

import java.util.List;

public class BigOddsAdapter extends SimpleListAdapter<BigOddsAdapter.BigOddsVH, BigOdds.DataBeanX.DataBean> implements SimpleListAdapter.OnItemClickListener<BigOddsAdapter.BigOddsVH, BigOdds.DataBeanX.DataBean> {
    /**
     * Longest pan list size over all items, used as each grid's minimum child count. 0 means not
     * computed yet, so the next bind tries again.
     */
    private int maxPanCount;

    /**
     * Passed unchanged to BigOddsCompareActivity.newIntent on a title tap. It stays 0 until
     * setCompareType is called.
     */
    private int compareType;

    public BigOddsAdapter(Context context) {
        super(context);
        // Registering itself is what routes title clicks to onItemClick below.
        setItemClickListener(this);
    }

    public void setCompareType(int compareType) {
        this.compareType = compareType;
    }

    @Override
    public BigOddsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_big_odds, parent, false);
        return new BigOddsVH(v);
    }

    @Override
    public void bindItem(final BigOddsVH holder, int position, final View.OnClickListener listener) {
        // A holder that reports -1 from getIAdapterPosition() is skipped entirely.
        if (holder != null && holder.getIAdapterPosition() != -1) {
            int pos = holder.getIAdapterPosition();
            // The holder's own adapter position picks the item. A null item returns early and
            // leaves whatever the recycled holder showed before.
            BigOdds.DataBeanX.DataBean dataBean = getItem(pos);
            if (dataBean == null) return;

            bindHeader(dataBean, holder);

            holder.companyTv.setText(dataBean.getCompany());
            holder.titleRl.setOnClickListener(listener);

            // Recomputes only while maxPanCount is still 0. For example, pan list sizes 3, 5 and 2
            // give 5, and every grid after that, even the one with 2 cells, gets a minimum child
            // count of 5.
            updateMaxPanCount(false);
            holder.gridLayout.setMinChildCount(maxPanCount);

            // A new child adapter is built from the item's pan list on every bind.
            holder.gridLayout.setAdapter(new BigOddsAdapter2(getContext(), dataBean.getPanList()));

            holder.handicapTv.setText("幅度");
            holder.homeOddsTv.setText(dataBean.getHRange());
            holder.homeOddsTv.setTextColor(getOddsColor(dataBean.getHRange()));
            holder.concedePointTv.setText(dataBean.getCasc());
            holder.awayOddsTv.setText(dataBean.getARange());
            holder.awayOddsTv.setTextColor(getOddsColor(dataBean.getARange()));

            // update time
            holder.timeTv.setText(dataBean.getFstartdateStr());

            // bottom divider , make last one covered
            boolean coverDivider = pos == getItems().size() - 1;
            // With 4 items only position 3 gets GONE; positions 0 to 2 stay VISIBLE.
            holder.bottomDivider.setVisibility(coverDivider ? View.GONE : View.VISIBLE);
        }
    }

    private int getOddsColor(String rng) {
        double d = NumberUtil.toDouble(rng);
        if (d == 0) {
            return getColorById(R.color.primary_text_color);
        } else {
            return getColorById(d > 0 ? R.color.red : R.color.data_analysis_green);
        }
    }

    /**
     * 立刻更新 maxPanCount
     *
     * @param forceUpdate false 表示 根据 实例变量 为 0，自动更新，true 为强制更新
     */
    public void updateMaxPanCount(boolean forceUpdate) {
        // Once a value is set, only a forced call recomputes. A null or empty item list leaves
        // maxPanCount untouched, so an unset count stays 0.
        if (maxPanCount != 0 && !forceUpdate) return;
        List<BigOdds.DataBeanX.DataBean> items = getItems();
        if (items != null && !items.isEmpty()) {
            int max = 0;
            for (BigOdds.DataBeanX.DataBean item : items) {
                List<BigOdds.DataBeanX.DataBean.PanListBean> panList = item.getPanList();
                // A null pan list counts as zero cells.
                int count = panList == null ? 0 : panList.size();
                if (max < count) {
                    max = count;
                }
            }
            maxPanCount = max;
        }
    }

    /**
     * Fills the title area: style colour, start time, league, team names, and a score or "VS"
     * label.
     */
    private void bindHeader(BigOdds.DataBeanX.DataBean item, BigOddsVH holder) {
        // getFstyle() is parsed as a color string. If parsing fails, the divider and league colors
        // go back to the layout's defaults.
        try {
            int color = Color.parseColor(item.getFstyle());
            holder.leftDivider.setBackgroundColor(color);
            holder.leagueTv.setTextColor(color);
        } catch (Exception ignored) {
            // A new drawable is made from the saved constant state, so the holder's own layout
            // background replaces a colour left by an earlier item. No saved background clears it.
            holder.leftDivider.setBackgroundDrawable(holder.defaultDividerBg == null ? null : holder.defaultDividerBg.newDrawable());
            holder.leagueTv.setTextColor(holder.defaultLeagueColors);
        }

        holder.startTimeTv.setText(item.getFstartdateStr());
        holder.leagueTv.setText(item.getFleaguename());
        holder.homeTeamNameTv.setText(item.getFteamhname());
        holder.awayTeamNameTv.setText(item.getFteamaname());

        boolean isRunning = item.isIsRun();
        // A running match joins the two scores with a hyphen; for example, 2 and 1 give "2-1".
        // Otherwise the label is "VS".
        holder.titleScoreTv.setText(isRunning ? String.format("%s-%s", item.getHscore(), item.getAscore()) : "VS");
    }

    private int getColorById(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    @Override
    public void onItemClick(View view, BigOddsVH holder, SimpleListAdapter<BigOddsVH, BigOdds.DataBeanX.DataBean> adapter) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.title_rl) {
            BigOdds.DataBeanX.DataBean item = getItem(holder.getIAdapterPosition());
            if (item == null) return;
            Intent compareIntent = BigOddsCompareActivity.newIntent(getContext(), item, compareType);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run when getContext() is not an Activity.
            compareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(compareIntent);
        }
    }

    /**
     * Keeps the bound card views plus the league text colours and divider background captured at
     * inflation. bindHeader restores these when a style string fails to parse.
     */
    static class BigOddsVH extends IViewHolder {

        @BindView(R.id.title_rl)
        RelativeLayout titleRl;
        @BindView(R.id.left_divider)
        View leftDivider;
        @BindView(R.id.time_league_ll)
        LinearLayout timeLeagueLl;

        @BindView(R.id.company_tv)
        TextView companyTv;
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

        @BindView(R.id.grid_layout)
        GridLayout gridLayout;

        @BindView(R.id.handicap_tv)
        TextView handicapTv;
        @BindView(R.id.home_odds_tv)
        TextView homeOddsTv;
        @BindView(R.id.concede_point_tv)
        TextView concedePointTv;
        @BindView(R.id.away_odds_tv)
        TextView awayOddsTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.bottom_divider)
        View bottomDivider;

        final ColorStateList defaultLeagueColors;
        final Drawable.ConstantState defaultDividerBg;

        public BigOddsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes them, so they hold the layout's
            // defaults.
            defaultLeagueColors = leagueTv.getTextColors();
            Drawable bg = leftDivider.getBackground();
            // The constant state is kept, not the drawable, so each restore can make its own
            // instance. A view with no background stores null.
            defaultDividerBg = bg == null ? null : bg.getConstantState();
        }
    }
}
