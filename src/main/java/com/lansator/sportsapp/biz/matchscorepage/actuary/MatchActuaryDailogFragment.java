/*
 * A dialog that cannot be cancelled and shows a single image loaded from the URL in its arguments.
 * Tapping the image dismisses the dialog, then passes the tapped view to the listener set through
 * setListener, if there is one. The image view is bound in onCreateView and filled in
 * onActivityCreated through the shared ImageLoader. The listener is held only in a field and is
 * not part of the arguments.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ValueCallback2;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MatchActuaryDailogFragment extends DialogFragment {
    public static final String KEY_TITLE = "MatchActuary_title";
    public static final String KEY_DESC = "MatchActuary_desc";
    public static final String KEY_IMAGE = "image";

    @BindView(R.id.image)
    ImageView imageView;
    String title;
    String desc;
    String imageUrl;
    ValueCallback2 listener;
    /**
     * Stores the image URL under KEY_IMAGE, which onCreate reads back.
     */
    public static MatchActuaryDailogFragment newInstance(String image) {
        MatchActuaryDailogFragment fragment = new MatchActuaryDailogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE, image);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.image)
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.image) {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closing.
            dismiss();
            if (listener != null) {
                listener.onCallback(v);
            }
        }
    }

    public void setListener(ValueCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so imageView is already bound; a null URL is passed to the
        // loader as is.
        ImageLoader.getInstance().displayImage(imageUrl, imageView);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.goBallDialog);
        // With cancelling off, back presses and outside taps do not close it. In this class, only
        // the image tap dismisses it.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrl = bundle.getString(KEY_IMAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actuarytwo_dailog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
