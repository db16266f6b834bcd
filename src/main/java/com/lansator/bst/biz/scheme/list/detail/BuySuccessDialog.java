package com.lansator.bst.biz.scheme.list.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;

/**
 * Result dialog for a joint-buy submit: it shows either the share count bought or the
 * insufficient-balance text, chosen by the status argument.
 */
public class BuySuccessDialog extends DialogFragment {

    public static final String STATUS_KEY = "status";
    public static final String BUY_NUM_KEY = "buy_num";

    public static final int STATUS_SUCCESS = 1; // 成功
    public static final int STATUS_INSUFFICIENT = 2; // 余额不足

    String buyNum;
    private int status;

    @BindView(R.id.success_layout) LinearLayout mSuccessLayout;

    @BindView(R.id.insufficient_tv) TextView mInsufficientTv;
    @BindView(R.id.num_tv) TextView num_tv;

    @Deprecated
    public static BuySuccessDialog newInstance(String buyNum) {
        BuySuccessDialog dialog = new BuySuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUY_NUM_KEY, buyNum);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static BuySuccessDialog newInstance(int status, String buyNum) {
        Bundle bundle = new Bundle();
        bundle.putString(BUY_NUM_KEY, buyNum);
        bundle.putInt(STATUS_KEY, status);
        BuySuccessDialog dialog = new BuySuccessDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.goBallDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            readArguments(bundle);
        }
    }

    private void readArguments(Bundle args) {
        this.buyNum = args.getString(BUY_NUM_KEY);
        // A bundle without a status, as the one-argument factory builds, falls back to
        // STATUS_SUCCESS and so shows the success layout.
        this.status = args.getInt(STATUS_KEY, STATUS_SUCCESS);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_buy_success, container, false);
        // Views must be bound here, because onActivityCreated reads them to pick the layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window is 85% of the screen width, e.g. 1080 px gives 918 px; touching outside does
        // not close it, so the confirm button does.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        if (getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setLayout((int) (width * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Any status other than STATUS_INSUFFICIENT, including 0 when no arguments were given,
        // takes the success branch.
        if (status == STATUS_INSUFFICIENT) {
            mSuccessLayout.setVisibility(View.GONE);
            mInsufficientTv.setVisibility(View.VISIBLE);
        } else {
            mSuccessLayout.setVisibility(View.VISIBLE);
            mInsufficientTv.setVisibility(View.GONE);
            num_tv.setText(buyNum + "份");
        }
    }

    @OnClick(R.id.determine_tv)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.determine_tv:
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
