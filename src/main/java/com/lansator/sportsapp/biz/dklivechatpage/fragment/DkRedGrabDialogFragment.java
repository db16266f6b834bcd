/*
 * Bottom-anchored dialog fragment that shows two lines of text and closes when its image is
 * tapped. The static show method puts both texts into the argument bundle, sets the listener and
 * adds the fragment through a transaction committed allowing state loss. onCreate reads the texts
 * back, onCreateView inflates the layout and fills the two TextViews, and onStart sizes the window
 * to the screen and sets its gravity, background and animation.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.util.ScreenUtil;

/**
 * 红包领取的弹框
 */
public class DkRedGrabDialogFragment extends LoadingDialogFragment {


    /**
     * These keys are written by show and read back in onCreate, so both sides must use the same
     * constant or the texts arrive as null.
     */
    private static final String ARG_DESC1 = "params_desc1";
    private static final String ARG_DESC2 = "params_desc2";

    private String descText1;   //提示语句1
    private String descText2;   //提示语句2

    private View mView;

    /**
     * Both factory methods set the listener before the fragment is added to the manager.
     */
    DkRedGrabListener listener;

    private void initViews() {
        TextView desc1Tv = (TextView) mView.findViewById(R.id.dk_red_grab_desc1_tv);
        TextView desc2Tv = (TextView) mView.findViewById(R.id.dk_red_grab_desc2_tv);
        desc1Tv.setText(descText1);
        desc2Tv.setText(descText2);



        // The image's click goes to a DismissClickListener built with this fragment.
        mView.findViewById(R.id.dk_red_grab_iv).setOnClickListener(new DismissClickListener(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);

        Bundle arguments = getArguments();
        // showWithManager 不设置参数
        if (arguments != null) {
            descText1 = arguments.getString(ARG_DESC1);
            descText2 = arguments.getString(ARG_DESC2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title removal must be requested before the dialog gets its content view, which is why it
        // happens here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mView = inflater.inflate(R.layout.fragment_dk_red_grab, container, false);
        initViews();
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.gravity = Gravity.BOTTOM; // 显示在底部
        // Window attributes are changed in onStart because the dialog window exists by then; the
        // window takes the full screen width and height.
        dialogWindow.setLayout(ScreenUtil.getScreenWidth(getActivity()), ScreenUtil.getScreenHeight(getActivity()));
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(
                R.color.transparent)));
        dialogWindow.setWindowAnimations(R.style.DialogUpAnim);
    }


    public interface DkRedGrabListener {
        void onConfirm();
    }

    public void setListener(DkRedGrabListener listener) {
        this.listener = listener;
    }

    @Deprecated
    public static DkRedGrabDialogFragment showWithManager(FragmentManager manager, DkRedGrabListener listener) {
        DkRedGrabDialogFragment fragment = new DkRedGrabDialogFragment();
        fragment.setListener(listener);

        // 用FragmentManager打开
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(fragment, "result");
        ft.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Returns null when the activity is null or finishing, so callers must check the result before
     * using it.
     */
    public static DkRedGrabDialogFragment show(FragmentActivity activity, String desc1, String desc2, DkRedGrabListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        DkRedGrabDialogFragment fragment = new DkRedGrabDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DESC1, desc1);
        args.putString(ARG_DESC2, desc2);

        fragment.setListener(listener);
        fragment.setArguments(args);

        FragmentTransaction ts = activity.getSupportFragmentManager().beginTransaction();
        ts.add(fragment, "result");
        ts.commitAllowingStateLoss();

        return fragment;
    }
}
