/*
 * Shows a reward dialog built from a ReturnRewardInfo. newInstance puts the info into the fragment
 * arguments, and onCreate reads it back into info. onCreateView inflates the layout and binds the
 * views, then onActivityCreated fills the image, description and highlighted text. This order
 * matters because info and the views must both exist before onActivityCreated uses them. onStart
 * makes the window background transparent, and both buttons dismiss the dialog.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.returnx;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.lansator.sportsapp.model.home.ReturnRewardInfo;
import com.lansator.sportsapp.util.SpanUtil;

public class HomeReturnRewardDialog extends LoadingDialogFragment {


    private static final String ARG_INFO = "info";

    @BindView(R.id.img_iv)
    ImageView mImgIv;
    @BindView(R.id.desc_tv)
    TextView mDescTv;
    @BindView(R.id.info_tv)
    TextView mInfoTv;

    /**
     * Set only in onCreate, and only when arguments exist, so a dialog made without newInstance
     * leaves it null.
     */
    private ReturnRewardInfo info;

    public static HomeReturnRewardDialog newInstance(ReturnRewardInfo info) {
        Bundle args = new Bundle();
        // Fragment arguments are kept when the system recreates the fragment, so the info is
        // restored along with it.
        args.putParcelable(ARG_INFO, info);
        HomeReturnRewardDialog fragment = new HomeReturnRewardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound views and info from onCreate are already
        // available.
        ImageLoader.load(info.getImg(), mImgIv);

        mDescTv.setText(info.getDesc());

        // With no context, or an empty info string, the text view keeps whatever the layout set.
        if (getContext() != null && !TextUtils.isEmpty(info.getInfo())) {
            // SpanUtil.fm gets the info string and an array holding one color, the resolved yellow
            // resource.
            Spanned spanned = SpanUtil.fm(info.getInfo(),
                    new int[]{ContextCompat.getColor(getContext(),
                            R.color.yellow)});
            mInfoTv.setText(spanned);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);

        if (getArguments() != null) {
            info = getArguments().getParcelable(ARG_INFO);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_return_reward, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, and a transparent background leaves only the
        // inflated layout visible.
        Window window = getDialog().getWindow();
        if (window != null && getActivity() != null) {
            //noinspection ResourceType
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        }
    }

    /**
     * Both ids fall through to the same dismiss; dismissAllowingStateLoss still works after the
     * host's state has been saved.
     */
    @OnClick({R.id.close_btn, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
            case R.id.ok_tv:
                dismissAllowingStateLoss();
                break;
        }
    }
}
