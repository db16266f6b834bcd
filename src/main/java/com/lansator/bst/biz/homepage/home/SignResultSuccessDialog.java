package com.lansator.bst.biz.homepage.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;

public class SignResultSuccessDialog extends LoadingDialogFragment {

    private static final String ARG_INFO = "info";

    private SignTaskResultInfo resultInfo;

    @BindView(R.id.img_iv)
    ImageView mImgIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.info_tv)
    TextView mInfoTv;
    @BindView(R.id.reward_tv)
    TextView mRewardTv;
    @BindView(R.id.sign_day_tv)
    TextView mSignDayTv;
    @BindView(R.id.next_sign_tv)
    TextView mNextSignTv;
    @BindView(R.id.next_sign_reward_tv)
    TextView mNextSignRewardTv;

    /**
     * Stores the info in the arguments Bundle, so it is restored with the fragment and read again
     * in onCreate.
     */
    public static SignResultSuccessDialog newInstance(SignTaskResultInfo info) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_INFO, info);
        SignResultSuccessDialog fragment = new SignResultSuccessDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreate has already read resultInfo and onCreateView has bound the views; with no info
        // the layout's own content stays.
        if (resultInfo != null) {
            ImageLoader.load(resultInfo.getImg(), mImgIv);
            mTitleTv.setText(resultInfo.getTitle());
            mInfoTv.setText(resultInfo.getInfo());
            mRewardTv.setText(resultInfo.getReward());
            mSignDayTv.setText(resultInfo.getSignDay());
            mNextSignTv.setText(resultInfo.getNextSign());
            mNextSignRewardTv.setText(resultInfo.getNextSignReward());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            resultInfo = getArguments().getParcelable(ARG_INFO);
        }
        // The dialog is set up as not full screen before its views are created.
        setFullScreen(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and attaches the click handlers;
        // onActivityCreated depends on this having run.
        View rootView = inflater.inflate(R.layout.fragment_sign_result_success, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart because the dialog window exists by then; a transparent background
        // leaves only the layout visible.
        Window window = getDialog().getWindow();
        if (window != null && getActivity() != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        }

    }

    /**
     * Both the close icon and the OK text dismiss the dialog; dismissAllowingStateLoss avoids an
     * exception when the click arrives after state has been saved.
     */
    @OnClick({R.id.close_iv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
            case R.id.ok_tv:
                dismissAllowingStateLoss();
                break;
        }
    }
}
