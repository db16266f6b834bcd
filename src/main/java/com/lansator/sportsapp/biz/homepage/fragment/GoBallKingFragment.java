/*
 * Shows a dialog with a single promotional image. Tapping the image dismisses the dialog and, if a
 * URL was supplied, opens it through ProfileNavigator, while the close icon only dismisses.
 * newInstance stores the title, URL and image in the arguments, and onCreate reads them back.
 * onCreateView strips the title bar, inflates the layout and binds the views, and
 * onActivityCreated then loads the image into the bound ball_img with Glide.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.ProfileNavigator;

public class GoBallKingFragment extends DialogFragment {


    /**
     * newInstance writes the arguments under these keys and onCreate reads them back, so both must
     * use the same constants.
     */
    public final static String TITLE_KEY = "BallKing_title";
    public final static String URL_KEY = "BallKing_Url";
    public final static String IMAGE_KEY = "targetImage";

    /**
     * Filled from the arguments in onCreate, so they stay null if the fragment was created without
     * newInstance.
     */
    String title;
    String url;
    String image;

    @BindView((R.id.ball_img))
    ImageView ball_img;

    /**
     * Values are passed through the arguments bundle so that they survive when the system
     * recreates the fragment.
     */
    public static GoBallKingFragment newInstance(String title, String url, String image) {
        GoBallKingFragment fragment = new GoBallKingFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_KEY, image);
        args.putString(TITLE_KEY, title);
        args.putString(URL_KEY, url);
        fragment.setArguments(args);

        return fragment;
    }


    @OnClick({R.id.ball_img, R.id.close_iv})
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.ball_img) {
            AppLog.logInfo("aaaa", ">>>>>Url" + url);
            if (!TextUtils.isEmpty(url)) {
                // Dismissing with state loss allowed avoids an exception when the tap lands after
                // the host has saved its state; the dialog is dismissed before any navigation
                // starts.
                dismissAllowingStateLoss();
                ProfileNavigator.navigate(getContext(), url);
            } else dismissAllowingStateLoss();

        } else if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (TextUtils.isEmpty(image)) return;
        // Skips loading when the host activity is gone or already finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // 加载图片到 ball_img
        com.bumptech.glide.Glide.with(getActivity()).load(image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .dontTransform()
                .crossFade()
                .into(ball_img);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Fragment样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.goBallDialog);


        // Read here, before onCreateView and onActivityCreated run, so url and image are ready
        // when the click handler and the image load use them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString(TITLE_KEY);
            url = arguments.getString(URL_KEY);
            image = arguments.getString(IMAGE_KEY);

        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this runs before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of colour 0 is fully transparent, so only the inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_ballking, container, false);

        // Binding fills ball_img and connects both click ids to OnClick through the generated
        // GoBallKingFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

}
