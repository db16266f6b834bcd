/*
 * Adapter delegate for the header row of the game list. It shows the logged-in user's avatar, name
 * and bet score, or a login placeholder, and links to the ranking, the shop web page and the
 * score-exchange dialog. The fragment adds one HeaderItem with the shop url for each first page.
 * Binding copies that url and fills in user data only while the item is dirty, then clears the
 * flag, so later rebinds of the same item leave the views as they are. Taps arrive through the
 * bound listeners in onViewClicked, which branches on the view id.
 */
package com.lansator.bst.biz.discovery.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.ballkingpage.dialog.ExchangeScoreDialog;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.BallRankActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;

import java.util.List;

/**
 * 描述：发现 游戏 头部 球王争霸
 */

public class DiscoveryGameHeaderID extends BaseItemDelegate<DiscoveryGameHeaderID.HeaderItem, DiscoveryGameHeaderID.HeaderHolder> {
    /**
     * Held only to give each HeaderHolder, which needs it to open the exchange dialog.
     */
    private FragmentManager fragmentManager;

    public DiscoveryGameHeaderID(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_discovery_game_header, viewGroup, false);
        return new HeaderHolder(view, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> list, HeaderItem headerItem, RecyclerView.Adapter adapter, HeaderHolder headerHolder, int i) {
        headerHolder.bindItem(headerItem);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof HeaderItem;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView mHeadIv;
        @BindView(R.id.user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.pineapple_tv)
        TextView mPineappleTv;
        private FragmentManager fragmentManager;
        String url;

        public HeaderHolder(View itemView, FragmentManager fragmentManager) {
            super(itemView);
            this.fragmentManager = fragmentManager;
            // Binding after storing fragmentManager means the click listeners are attached once
            // the holder is fully set up.
            ButterKnife.bind(this, itemView);
        }

        private void bindUser() {
            if (LoginChecker.isLogin()) {
                Context context = itemView.getContext();
                User user = UserService.getInstance().getUser(context);
                mPineappleTv.setText(String.valueOf(user.getBetScore()));
                ImageLoader.loadAvatar(user.getIcon(), mHeadIv);
                mUserNameTv.setText(user.getNickName());
            } else {
                // When logged out, a default avatar, the label 登录 (log in) and a score of 0 take
                // the place of user data.
                ImageLoader.loadResource(R.drawable.bg_default_header_small, mHeadIv);
                mUserNameTv.setText("登录");
                mPineappleTv.setText("0");
            }

        }

        void bindItem(HeaderItem item) {
            // The url is copied only in this branch, so a holder first bound to a clean item keeps
            // a null url and a store tap then does nothing; setDirty(true) makes the next bind
            // refresh both.
            if (item.dirty) {
                bindUser();
                this.url=item.url;
                item.dirty=false;
            }
        }

        @OnClick({R.id.rank_tv, R.id.store_tv, R.id.change_score_ll})
        public void onViewClicked(View view) {
            Context context = view.getContext();
            int id = view.getId();
            if (id == R.id.rank_tv) {
                // A statistics event is recorded before the ranking screen opens; this branch has
                // no login check.
                StatisticsManager.logEvent(context, "50018", "球王争霸-点击排行榜");
                context.startActivity(new Intent(context, BallRankActivity.class));
            } else if (id == R.id.store_tv) {
                // The store needs an Activity context for the login check, and it opens the web
                // page only if the check passes and a shop url is set.
                if (context instanceof Activity) {
                    if (LoginChecker.checkLogin((Activity) context)) {
                        if (!TextUtils.isEmpty(url))
                            context.startActivity(CommonWebActivity.newIntent(context, url));
                    }
                }
            } else if (id == R.id.change_score_ll) {
                showExchangeDialog();
            }
        }

        private void showExchangeDialog() {
            Context context = itemView.getContext();
            // With a non-Activity context the dialog is skipped entirely.
            if (context instanceof Activity) {
                if (LoginChecker.checkLogin((Activity) context)) {//登录判断
                    ExchangeScoreDialog.newInstance((Activity) context, fragmentManager);
                }
            }
        }
    }


    public static class HeaderItem {
        /**
         * Starts dirty so that the first bind fills in the header.
         */
        private boolean dirty=true;
        private String url;

        HeaderItem(String url) {
            this.url = url;
        }

        /**
         * Lets outside code ask the next bind to reload user data and the url.
         */
        public void setDirty(boolean dirty) {
            this.dirty = dirty;
        }
    }
}
