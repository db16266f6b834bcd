/*
 * Dialog that shows one local image file, centered on a transparent background, and closes when
 * either the close view or the confirm view is tapped. The path travels in the fragment arguments:
 * newInstance stores it and onCreate reads it back. onCreateView inflates the layout and keeps the
 * image view, and onActivityCreated, which runs after onCreateView, loads the file into that view.
 */
package com.lansator.bst.biz.product.analysis;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

import java.io.File;

/**
 * 支付中奖 弹窗
 */
public class PayPrizeDialogFragment extends LoadingDialogFragment implements View.OnClickListener {
    private static final String ARG_FILE = "file";
    private String filePath;

    private ImageView imageView;

    /**
     * Keeping the path in the arguments bundle lets the platform restore it when the fragment is
     * recreated, which a constructor parameter would not.
     */
    public static PayPrizeDialogFragment newInstance(String filePath) {
        Bundle args = new Bundle();
        args.putString(ARG_FILE, filePath);
        PayPrizeDialogFragment pay = new PayPrizeDialogFragment();
        pay.setArguments(args);
        return pay;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //加载图片
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isFile()) {
                Glide.with(this)
                        .load(file)
                        .into(imageView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this handler. The state-loss variant does not throw when the
        // host has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filePath = getArguments().getString(ARG_FILE);
        }
        setFullScreen(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_count_prize, container, false);
        imageView = (ImageView) view.findViewById(R.id.img_iv);
        view.findViewById(R.id.close_iv).setOnClickListener(this);
        view.findViewById(R.id.ok_v).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The window is styled in onStart, once the dialog exists, and only while an activity is
        // attached to resolve the color resource.
        if (window != null && getActivity() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // A transparent background replaces the default dialog frame, so only the layout's own
            // views are drawn.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color.transparent)));
        }
    }
}
