/*
 * Header block of a master's profile. bindUserInfo fills in the avatar, name, win trend and follow
 * button from a MasterAnalysisUserInfo. A tap on the button reaches onViewClick through
 * SubscribeClickListener, which MasterUserHolder_ViewBinding attaches. onViewClick shows a loading
 * dialog and sends a follow or unfollow request. FollowCallback then dismisses the dialog and, on
 * success, flips userInfo's follow flag and calls updateSubscribeState.
 */
package com.lansator.bst.biz.master.item;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.model.master.MasterAnalysisUserInfo;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.HashMap;
import java.util.Map;

/**
 * 高手的用户头部信息
 */
public class MasterUserHolder {
    @BindView(R.id.img_iv)
    CircleImageView mImgIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.near_ll)
    LinearLayout mNearLl;
    @BindView(R.id.trend_view)
    RecommendWinTrendView mTrendView;

    private LoadingDialog2 loadingDialog;
    MasterAnalysisUserInfo userInfo;
    @BindView(R.id.subscribe_tv)
    TextView mSubscribeTv;

    private View view;
    private FragmentManager fragmentManager;
    Context context;
    private AnalysisServerApi serverApi;


    /**
     * The tap does nothing unless the context is an Activity, LoginChecker.check returns true and
     * a non-null userInfo has been bound.
     */
    @OnClick(R.id.subscribe_tv)
    public void onViewClick() {
        if (context instanceof Activity) {
            if (LoginChecker.check((Activity) context))
                if (userInfo != null) {
                    // Sends "0" when the user already follows this master and "1" when not, so
                    // each tap requests the opposite of the current state.
                    String opType = "";
                    if (userInfo.isIsFollow())
                        opType = "0";
                    else
                        opType = "1";

                    // The dialog is opened before the request so that FollowCallback's
                    // dismissLoading has something to close.
                    showLoading();
                    serverApi.setAttention(opType, userInfo.getId(), new FollowCallback(this));
                }
        }


    }

    public MasterUserHolder(View view, FragmentManager fragmentManager) {
        this.view = view;
        ButterKnife.bind(this, view);
        Map<String, Integer> map = new HashMap<>();
        map.put("1", R.drawable.shape_red_circle);
        map.put("0", R.drawable.shape_circle_green);
        map.put("-1", R.drawable.shape_circle_blue);
        mTrendView.setMapRes(map);
        this.fragmentManager = fragmentManager;
        context = view.getContext();
        serverApi = new AnalysisServerApi(view.getContext());
    }

    /**
     * Runs after each bind and after each successful toggle. userInfo must be non-null here. The
     * selected state and the label both switch with the follow flag.
     */
    final void updateSubscribeState() {
        if (userInfo.isIsFollow()) {
            mSubscribeTv.setSelected(true);
            mSubscribeTv.setText("取消");
        } else {
            mSubscribeTv.setSelected(false);
            mSubscribeTv.setText("关注");
        }
    }

    /**
     * Creates one dialog lazily and reuses it for every later tap.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(fragmentManager, "loading");
    }

    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A null argument replaces the stored info but leaves the views showing the previous user, and
     * later taps then do nothing.
     */
    public void bindUserInfo(MasterAnalysisUserInfo userInfo) {
        this.userInfo = userInfo;

        if (this.userInfo == null) return;

        ImageLoader.load(this.userInfo.getImg(), mImgIv);
        mNameTv.setText(this.userInfo.getName());

        // getWinInfo must not be null. The trend view is only updated when the row is shown.
        if (this.userInfo.getWinInfo().isEmpty()) {
            mNearLl.setVisibility(View.GONE);
        } else {
            mNearLl.setVisibility(View.VISIBLE);
            mTrendView.setWinTrend(this.userInfo.getWinInfo());
        }

        updateSubscribeState();
    }
}
