/*
 * Pops up a dialog summarizing the current user's record: weekly win rate, score and, when
 * non-zero, a win count. show adds a new instance through a fragment transaction. onCreateView
 * strips the dialog's title and background, inflates the layout, binds the views and fills them
 * from MyApplication.getCurrentUser. The close button dismisses the dialog and the offer button
 * opens FinancialReportActivity.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinancialReportActivity;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;

/**
 * Description : 战绩弹出窗口
 */

public class ReportDialogFragment extends LoadingDialogFragment {

    @BindView(R.id.report_dialog_close_btn)
    ImageButton mCloseBtn;

    @BindView(R.id.report_dialog_win_rate_tv)
    TextView mWinRateTv;
    @BindView(R.id.report_dialog_win_count_tv)
    TextView mWinCountTv;
    @BindView(R.id.report_dialog_win_count_divider)
    View mWinCountDivider;
    @BindView(R.id.report_dialog_score_tv)
    TextView mScoreTv;
    @BindView(R.id.report_dialog_offer_btn)
    Button mOfferBtn;
    @BindView(R.id.report_dialog_win_count_layout)
    LinearLayout mWinCountLayout;

    public ReportDialogFragment() {
        // Passes false to the base class's setFullScreen before the dialog is created.
        setFullScreen(false);
    }

    public static void show(Activity target, FragmentManager supportFragmentManager) {
        // A missing or finishing activity gets no dialog.
        if (target == null || target.isFinishing()) {
            return;
        }

        ReportDialogFragment dialogFragment = new ReportDialogFragment();

        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        ft.add(dialogFragment, "tag");
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw; the cost is that the dialog is not restored with that
        // state.
        ft.commitAllowingStateLoss();
    }

    private void bindUserData() {
        User currentUser = MyApplication.getCurrentUser();
        mWinRateTv.setText(currentUser.getWinWeek());
        mScoreTv.setText(currentUser.getWinScore());
        int winCount = currentUser.getWinCount();
        // A zero count hides both the row and its divider; any other count shows them, so 5, for
        // example, becomes "5场".
        if (winCount == 0) {
            mWinCountLayout.setVisibility(View.GONE);
            mWinCountDivider.setVisibility(View.GONE);
        }else {
            mWinCountLayout.setVisibility(View.VISIBLE);
            mWinCountDivider.setVisibility(View.VISIBLE);
            mWinCountTv.setText(String.format("%d场",winCount));
        }
    }

    @OnClick({R.id.report_dialog_offer_btn, R.id.report_dialog_close_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.report_dialog_close_btn:
                dismiss();
                break;
            case R.id.report_dialog_offer_btn:
                // Opening the report screen does not dismiss this dialog.
                startActivity(new Intent(getActivity(), FinancialReportActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 消除默认主题带的title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.fragment_dialog_report, container, false);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because it writes to the bound views.
        bindUserData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
