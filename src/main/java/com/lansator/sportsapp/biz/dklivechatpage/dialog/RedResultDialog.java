/*
 * Shows whether grabbing a red packet succeeded and, on success, the amount won. newInstance packs
 * the outcome and amount into the fragment arguments and adds the fragment to a FragmentManager.
 * onCreate reads them back into fields, and onCreateView inflates the layout. ButterKnife.bind
 * then fills the @BindView fields through RedResultDialog_ViewBinding, and bindResultViews
 * switches the views between the success and failure states. Both action images route through
 * onClick to close the dialog and open a home screen tab.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.biz.home.HomeActivity;

/**
 * RedResultDialog
 * 红包结果
 */

public class RedResultDialog extends LoadingDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    public static final String STATUS_KEY = "params_status";
    public static final String MONEY_KEY = "params_money";

    @BindView(R.id.dk_red_result_status_iv)
    ImageView mStatusIv;
    @BindView(R.id.dk_red_result_fail_iv)
    ImageView mFailIv;
    @BindView(R.id.dk_red_result_success_layout)
    LinearLayout mSuccessLayout;
    @BindView(R.id.dk_red_result_money_tv)
    TextView mMoneyTv;

    private boolean success;
    private String money;

    public RedResultDialog() {

    }

    /**
     * Values travel in the arguments Bundle rather than constructor parameters, so the fragment's
     * no-argument constructor can be used when it is recreated.
     */
    public static RedResultDialog newInstance(boolean status, String money, FragmentManager fm) {

        RedResultDialog dialog = new RedResultDialog();

        Bundle args = new Bundle();
        args.putBoolean(RedResultDialog.STATUS_KEY, status);
        args.putString(RedResultDialog.MONEY_KEY, money);

        dialog.setArguments(args);
        FragmentTransaction transaction = fm.beginTransaction();
        // Tag "result"; the state-loss-tolerant commit lets the dialog be added even after the
        // activity has saved its state.
        transaction.add(dialog, "result");
        transaction.commitAllowingStateLoss();
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A missing key makes getBoolean return false, so the dialog then shows the failure state.
        this.success = args.getBoolean(RedResultDialog.STATUS_KEY);
        this.money = args.getString(RedResultDialog.MONEY_KEY);

        setFullScreen(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.fragment_dk_red_result, container, false);
        // Binding must come before bindResultViews, because the view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);
        bindResultViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Toggles the views for one outcome: success shows the success icon and layout and hides the
     * failure image; failure does the reverse.
     */
    private void bindResultViews() {
        if (success) {
            mStatusIv.setImageResource(R.drawable.icon_red_packet_result_success);
            mSuccessLayout.setVisibility(View.VISIBLE);
            mFailIv.setVisibility(View.GONE);

            // With money "5.20" this builds "抢到[5.20元]红包！" and passes it to AbStrUtil.formatColor
            // together with a single colour.
            String highlightText = String.format("抢到[%s元]红包！", money);
            mMoneyTv.setText(AbStrUtil.formatColor(highlightText, new int[]{Color.parseColor("#F1ED03")}));
        } else {
            mStatusIv.setImageResource(R.drawable.icon_red_packet_result_fail);
            mSuccessLayout.setVisibility(View.GONE);
            mFailIv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.dk_red_result_to_crazy_iv, R.id.dk_red_result_to_bk_iv})
    public void onClick(View v) {
        // Both buttons behave the same way: the dialog is dismissed, then
        // HomeActivity.createTabIntent is called with the tab argument 6 and the result is
        // started.
        switch (v.getId()) {
            case R.id.dk_red_result_to_bk_iv:
                dismiss();
                startActivity(HomeActivity.createTabIntent(getActivity(), 6));
                break;
            case R.id.dk_red_result_to_crazy_iv:
                dismiss();
                startActivity(HomeActivity.createTabIntent(getActivity(), 6));
                break;
        }
    }
}
