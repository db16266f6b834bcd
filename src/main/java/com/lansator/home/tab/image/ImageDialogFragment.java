/*
 * Shows one image in a dialog with no title and a transparent window background. Tapping the image
 * opens its link through ProfileNavigator and dismisses the dialog, and the close button only
 * dismisses it. newInstance stores the ImageInfo in the arguments and onCreate reads it back.
 * onActivityCreated then posts ImageLoadTask onto imageView, so loading runs later on that view's
 * message queue, after onCreateView has set it.
 */
package com.lansator.home.tab.image;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.io.File;
import java.io.Serializable;

public class ImageDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String INFO_KEY = "info";
    ImageInfo info;

    @Override
    public void onActivityCreated( @Nullable  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an ImageInfo no image is loaded and the dialog stays empty.
        if (info != null) {
            imageView.post(new ImageLoadTask(this));
        }
    }

    private ImageView placeholderView;
    ImageView imageView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_iv) {
            // With no link, a tap on the image does nothing and the dialog stays open.
            if (info != null
                    && !TextUtils.isEmpty(info.getLink())) {
                ProfileNavigator.navigate(getContext(), info.getLink());
                // dismissAllowingStateLoss does not throw if the host's state was already saved.
                dismissAllowingStateLoss();
            }
        } else if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate( @Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            info = (ImageInfo) getArguments().getSerializable(INFO_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup container,  @Nullable  Bundle savedInstanceState) {

        if (getDialog() != null && getDialog().getWindow() != null) {
            // The title feature must be requested before the dialog gets its content, which
            // onCreateView precedes.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        View rootView = inflater.inflate(R.layout.fragment_home_activity_img, container, false);
        imageView = rootView.findViewById(R.id.img_iv);

        imageView.setOnClickListener(this);

        rootView.findViewById(R.id.close_iv).setOnClickListener(this);

        return rootView;
    }

    public static ImageDialogFragment newInstance(ImageInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(INFO_KEY, info);
        ImageDialogFragment fragment = new ImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Serializable so that a Bundle can carry it. ImageLoadTask loads from getFile(), so the file
     * must be set for the image to show.
     */
    public static class ImageInfo implements Serializable {

        public ImageInfo(File file, String imageUrl, String link) {
            this.file = file;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        private int width, height;

        private File file;

        private String imageUrl;

        private String link;

        public File getFile() {
            return file;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
