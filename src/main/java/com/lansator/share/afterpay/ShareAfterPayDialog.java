/*
 * Dialog shown after payment that displays a downloaded tip image with a close button. Tapping the
 * image opens a ShareFragment with the share title, description, image and URL. show() downloads
 * the image first, and ShareAfterPayCallback then builds the dialog, so info already carries the
 * local file. The image is loaded by posting ShareDialogShowTask, which reads the dialog's info
 * and imageView fields.
 */
package com.lansator.share.afterpay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lansator.bst.model.share.ShareAfterPayInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;

/**
 * 功能:支付成功后分享页面
 */

public class ShareAfterPayDialog extends DialogFragment implements View.OnClickListener {
    public static final String ARG_INFO = "info";

    ShareAfterPayInfo info;

    ImageView imageView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // info stays null without arguments, which disables both image loading and sharing.
            info = (ShareAfterPayInfo) getArguments().getSerializable(ARG_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The title bar is removed and the window made transparent so only the inflated layout
            // shows.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.fragment_home_activity_img, container, false);
        imageView = (ImageView) view.findViewById(R.id.img_iv);
        imageView.setOnClickListener(this);
        view.findViewById(R.id.close_iv).setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (info != null) {
            // Posting queues the load on the UI thread to run after this callback returns, with
            // imageView already inflated.
            imageView.post(new ShareDialogShowTask(this));
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_iv) {
            if (info != null && info.getShare() != null) {
                ShareAfterPayInfo.ShareEntity shareEntity = info.getShare();
                if (shareEntity != null) {
                    ShareFragment shareFragment = ShareFragment.newInstance(shareEntity.getTitle(),
                            shareEntity.getDesc(), shareEntity.getImg(), shareEntity.getUrl());
                    getChildFragmentManager().beginTransaction().add(shareFragment, "share").commitAllowingStateLoss();
                }
            }
        } else if (id == R.id.close_iv) {
            // Allows dismissal even after the host's state has been saved.
            dismissAllowingStateLoss();
        }
    }

    /**
     * 生成一个ShareAfterPayDialog 的实例
     *
     * @param info 分享信息
     * @return 显示分享弹窗的Dialog Fragment
     */
    public static ShareAfterPayDialog newInstance(ShareAfterPayInfo info) {
        Bundle args = new Bundle();
        // Stored as Serializable in the arguments so info survives fragment recreation.
        args.putSerializable(ARG_INFO, info);
        ShareAfterPayDialog fragment = new ShareAfterPayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(Context mContext, FragmentManager manager, ShareAfterPayInfo info) {
        // Nothing is shown without a tips image URL. The URL is both the download source and the
        // fragment tag.
        if (TextUtils.isEmpty(info.getTipsImg())) {
            return;
        }
        String tag = info.getTipsImg();
        ImageLoader.download(mContext, tag, Integer.MIN_VALUE, Integer.MIN_VALUE, new ShareAfterPayCallback(info, manager, tag));
    }
}
