/*
 * Renders a RecyclerView of match-guess rows in five layouts, taking each row's layout and binder
 * from the viewType the entity itself carries. createItemViewHolder and bindItemViewHolder switch
 * on the same constants, and TYPE_ASIA and TYPE_ASIA_EXTRA share one layout and binder. Selection
 * lives in two places: the check-box state on each entity or company (-1 meaning none) and the
 * adapter-wide selectedPosition. The click listeners in this package change these and call
 * notifyDataSetChanged, so the rebind repaints the highlights. Odds taps leave through
 * OnGuessClickListener or OnOptionClickListener, both set by the host.
 */
package com.lansator.sportsapp.adapter.ballKing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are created and bound through the base class's createItemViewHolder and
 * bindItemViewHolder hooks, keyed by getItemType.
 */
public class MatchGuessAdapter extends LoadMoreRecyclerAdapter<LaunchBstModel.MatchListEntity, RecyclerView.ViewHolder> {

    /**
     * These values must match what MatchListEntity.getViewType() returns, since getItemType passes
     * that value straight through.
     */
    public static final int TYPE_TITLE = 0;// 标题头
    public static final int TYPE_MULTI = 1;// 让球胜平负
    public static final int TYPE_ASIA = 2;// 亚盘
    public static final int TYPE_ASIA_EXTRA = 3;// 大小球
    public static final int TYPE_COMPETITION = 4;// 实时赛事竞猜
    public static final int TYPE_ASIA_AND_BIG_SMALL = 5;// 亚盘和大小球

    OnItemActionListener itemActionListener;
    /**
     * Package-private so CompanyOddsClickListener can call it; that listener checks it for null
     * first.
     */
    OnGuessClickListener guessClickListener;

    /**
     * Keyed by adapter position; bindTitle reads it with a default of false, so a position never
     * stored counts as collapsed.
     */
    SparseBooleanArray expandedStates = new SparseBooleanArray();

    /**
     * At most one row is selected at a time, and -1 means none. CompanyOddsClickListener sets and
     * clears it, and bindAsia highlights odds only on the row at this position, and only when mode
     * is 2.
     */
    int selectedPosition = -1;

    /**
     * Starts at 1; because bindAsia paints a selection only in mode 2, every Asia row shows
     * unselected odds in any other mode.
     */
    private int mode = 1;


    public static final int TYPE_MULTI_ALT = 1;// 让球胜平负
    public static final int TYPE_EXTRA_LAST = 7;
    /**
     * Equals TYPE_ASIA, so bindAsia's comparison with this constant matches rows of viewType 2.
     */
    public static final int TYPE_ASIA_ALT = 2;// 亚盘


    public MatchGuessAdapter(Context context) {
        super(context);
    }

    /**
     * Receives the GuessSelection built in bindAsiaAndBigSmall; while null, taps on those odds do
     * nothing.
     */
    private OnOptionClickListener optionListener;


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemType(position);

        LaunchBstModel.MatchListEntity entity = getItem(position);

        // This date tag is the default; bindAsiaAndBigSmall later replaces it with the entity,
        // which ItemClickListener needs.
        holder.itemView.setTag(entity.getMatchDate());

        // A viewType outside the handled five binds nothing here.
        switch (viewType) {
            case TYPE_COMPETITION:
                bindCompetition((GuessingCompetition) holder, entity, position);
                break;
            case TYPE_TITLE:
                bindTitle((TitleHolder) holder, position, entity);
                break;
            case TYPE_MULTI:
                bindMulti((MultiHolder) holder, entity, position);
                break;
            case TYPE_ASIA:
            case TYPE_ASIA_EXTRA:
                bindAsia((AsiaHolder) holder, entity, position);
                break;
            case TYPE_ASIA_AND_BIG_SMALL:
                bindAsiaAndBigSmall((AsiaAndBSHolder) holder, entity, position);
                break;
        }
    }

    @Override
    public int getItemType(int position) {
        // The layout comes from the entity's own viewType field, not from its position in the
        // list.
        return getItem(position).getViewType();
    }

    /**
     * Takes effect on the next bind only; the caller must refresh the list for visible rows to
     * change.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the entities whose entity-level check state is anything but -1, in list order, or an
     * empty list. Company-level states set by CompanyOddsClickListener are not consulted.
     */
    public List<LaunchBstModel.MatchListEntity> getCheckedItems() {
        List<LaunchBstModel.MatchListEntity> list = new ArrayList<>();

        for (LaunchBstModel.MatchListEntity entity : getItems()) {
            if (entity.getCheckBoxState() != -1) {
                list.add(entity);
            }
        }

        return list;
    }

    /**
     * Callbacks that carry a title entity and its adapter position.
     */
    public interface OnItemActionListener {
        void onExpand(LaunchBstModel.MatchListEntity entity, int position);

        void onCollapse(LaunchBstModel.MatchListEntity entity, int position);
    }

    /** Told the match whose chosen company or option changed (onSelectionChanged passes on). */
    public interface OnGuessClickListener {
        void onGuessClick(LaunchBstModel.MatchListEntity entity);

        default void onSelectionChanged(LaunchBstModel.MatchListEntity entity) {
            onGuessClick(entity);
        }
    }

    /**
     * One shared instance serves every Asia-and-big-small row and finds the match from the clicked
     * view's tag.
     */
    private View.OnClickListener itemClickListener = new ItemClickListener(this);

    public int getSelectedPosition() {
        return selectedPosition;
    }

    //清除记录 -1
    public void clearSelection() {
        selectedPosition = -1;

    }

    public void setOnItemActionListener(OnItemActionListener l) {
        itemActionListener = l;
    }

    public void setOnGuessClickListener(OnGuessClickListener l) {
        guessClickListener = l;
    }

    public interface OnOptionClickListener {

        void onOptionClick(GuessSelection option);
    }

    public void setOnOptionClickListener(OnOptionClickListener l) {
        optionListener = l;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any viewType not listed below.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_COMPETITION:
                // Inflating against the parent without attaching gives the view the parent's
                // layout params, while RecyclerView adds the view itself.
                view = inflater.inflate(R.layout.item_ballpromotion, parent, false);
                holder = new GuessingCompetition(view);
                break;
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_match_guess_title, parent, false);
                holder = new TitleHolder(view);
                break;
            case TYPE_MULTI:
                view = inflater.inflate(R.layout.item_match_guess_multi, parent, false);
                holder = new MultiHolder(view);
                break;
            case TYPE_ASIA:
            case TYPE_ASIA_EXTRA:
                view = inflater.inflate(R.layout.item_match_guess_asia, parent, false);
                holder = new AsiaHolder(view);
                break;
            case TYPE_ASIA_AND_BIG_SMALL:
                view = inflater.inflate(R.layout.item_match_guess_asia_and_big_small, parent, false);
                holder = new AsiaAndBSHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Shows a live match: the header joins the league name, elapsed game time and an apostrophe,
     * and the ring shows game time against a maximum of 90 (for example, progress 45 of 90).
     */
    private void bindCompetition(GuessingCompetition holder, LaunchBstModel.MatchListEntity entity, int position) {
        String leagueTimeText;

        leagueTimeText = entity.getLeagueName() + " " + entity.getEndTime() + "截止";

        holder.mLeagueTimeTv.setText(entity.getLeagueName() + entity.getGameTime() + " '");
        holder.mLeftTeamTv.setText(entity.getTeamHName());
        holder.mRightTeamTv.setText(entity.getTeamAName());

        holder.circle_progress.setMaxProgress(90);
        holder.circle_progress.setProgress(entity.getGameTime());

        // A new listener is created on each bind, so a tap carries the entity bound now rather
        // than one from a recycled holder's earlier row.
        holder.mguessView.setOnClickListener(new RealTimeGuessClickListener(this, entity));
        ImageLoaderHelper2.getInstance().displayImageDefault(entity.gethTeamImg(), holder.mLeftTeamImage);
        ImageLoaderHelper2.getInstance().displayImageDefault(entity.getaTeamImg(), holder.mRightTeamImage);
    }


    /**
     * viewColor picks one of two background colours; expandedStates picks the up or down arrow.
     */
    private void bindTitle(TitleHolder holder, int position, LaunchBstModel.MatchListEntity entity) {
        if (entity.isViewColor()) {
            holder.matchGuessTitleBbg.setBackgroundResource(R.color.ball_king_guess_divider);

        } else {
            holder.matchGuessTitleBbg.setBackgroundResource(R.color.guess_bg);
        }
        holder.titleTv.setText(entity.getMatchDate());
        // Defaults to false, so a title that was never toggled shows the down arrow.
        Boolean array = expandedStates.get(position, false);

        int id = array ? R.drawable.icon_ball_king_time_drop_up : R.drawable.icon_ball_king_time_drop_down;

        // The arrow is drawn to the right of the text; the arguments run left, top, right, bottom.
        holder.titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);

        holder.titleTv.setOnClickListener(new TitleToggleClickListener(this, position, entity, holder));
    }

    /**
     * An inner class, so it reads optionListener at click time; a listener set after binding still
     * receives taps.
     */
    private class OptionClickListener implements View.OnClickListener {
        private GuessSelection option;

        OptionClickListener(GuessSelection option) {
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            if (optionListener != null) {
                optionListener.onOptionClick(option);
            }
        }
    }


    /**
     * Two rows of win, draw and lose odds: the first uses the handicap odds labelled with rq, the
     * second the plain odds labelled with a fixed 0.
     */
    private void bindMulti(MultiHolder holder, LaunchBstModel.MatchListEntity entity, int position) {
        String leagueTimeText;

        leagueTimeText = entity.getLeagueName() + " " + entity.getEndTime() + "截止";
        holder.mLeagueTimeTv.setText(leagueTimeText);

        holder.mLeftTeamTv.setText(entity.getTeamHName());
        holder.mRightTeamTv.setText(entity.getTeamAName());

        // Both team images stay hidden in this layout, so image loading is skipped here.
        holder.mLeftImgIv.setVisibility(View.GONE);
        holder.mRightImgIv.setVisibility(View.GONE);

        holder.mRq1Tv.setText(String.valueOf(entity.getRq()));
        holder.mRq2Tv.setText("0");

        // %.2f rounds to two decimals in the default locale; for example, 1.856 shows as 胜1.86.
        holder.mWin1OddsTv.setText(String.format("胜%.2f", entity.getWOddsRq()));
        holder.mDraw1OddsTv.setText(String.format("平%.2f", entity.getDOddsRq()));
        holder.mLose1OddsTv.setText(String.format("负%.2f", entity.getLOddsRq()));
        holder.mWin2OddsTv.setText(String.format("胜%.2f", entity.getWOdds()));
        holder.mDraw2OddsTv.setText(String.format("平%.2f", entity.getDOdds()));
        holder.mLose2OddsTv.setText(String.format("负%.2f", entity.getLOdds()));



        // updateMultiSelection highlights states 1 to 6 in this same view order: win, draw and
        // lose of the first row, then of the second.
        holder.mWin1OddsTv.setOnClickListener(new BetOption1ClickListener(this, entity, position));
        holder.mDraw1OddsTv.setOnClickListener(new BetOption2ClickListener(this, entity, position));
        holder.mLose1OddsTv.setOnClickListener(new BetOption3ClickListener(this, entity, position));
        holder.mWin2OddsTv.setOnClickListener(new BetOption4ClickListener(this, entity, position));
        holder.mDraw2OddsTv.setOnClickListener(new BetOption5ClickListener(this, entity, position));
        holder.mLose2OddsTv.setOnClickListener(new BetOption6ClickListener(this, entity, position));
        // Highlighting follows the entity's current state on every bind, so a recycled holder
        // never keeps another row's highlight.
        updateMultiSelection(holder, entity.getCheckBoxState());
    }

    /**
     * Tapping the option already chosen clears it to -1; any other tap replaces it. For example,
     * state 3 tapped with 3 gives -1, and state 3 tapped with 5 gives 5, so each entity holds one
     * choice at most.
     */
    void toggleCheck(LaunchBstModel.MatchListEntity entity, int viewType, int position) {
        if (entity.getCheckBoxState() == viewType)
            entity.setCheckBoxState(-1);
        else entity.setCheckBoxState(viewType);

        notifyDataSetChanged();
    }

    /**
     * All six are cleared first because holders are recycled; a state outside 1 to 6, including
     * -1, leaves none selected.
     */
    private void updateMultiSelection(MultiHolder holder, int type) {

        holder.mWin1OddsTv.setSelected(false);
        holder.mDraw1OddsTv.setSelected(false);
        holder.mLose1OddsTv.setSelected(false);
        holder.mWin2OddsTv.setSelected(false);
        holder.mDraw2OddsTv.setSelected(false);
        holder.mLose2OddsTv.setSelected(false);

        switch (type) {
            case 1:
                holder.mWin1OddsTv.setSelected(true);
                break;
            case 2:
                holder.mDraw1OddsTv.setSelected(true);
                break;
            case 3:
                holder.mLose1OddsTv.setSelected(true);
                break;
            case 4:
                holder.mWin2OddsTv.setSelected(true);
                break;
            case 5:
                holder.mDraw2OddsTv.setSelected(true);
                break;
            case 6:
                holder.mLose2OddsTv.setSelected(true);
                break;
        }
    }

    /**
     * Only the first company is used. Its odds list is walked for the first entry whose type fits
     * the row ("an" for type 2, "ou" for type 3), which is written before returning.
     */
    private void bindAsia(AsiaHolder holder, LaunchBstModel.MatchListEntity entity, int position) {

        int viewType = entity.getViewType();

        String leagueTimeText;
        leagueTimeText = entity.getLeagueName() + " " + entity.getEndTime() + "截止";
        holder.mLeagueTimeTv.setText(leagueTimeText);

        holder.mLeftTeamTv.setText(entity.getTeamHName());
        holder.mRightTeamTv.setText(entity.getTeamAName());

        ImageLoaderHelper2.getInstance().displayImageDefault(entity.gethTeamImg(), holder.mLeftImgIv);
        ImageLoaderHelper2.getInstance().displayImageDefault(entity.getaTeamImg(), holder.mRightImgIv);

        List<LaunchBstModel.CompanysData> list = entity.getCompanys();
        if (list.size() > 0) {
            LaunchBstModel.CompanysData companysData = list.get(0);

            List<LaunchBstModel.CompanysData.OddsListEntity> oddsList = companysData.getOddsList();
            if (oddsList.size() > 0) {
                for (LaunchBstModel.CompanysData.OddsListEntity oddsListEntity : oddsList) {
                    // A highlight appears only for the selected row in mode 2: the left odds when
                    // the company state is 1, the right odds when it is 2.
                    if (position == selectedPosition && mode == 2) {
                        holder.mLeftOddsTv.setSelected(companysData.getCheckBoxState() == 1);
                        holder.mRightOddsTv.setSelected(companysData.getCheckBoxState() == 2);

                    } else {
                        holder.mLeftOddsTv.setSelected(false);
                        holder.mRightOddsTv.setSelected(false);
                    }

                    // Each pass attaches listeners with the same company, position and entity, so
                    // the last pass decides nothing different.
                    holder.mLeftOddsTv.setOnClickListener(new CompanyCheckClickListener(this, companysData, position, entity));
                    holder.mRightOddsTv.setOnClickListener(new CompanyOddsClickListener(this, companysData, position, entity));

                    if (viewType == TYPE_ASIA_ALT && "an".equals(oddsListEntity.getType())) {

                        holder.mLeftOddsTv.setText(String.format("主队%s", oddsListEntity.getHOdds()));
                        holder.mDrawOddsTv.setText(String.format("%s", oddsListEntity.getConcede()));
                        holder.mRightOddsTv.setText(String.format("客队%s", oddsListEntity.getAOdds()));

                        // Returning here skips the remaining entries and the blanking branches
                        // below.
                        return;
                    } else if (viewType == TYPE_ASIA_EXTRA && "ou".equals(oddsListEntity.getType())) {

                        holder.mLeftOddsTv.setText(String.format("大球%s", oddsListEntity.getHOdds()));
                        holder.mDrawOddsTv.setText(String.format("%s", oddsListEntity.getConcede()));
                        holder.mRightOddsTv.setText(String.format("小球%s", oddsListEntity.getAOdds()));

                        return;
                    } else {
                        holder.mLeftOddsTv.setText("");
                        holder.mDrawOddsTv.setText("");
                        holder.mRightOddsTv.setText("");
                    }
                }
            } else {
                // An empty odds list or an empty company list leaves all three texts blank.
                holder.mLeftOddsTv.setText("");
                holder.mDrawOddsTv.setText("");
                holder.mRightOddsTv.setText("");
            }

        } else {
            holder.mLeftOddsTv.setText("");
            holder.mDrawOddsTv.setText("");
            holder.mRightOddsTv.setText("");
        }
    }

    /**
     * Shows handicap odds and big-small odds side by side from the first company. The entity check
     * state picks the highlight: 1 host, 2 against, 3 big, 4 small.
     */
    private void bindAsiaAndBigSmall(AsiaAndBSHolder holder, LaunchBstModel.MatchListEntity entity, int position) {
        holder.matchLeagueTv.setText(entity.getLeagueName());
        holder.matchTimeTv.setText(String.format("%s截止", entity.getEndTime()));
        holder.matchLiveTv.setVisibility(entity.isLive() ? View.VISIBLE : View.GONE);
        holder.crazyLabelIv.setVisibility(entity.hasGuess() ? View.VISIBLE : View.GONE);

        ImageLoaderHelper2.getInstance().displayImageWithStub(entity.gethTeamImg(), holder.hostTeamIv, R.drawable
                .bg_default_header_small);
        ImageLoaderHelper2.getInstance().displayImageWithStub(entity.getaTeamImg(), holder.againstTeamIv, R.drawable
                .bg_default_header_small);
        holder.hostTeamTv.setText(entity.getTeamHName());
        holder.againstTeamTv.setText(entity.getTeamAName());

        int checkState = entity.getCheckBoxState();
        holder.asiaHostOddsTv.setSelected(checkState == 1);
        holder.asiaAgainstOddsTv.setSelected(checkState == 2);
        holder.bsBigOddsTv.setSelected(checkState == 3);
        holder.bsSmallOddsTv.setSelected(checkState == 4);

        holder.betCountTv.setText(String.format("已有%s人参加竞猜", entity.getTjCount()));

        // Listeners and clickability are reset because the holder may come from a row that had
        // odds. Attaching a listener below makes that view clickable again, so only odds actually
        // found respond to taps.
        holder.asiaHostOddsTv.setOnClickListener(null);
        holder.asiaAgainstOddsTv.setOnClickListener(null);
        holder.bsBigOddsTv.setOnClickListener(null);
        holder.bsSmallOddsTv.setOnClickListener(null);
        holder.asiaHostOddsTv.setClickable(false);
        holder.asiaAgainstOddsTv.setClickable(false);
        holder.bsBigOddsTv.setClickable(false);
        holder.bsSmallOddsTv.setClickable(false);

        List<LaunchBstModel.CompanysData> companysList = entity.getCompanys();
        if (companysList.size() > 0) {
            LaunchBstModel.CompanysData companysData = companysList.get(0);
            List<LaunchBstModel.CompanysData.OddsListEntity> oddsList = companysData.getOddsList();
            if (oddsList.size() > 0) {
                holder.asiaHostOddsTv.setText("");
                holder.asiaConcedeTv.setText("");
                holder.asiaAgainstOddsTv.setText("");
                holder.bsConcedeTv.setText("");
                holder.bsBigOddsTv.setText("");
                holder.bsSmallOddsTv.setText("");
                // The loop uses the first entry of each type and stops once both types are found.
                boolean showFinishWithTap = false;
                boolean asiaShown = false;
                boolean bsShown = false;
                for (LaunchBstModel.CompanysData.OddsListEntity oddsEntity : oddsList) {
                    if ("an".equals(oddsEntity.getType()) && !asiaShown) {
                        asiaShown = true;
                        holder.asiaConcedeTv.setText(oddsEntity.getConcede());
                        holder.asiaHostOddsTv.setText(oddsEntity.getHOdds());
                        holder.asiaAgainstOddsTv.setText(oddsEntity.getAOdds());

                        // Both options share the entity, company and odds entry and differ only in
                        // the last argument, 1 for host and 2 for against; the big-small pair
                        // below uses 1 and 2 the same way.
                        GuessSelection hostOption = new GuessSelection(entity, companysData, oddsEntity, 1);
                        GuessSelection againstOption = new GuessSelection(entity, companysData, oddsEntity, 2);

                        // The remark joins the prefix to the raw odds text; for example, odds
                        // "0.95" give "主0.95".
                        hostOption.setRemark("主" + oddsEntity.getHOdds());//主+赔率
                        againstOption.setRemark("客" + oddsEntity.getAOdds());

                        // The Asia pair gets "6" and the big-small pair "5", with the same value
                        // within a pair.
                        hostOption.setHostName("6");
                        againstOption.setHostName("6");

                        holder.asiaHostOddsTv.setOnClickListener(new OptionClickListener(hostOption));
                        holder.asiaAgainstOddsTv.setOnClickListener(new OptionClickListener(againstOption));

                        if (showFinishWithTap) break;
                        showFinishWithTap = true;
                    }

                    if ("ou".equals(oddsEntity.getType()) && !bsShown) {
                        bsShown = true;
                        holder.bsConcedeTv.setText(String.format("%s", oddsEntity.getConcede()));
                        holder.bsBigOddsTv.setText(String.format("大%s", oddsEntity.getHOdds()));
                        holder.bsSmallOddsTv.setText(String.format("小%s", oddsEntity.getAOdds()));

                        GuessSelection bigOption = new GuessSelection(entity, companysData, oddsEntity, 1);
                        GuessSelection smallOption = new GuessSelection(entity, companysData, oddsEntity, 2);

                        bigOption.setHostName("5");
                        smallOption.setHostName("5");
                        bigOption.setRemark("大" + oddsEntity.getHOdds());
                        smallOption.setRemark("小" + oddsEntity.getAOdds());

                        holder.bsBigOddsTv.setOnClickListener(new OptionClickListener(bigOption));
                        holder.bsSmallOddsTv.setOnClickListener(new OptionClickListener(smallOption));

                        if (showFinishWithTap) break;
                        showFinishWithTap = true;
                    }
                }
            } else {
                // With no odds entries, every text is blank and, after the reset above, no odds
                // view is clickable.
                holder.asiaHostOddsTv.setText("");
                holder.asiaConcedeTv.setText("");
                holder.asiaAgainstOddsTv.setText("");

                holder.bsConcedeTv.setText("");
                holder.bsBigOddsTv.setText("");
                holder.bsSmallOddsTv.setText("");
            }
        } else {
            holder.asiaHostOddsTv.setText("");
            holder.asiaConcedeTv.setText("");
            holder.asiaAgainstOddsTv.setText("");

            holder.bsConcedeTv.setText("");
            holder.bsBigOddsTv.setText("");
            holder.bsSmallOddsTv.setText("");
        }

        // These entity tags let ItemClickListener find the match, and they replace the date tag
        // set in bindItemViewHolder.
        holder.hostTeamTv.setTag(entity);
        holder.againstTeamTv.setTag(entity);
        holder.itemView.setTag(entity);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the listed IDs, so the inflated
     * layout must contain each one.
     */
    static class AsiaAndBSHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.match_league_tv)
        TextView matchLeagueTv;
        @BindView(R.id.match_time_tv)
        TextView matchTimeTv;
        @BindView(R.id.match_live_tv)
        TextView matchLiveTv;
        @BindView(R.id.match_guess_host_team_iv)
        CircleImageView hostTeamIv;
        @BindView(R.id.match_guess_host_team_tv)
        TextView hostTeamTv;
        @BindView(R.id.match_guess_against_team_iv)
        CircleImageView againstTeamIv;
        @BindView(R.id.match_guess_against_team_tv)
        TextView againstTeamTv;
        @BindView(R.id.match_guess_type_asia_concede_tv)
        TextView asiaConcedeTv;
        @BindView(R.id.match_guess_type_asia_host_odds_tv)
        TextView asiaHostOddsTv;
        @BindView(R.id.match_guess_type_asia_against_odds_tv)
        TextView asiaAgainstOddsTv;
        @BindView(R.id.match_guess_type_big_small_big_tv)
        TextView bsBigOddsTv;
        @BindView(R.id.match_guess_type_big_small_small_tv)
        TextView bsSmallOddsTv;
        @BindView(R.id.match_guess_type_big_small_concede_tv)
        TextView bsConcedeTv;
        @BindView(R.id.bet_count_tv)
        TextView betCountTv;
        @BindView(R.id.crazy_label_iv)
        ImageView crazyLabelIv;

        AsiaAndBSHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by TYPE_ASIA and TYPE_ASIA_EXTRA rows, both filled by bindAsia.
     */
    static class AsiaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.competition_name_time_tv)
        TextView mLeagueTimeTv;
        @BindView(R.id.left_team_name_tv)
        TextView mLeftTeamTv;
        @BindView(R.id.right_team_name_tv)
        TextView mRightTeamTv;
        @BindView(R.id.left_team_img_iv)
        ImageView mLeftImgIv;
        @BindView(R.id.right_team_img_iv)
        ImageView mRightImgIv;
        @BindView(R.id.item_right_odds_tv)
        TextView mLeftOddsTv;
        @BindView(R.id.item_mid_odds_tv)
        TextView mDrawOddsTv;
        @BindView(R.id.item_left_odds_tv)
        TextView mRightOddsTv;

        AsiaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The image views are bound here, but bindMulti hides them on every bind.
     */
    static class MultiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.competition_name_time_tv)
        TextView mLeagueTimeTv;
        @BindView(R.id.left_team_name_tv)
        TextView mLeftTeamTv;
        @BindView(R.id.right_team_name_tv)
        TextView mRightTeamTv;
        @BindView(R.id.left_team_img_iv)
        ImageView mLeftImgIv;
        @BindView(R.id.right_team_img_iv)
        ImageView mRightImgIv;
        @BindView(R.id.item_rq_1_tv)
        TextView mRq1Tv;
        @BindView(R.id.item_rq_2_tv)
        TextView mRq2Tv;
        @BindView(R.id.item_odds_1_ll)
        LinearLayout mOdds1Layout;
        @BindView(R.id.item_odds_2_ll)
        LinearLayout mOdds2Layout;
        @BindView(R.id.item_win_1_odds_tv)
        TextView mWin1OddsTv;
        @BindView(R.id.item_draw_1_odds_tv)
        TextView mDraw1OddsTv;
        @BindView(R.id.item_lose_1_odds_tv)
        TextView mLose1OddsTv;
        @BindView(R.id.item_win_2_odds_tv)
        TextView mWin2OddsTv;
        @BindView(R.id.item_draw_2_odds_tv)
        TextView mDraw2OddsTv;
        @BindView(R.id.item_lose_2_odds_tv)
        TextView mLose2OddsTv;


        MultiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.match_guess_title_bg)
        LinearLayout matchGuessTitleBbg;


        TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for TYPE_COMPETITION rows, filled by bindCompetition.
     */
    static class GuessingCompetition extends RecyclerView.ViewHolder {
        @BindView(R.id.competition_top10_name_time_tv)
        TextView mLeagueTimeTv;

        @BindView(R.id.competition_top10_home_name_tv)
        TextView mLeftTeamTv;

        @BindView(R.id.competition_top10_away_name_tv)
        TextView mRightTeamTv;

        @BindView(R.id.circle_progress)
        CircleProgressView circle_progress;

        @BindView(R.id.competition_top10_guess_view)
        LinearLayout mguessView;

        @BindView(R.id.home_image)
        ImageView mLeftTeamImage;

        @BindView(R.id.away_image)
        ImageView mRightTeamImage;

        GuessingCompetition(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
