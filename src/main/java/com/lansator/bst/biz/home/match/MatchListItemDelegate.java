/*
 * Binds one home-page match entry into a recycler row. The delegate inflates the row layout, and
 * MatchHolder binds its child views by id. onBindViewHolder fills in the league, time, team icons
 * and names, score, odds and status, then decides whether to show the chosen-expert badge or the
 * subscribe hint, and stacks the flag icons. The expertEnabled and listener settings apply to
 * every row this delegate binds. Each bind rebuilds the icon views and attaches fresh click
 * handlers that carry this delegate, the item and, for the select icon, the position, because
 * holders are recycled across items.
 */
package com.lansator.bst.biz.home.match;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bst.model.home.match.MatchExpertEntity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :首页赛事item代理
 */
public class MatchListItemDelegate extends BaseItemDelegate<HomeMatchListInfo.ListEntity, MatchListItemDelegate.MatchHolder> {

    private Context context;

    /**
     * 是否支持专家功能
     */
    boolean expertEnabled;
    private String type;
    private int spacing;

    public MatchListItemDelegate(Context context) {
        this.context = context;
        // Step between stacked flag icons, the dip2px value for 8 computed once with the
        // constructor's context; an icon at index i is shifted by i times this step.
        spacing = AbViewUtil.dip2px(context, 8);
    }

    /**
     * Callbacks for a tap on the attention toggle, which gets the row position, and for a tap on
     * the subscribe hint, which gets the holder.
     */
    interface MatchClickListener {
        void onAttentionClick(HomeMatchListInfo.ListEntity entity, int position);

        void onBookClick(MatchHolder holder, HomeMatchListInfo.ListEntity entity);
    }

    /**
     * Receiver of those callbacks; it stays null until setListener is called.
     */
    MatchClickListener listener;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_home_match_list, viewGroup, false);
        return new MatchHolder(view);
    }

    public void setExpertEnabled(boolean expertEnabled) {
        this.expertEnabled = expertEnabled;
    }

    public void setListener(MatchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomeMatchListInfo.ListEntity item, @NonNull RecyclerView.Adapter adapter, @NonNull MatchHolder viewHolder, int i) {

        Context context = viewHolder.itemView.getContext();
        // The attention icon's selected state is reset from the item on every bind, so a recycled
        // row never keeps the previous item's state.
        viewHolder.mSelectIv.setSelected(item.isIsAttention());

        // Expert UI can appear only when the feature is on, the item has no recommendation and the
        // status name equals the same not-started marker tested for the score below; in every
        // other case the else branch hides both views.
        if (expertEnabled && !item.isHasTJ() && TextUtils.equals(item.getFstatename(), "未")) {
            //没有推荐的比赛才能选择专家（赛事状态是未开始，后台没有推荐）
            if (item.getExpert() == null) {
                //没有选择专家
                viewHolder.mExpertLayout.setVisibility(View.GONE);
                //显示订阅提示
                viewHolder.mBookTv.setVisibility(View.VISIBLE);

                // The hint's final visibility depends on its text: empty or null text hides it,
                // and otherwise the text is shown.
                if (TextUtils.isEmpty(item.getBookTJ())) {
                    viewHolder.mBookTv.setVisibility(View.GONE);
                } else {
                    viewHolder.mBookTv.setVisibility(View.VISIBLE);
                    viewHolder.mBookTv.setText(item.getBookTJ());
                }
            } else {
                viewHolder.mExpertLayout.setVisibility(View.VISIBLE);
                viewHolder.mBookTv.setVisibility(View.GONE);

                MatchExpertEntity expert = item.getExpert();

                // With an expert chosen, the badge shows a fixed label plus the expert's avatar;
                // the expert's name is not read.
                viewHolder.mExpertNameTv.setText("已选专家");
                ImageLoader.loadAvatar(expert.getHeadImg(), viewHolder.mExpertImgIv);
            }
        } else {
            //已有推荐或赛事开始，隐藏
            viewHolder.mExpertLayout.setVisibility(View.GONE);
            viewHolder.mBookTv.setVisibility(View.GONE);
        }

        viewHolder.mLeagueTv.setText(item.getFleaguename());

        viewHolder.mTimeTv.setText(item.getFstartdateShortStr());

        ImageLoader.load(item.getHTeamImg(), viewHolder.mHostIconIv);
        ImageLoader.load(item.getATeamImg(), viewHolder.mAgainstIconIv);

        viewHolder.mHostNameTv.setText(item.getFteamhname());
        viewHolder.mAgainstNameTv.setText(item.getFteamaname());
        // Not-started matches show VS; any other status shows the home and away scores, e.g. 2 and
        // 1 give "2 : 1".
        if (TextUtils.equals(item.getFstatename(), "未")) { //未开始显示VS
            viewHolder.mScoreTv.setText("VS");
        } else {

            viewHolder.mScoreTv.setText(String.format("%s : %s", item.getFhscore(), item.getFascore()));
        }

        if (TextUtils.isEmpty(item.getFconcededRemark())) {
            // 没有盘口信息，即没有让球
            viewHolder.mOddsInfoTv.setVisibility(View.GONE);
        } else {
            viewHolder.mOddsInfoTv.setVisibility(View.VISIBLE);
            // The odds line is home value, handicap remark and away value separated by spaces; it
            // is built only when the remark is non-empty.
            String s = String.format("%s %s %s", item.getFhp(), item.getFconcededRemark(), item.getFap());
            viewHolder.mOddsInfoTv.setText(s);
        }

        viewHolder.mStatusTv.setText(item.getGameTime());

        // Icon URLs are collected in the fixed order TJ, Ka, Niu, Analysis, each only when its
        // flag is set and its URL is non-empty.
        List<String> images = new ArrayList<>();

        // Extra left shift for the non-TJ icons, nonzero only when a TJ icon is present so the
        // others clear it; it is computed with the delegate's stored context, while the icon sizes
        // use the row's context.
        int margin = 0;
        //推荐图标
        if (item.isHasTJ() && !TextUtils.isEmpty(item.getImgTJ())) {
            images.add(item.getImgTJ());
            //有推荐图标，其他图标后移
            margin = AbViewUtil.dip2px(this.context, 4);
        }

        //卡图标
        if (item.isHasKa() && !TextUtils.isEmpty(item.getImgKa())) {
            images.add(item.getImgKa());
        }
        //牛图标
        if (item.isHasNiu() && !TextUtils.isEmpty(item.getImgNiu())) {
            images.add(item.getImgNiu());
        }
        //赛事分析图标
        if (item.isHasAnalysis() && !TextUtils.isEmpty(item.getImgAnalysis())) {
            images.add(item.getImgAnalysis());
        }

        // Cleared first because the holder may be reused; otherwise icons from earlier items would
        // pile up.
        viewHolder.mLabelFl.removeAllViews();
        // Views are added in reverse, so list entry 0 (the TJ icon when present) is added last and
        // drawn on top in the FrameLayout. With TJ and Ka, Ka at index 1 gets left = margin +
        // spacing at size 15, and TJ is then placed at left 0 with size 20.
        for (int i1 = images.size() - 1; i1 >= 0; i1--) {
            String url = images.get(i1);

            ImageView img = new ImageView(context);
            int left = margin + spacing * i1;

            int wh = 15;
            // An icon counts as the TJ icon by URL equality with getImgTJ, which moves it to the
            // left edge and enlarges it to 20; any other icon with the same URL is treated the
            // same way.
            if (TextUtils.equals(item.getImgTJ(), url)) {
                wh = 20;
                left = 0;
            }

            int size = AbViewUtil.dip2px(context, wh);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.leftMargin = left;
            params.gravity = Gravity.CENTER_VERTICAL;

            ImageLoader.load(url, img, 0);
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            viewHolder.mLabelFl.addView(img, params);

        }

        // Handlers are recreated on each bind so that they capture the current item and position,
        // not those of a previous occupant of the holder.
        viewHolder.itemView.setOnClickListener(new MatchItemInfoClickListener(this, item));
        viewHolder.mSelectIv.setOnClickListener(new MatchItemClickListener2(this, item, i));
        viewHolder.mExpertLayout.setOnClickListener(new MatchHolderClickListener(this, viewHolder, item));

        // The label area and the subscribe hint share one handler instance.
        MatchItemClickListener clickListener2 = new MatchItemClickListener(this, item, viewHolder);
        viewHolder.mLabelContainerLl.setOnClickListener(clickListener2);
        viewHolder.mBookTv.setOnClickListener(clickListener2);

    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // This delegate claims every ListEntity item, with no further check on its content.
        return o instanceof HomeMatchListInfo.ListEntity;
    }

    /**
     * ButterKnife fills these fields from the row view in the constructor, so the inflated layout
     * must contain every bound id.
     */
    public static class MatchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_iv)
        ImageView mSelectIv;
        @BindView(R.id.league_tv)
        TextView mLeagueTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.host_icon_Iv)
        ImageView mHostIconIv;
        @BindView(R.id.host_name_tv)
        TextView mHostNameTv;
        @BindView(R.id.score_tv)
        TextView mScoreTv;
        @BindView(R.id.odds_info_tv)
        TextView mOddsInfoTv;
        @BindView(R.id.against_name_tv)
        TextView mAgainstNameTv;
        @BindView(R.id.against_icon_iv)
        ImageView mAgainstIconIv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.label_fl)
        FrameLayout mLabelFl;
        @BindView(R.id.book_tv)
        TextView mBookTv;
        @BindView(R.id.label_container_ll)
        FrameLayout mLabelContainerLl;
        @BindView(R.id.expert_layout)
        LinearLayout mExpertLayout;
        @BindView(R.id.expert_img_iv)
        ImageView mExpertImgIv;
        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;

        public MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
