/*
 * A dialog fragment that shows a title, content text, three amount choices and two buttons.
 * onCreateView inflates the layout and binds the annotated views and their click handlers through
 * ButterKnife. Every bound click arrives at onClick, which dispatches by view id; a tap on an
 * amount view makes it the only selected one of the three. showDialog builds an instance and adds
 * it to a fragment manager.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

/**
 * 打赏弹窗
 */

public class AwardTipsDialog extends LoadingDialogFragment {

    @BindView(R.id.award_tips_title_tv)
    TextView mTitleTv;
    @BindView(R.id.award_tips_content_tv)
    TextView mContentTv;
    @BindView(R.id.award_tips_amount1_tv)
    TextView mAmount1Tv;
    @BindView(R.id.award_tips_amount2_tv)
    TextView mAmount2Tv;
    @BindView(R.id.award_tips_amount3_tv)
    TextView mAmount3Tv;
    @BindView(R.id.award_tips_amount_layout)
    LinearLayout mAmountLayout;
    @BindView(R.id.award_tips_negative_btn)
    Button mNegativeBtn;
    @BindView(R.id.award_tips_positive_btn)
    Button mPositiveBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content view exists. A zero colour is
        // fully transparent, so only the layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.fragment_award_tips, container, false);
        // The @BindView fields stay null until this call has run.
        ButterKnife.bind(this, v);
        return v;
    }

    private void selectAmount(View v, int index) {
        // All three are cleared before the tapped view is selected, so at most one amount is ever
        // selected. For example, tapping amount2 after amount1 leaves only amount2 selected.
        mAmount1Tv.setSelected(false);
        mAmount2Tv.setSelected(false);
        mAmount3Tv.setSelected(false);
        v.setSelected(true);
    }

    @OnClick({R.id.award_tips_negative_btn, R.id.award_tips_positive_btn, R.id.award_tips_amount1_tv, R.id.award_tips_amount2_tv, R.id.award_tips_amount3_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.award_tips_negative_btn:
                break;
            case R.id.award_tips_positive_btn:
                break;
            case R.id.award_tips_amount1_tv:
                selectAmount(view, 1);
                break;
            case R.id.award_tips_amount2_tv:
                selectAmount(view, 2);
                break;
            case R.id.award_tips_amount3_tv:
                selectAmount(view, 3);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to the parent's setFullScreen before onCreateView runs.
        setFullScreen(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 显示Dialog的方法
    @Nullable
    public static AwardTipsDialog showDialog(FragmentActivity context, FragmentManager fm) {
        // Nothing is added when there is no activity or it is finishing, so callers must check for
        // null.
        if (context == null || context.isFinishing()) {
            return null;
        }

        AwardTipsDialog editNameDialog = new AwardTipsDialog();
        editNameDialog.setArguments(new Bundle());

        FragmentTransaction ft = fm.beginTransaction();
        ft.add(editNameDialog, AwardTipsDialog.class.getName());
        // commitAllowingStateLoss avoids the exception that commit throws once state is saved. The
        // transaction is queued, so the returned dialog is not attached yet.
        ft.commitAllowingStateLoss();
        return editNameDialog;
    }

    /**
     * 回调
     */
    public interface Callback {
        void onResult();
    }
}
