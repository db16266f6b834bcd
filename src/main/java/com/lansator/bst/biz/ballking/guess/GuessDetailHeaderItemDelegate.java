/*
 * Shows the header row of the guess detail list: the user's current point balance, links to the
 * exchange dialog, the rank page and a web page, and a flipper of rolling news entries whose names
 * open user profiles. The delegate builds a HeaderHolder with the fragment manager it was given
 * and, on every bind, refreshes the balance from the stored user and hands the header's news to
 * the holder. The holder is the click listener for the header's text views and for each news entry
 * it creates, and sorts clicks by view ID after a login check.
 */
package com.lansator.bst.biz.ballking.guess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.BallRankActivity;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.service.UserService;

import java.util.List;

public class GuessDetailHeaderItemDelegate extends BaseItemDelegate<GuessDetailHeaderItemDelegate.HeaderData, GuessDetailHeaderItemDelegate.HeaderHolder> {

    /**
     * Passed into every holder so the exchange dialog can be shown from a click.
     */
    private FragmentManager fragmentManager;

    public GuessDetailHeaderItemDelegate(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_guess_detail_header, parent, false);
        return new HeaderHolder(view, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> items, HeaderData data, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The balance is read from the stored user on each bind, so rebinding the header shows the
        // latest value.
        User user = UserService.getInstance().getUser(context);
        holder.mPineappleTv.setText(String.valueOf(user.getBetScore()));
        holder.updateNews(data.getNews());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof GuessDetailHeaderItemDelegate.HeaderData;
    }


    static class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private FragmentManager fragmentManager;
        @BindView(R.id.pineapple_tv)
        TextView mPineappleTv;
        @BindView(R.id.change_score_ll)
        LinearLayout mChangeScoreLl;
        @BindView(R.id.store_tv)
        TextView mStoreTv;
        @BindView(R.id.rank_tv)
        TextView mRankTv;
        @BindView(R.id.news_vf)
        ViewFlipper mNewsVf;
        /**
         * The news last shown; it drives both the flipper contents and the link opened by the
         * store view.
         */
        private BallRollNews.DataEntity news;

        public HeaderHolder(View view, FragmentManager fragmentManager) {
            super(view);
            ButterKnife.bind(this, view);
            this.fragmentManager = fragmentManager;
            mPineappleTv.setOnClickListener(this);
            mStoreTv.setOnClickListener(this);
            mRankTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            // The login check runs only when the view's context is an Activity; when checkLogin
            // returns false, the click is dropped.
            if (context instanceof Activity) {
                if (!NavigationHelper.checkLogin((Activity) context)) {
                    return;
                }
            }
            int id = view.getId();
            if (id == R.id.pineapple_tv) {
                showExchangeDialog(context);

            } else if (id == R.id.rank_tv) {
                context.startActivity(new Intent(context, BallRankActivity.class));
            } else if (id == R.id.store_tv) {
                // Opens the current news entry's URL; nothing happens when there is no news or its
                // URL is empty.
                BallRollNews.DataEntity news = this.news;
                if (news != null) {
                    String url = news.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    context.startActivity(CommonWebActivity.newIntent(context, url));
                }
            } else if (id == R.id.guess_detail_roll_user) {
                // Every news entry made in refreshNewsFlipper carries this ID and its member id as
                // a String tag, which picks between the user's own center and another user's page.
                if (view.getTag() == null || !(view.getTag() instanceof String)) {
                    return;
                }
                String memberId = (String) view.getTag();
                // A member id equal to the signed-in user's id opens the own-profile screen
                // instead of the other-user page.
                if (TextUtils.equals(memberId, AppState.getUserId())) {
                    context.startActivity(new Intent(context, NewUserCenterActivity.class));
                } else {
                    context.startActivity(OtherUserCenterActivity.newIntent(memberId, context));
                }
            }

        }

        /**
         * 更新新闻显示
         */
        private void updateNews(BallRollNews.DataEntity news) {
            // The flipper is rebuilt when the stored news is null or a different object arrives;
            // binding the same object again leaves the running flipper untouched. A null news is
            // stored and hides the flipper.
            if (this.news == null || news != this.news) {
                this.news = news;
                refreshNewsFlipper();
            }
        }

        /**
         * 刷新ViewFlipper
         */
        private void refreshNewsFlipper() {
            if (news == null) {
                mNewsVf.setVisibility(View.GONE);
            } else {
                mNewsVf.setVisibility(View.VISIBLE);
                Context context = mNewsVf.getContext();
                List<BallRollNews.ListEntity> newsList = news.getList();
                // Old entries are removed first so a rebuild does not append to the previous set.
                mNewsVf.removeAllViews();
                for (BallRollNews.ListEntity listEntity : newsList) {
                    TextView textView = new TextView(context);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(12);
                    // All entries share one ID and this holder as listener, so onClick tells them
                    // apart by their member id tag.
                    textView.setId(R.id.guess_detail_roll_user);
                    // The app's yellow color is passed to getShowSpColor as the highlight color
                    // for the entry text.
                    textView.setText(listEntity.getShowSpColor(context, ContextCompat.getColor(context, R.color.yellow)));
                    textView.setTag(listEntity.getMemberId());
                    textView.setOnClickListener(this);
                    mNewsVf.addView(textView, lp);
                }
            }
        }

        /**
         * 显示兑换菠萝蜜的dialog
         */
        private void showExchangeDialog(Context context) {
            ExchangeScoreDialog.newInstance((Activity) context, fragmentManager);
        }
    }

    /**
     * Item type for this delegate; it carries only the news to show, since the balance is read
     * from the user service at bind time.
     */
    public static class HeaderData {
        private BallRollNews.DataEntity news;

        public BallRollNews.DataEntity getNews() {
            return news;
        }

        public void setNews(BallRollNews.DataEntity news) {
            this.news = news;
        }
    }
}
