/*
 * Dialog summarizing the user's ball ranking: winner count, yesterday's profit, week and month
 * rank badges, a message, and shortcuts to sign-in and tasks. Callers use show2, which shows a
 * loading dialog and calls MemberApi.fetchSimple with this as the callback. onBallRank dismisses
 * the loader and stores the data. It shows the dialog only for an HTTP 200 response with a body
 * whose data is flagged to show. The views are filled from the stored data in onViewCreated, so
 * data must be set before show is called. Either task area opens NewSignActivity.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bst.biz.sign.NewSignActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.redpkgpool.BallRank;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.BallRankImageView;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;

public class BallRankDialog extends DialogFragment implements OddsApi.BallRankCallback {

    private static final String TAG = BallRankDialog.class.getName();
    @BindView(R.id.win_person_number_tv)
    TextView winPersonNumberTv;
    @BindView(R.id.yesterday_profit_tv)
    TextView yesterdayProfitTv;
    @BindView(R.id.week_range_tv)
    BallRankImageView weekRangeTv;
    @BindView(R.id.month_rank_tv)
    BallRankImageView monthRankTv;
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.divider_line)
    View dividerLine;
    @BindView(R.id.reward_title_tv)
    TextView rewardTitleTv;
    @BindView(R.id.sign_task_tv)
    TextView signTaskTv;
    @BindView(R.id.sign_task_fl)
    FrameLayout signTaskFl;
    @BindView(R.id.day_task_tv)
    TextView dayTaskTv;
    @BindView(R.id.day_task_fl)
    FrameLayout dayTaskFl;


    private LoadingDialog2 loadingDialog;
    /**
     * Set in onBallRank before the dialog is shown and read by refreshContent. While it is null,
     * the views keep their layout defaults.
     */
    private BallRank.DataBean data;
    private MemberApi presenter;
    /**
     * Kept from show2 so the asynchronous callback can show this dialog later.
     */
    private FragmentManager fragmentManager;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a window there is nothing to dim or size, so styling is skipped.
        if (getDialog().getWindow() == null) {
            return;
        }

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.4F;
        getDialog().getWindow().setAttributes(lp);
        //点击坐标系外面，dialog是否消失
        getDialog().setCanceledOnTouchOutside(true);
        //背景变暗
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The dialog takes 88% of the screen width. For example, a 1080 px screen gives 950 px,
        // since 950.4 is truncated.
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @OnClick({R.id.close_iv, R.id.sign_task_fl, R.id.day_task_fl})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.sign_task_fl || i == R.id.day_task_fl) {
            startActivity(new Intent(getContext(), NewSignActivity.class));
        } else if (i == R.id.close_iv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NotAnimation theme is applied in onCreate, before the dialog is created, so it takes
        // effect.
        int style = STYLE_NORMAL;
        int theme = R.style.NotAnimation;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_ball_rank, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound by this point, so refreshContent can fill them from the stored data.
        refreshContent();
    }

    private void refreshContent() {
        if (data == null) {
            return;
        }
        winPersonNumberTv.setText(data.getProfitCount());
        yesterdayProfitTv.setText(data.getYesterday());
        signTaskTv.setText(data.getSignText());
        dayTaskTv.setText(data.getTaskText());

        /*
         * 赋值周排名
         */
        int weekRank = NumberUtil.toInt(data.getWeekRank());
        int[] rankStyle = getRankStyle(weekRank);
        weekRangeTv.setRank(rankStyle[1], weekRank, rankStyle[0]);

        /*
         * 赋值月排名
         */
        int monthRank = NumberUtil.toInt(data.getMonthRank());
        int[] rankStyle2 = getRankStyle(monthRank);
        monthRankTv.setRank(rankStyle2[1], monthRank, rankStyle2[0]);

        //显示文案
        if (weekRank > 0 && weekRank <= 10 && monthRank > 0 && monthRank <= 10) {
            msgTv.setText("哎哟!不错哦!继续保持可拿现金大奖!");
        } else {
            msgTv.setText("再努力一下下，就能拿丰厚大奖励了!");
        }

        //隐藏多余TAB
        boolean canSign = data.isCanSign();
        boolean hasTask = data.isHasTask();
        // The reward title and divider appear if at least one task row is visible. Each row shows
        // only when its own flag is true.
        if (canSign || hasTask) {
            signTaskFl.setVisibility(canSign ? View.VISIBLE : View.GONE);
            dayTaskFl.setVisibility(hasTask ? View.VISIBLE : View.GONE);
            dividerLine.setVisibility(View.VISIBLE);
            rewardTitleTv.setVisibility(View.VISIBLE);
        } else {
            dividerLine.setVisibility(View.GONE);
            rewardTitleTv.setVisibility(View.GONE);
            signTaskFl.setVisibility(View.GONE);
            dayTaskFl.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a rank to {drawable, color}. Ranks 1 to 3 get their own icons and ranks 4 to 10 share
     * icon4. Any other rank, such as 0, a negative, or 11, falls through to {0,
     * primary_text_color}, meaning no icon.
     */
    private int[] getRankStyle(int rank) {
        if (rank <= 3) {
            if (rank == 1) {
                return new int[]{R.drawable.ball_rank_grade_icon1, R.color.ball_rank_color};
            } else if (rank == 2) {
                return new int[]{R.drawable.ball_rank_grade_icon2, R.color.ball_rank_color};
            } else if (rank == 3) {
                return new int[]{R.drawable.ball_rank_grade_icon3, R.color.ball_rank_color};
            }
        } else if (rank <= 10) {
            return new int[]{R.drawable.ball_rank_grade_icon4, R.color.ball_rank_color};
        }

        return new int[]{0, R.color.primary_text_color};
    }

    /**
     * The loader and API object are created only on the first call and reused on later calls. The
     * loader is shown before the request so it covers the wait.
     */
    public void show2(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }

        if (presenter == null) {
            presenter = new MemberApi();
        }

        loadingDialog.show(fragmentManager, null);

        requestRank(context);
    }


    private void requestRank(final Context context) {
        presenter.fetchSimple(context, TAG, this);
    }


    @Override
    public void onBallRank(int i, @Nullable BallRank ballRank) {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // A non-200 status or a null body only dismisses the loader and never shows the dialog.
        if (i == HttpURLConnection.HTTP_OK && ballRank != null) {
            data = ballRank.getData();
            // When the server says not to show the dialog, the data is still stored but the dialog
            // stays hidden.
            if (!data.isShow()) {
                return;
            }

            if (fragmentManager != null) {
                // Showing the dialog runs onCreateView and onViewCreated, which call
                // refreshContent with the data just stored.
                show(fragmentManager, null);
            }
        }
    }

}
