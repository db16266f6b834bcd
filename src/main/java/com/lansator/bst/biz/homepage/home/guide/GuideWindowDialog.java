/*
 * Guide dialog showing an image, a title and a button built from GuideWindowData. newInstance puts
 * the data into the arguments and onCreate reads it back. onCreateView inflates and wires the
 * views, and onActivityCreated sizes the image, schedules GuideImageSaveTask and fills in the
 * texts. The close icon reports a cancel, while the image or button acts on the data and reports a
 * confirm. A LoginEvent closes the dialog when the user is logged in.
 */
package com.lansator.bst.biz.homepage.home.guide;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuideWindowDialog extends DialogFragment implements View.OnClickListener {

    public static final String ARG_INFO = "info";

    ImageView imageView;
    private TextView titleView, okView;

    GuideWindowData info;

    private GuideWindowListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so login events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        super.onActivityCreated(savedInstanceState);

        // Returning here skips sizing, texts and the image click listener, but the EventBus
        // registration above stays in place.
        if (getActivity() == null) {
            return;
        }

        final ViewGroup.LayoutParams params = imageView.getLayoutParams();
        final int width = ScreenUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getContext(), 56.0F);
        if (null != info) {
            final int w = info.getImageWidth();
            final int h = info.getImageHeight();
            // Keeps the image's aspect ratio at the dialog width. Multiplying before dividing
            // avoids truncating the ratio. Example: a 600x400 image on a 1080px screen at 3x
            // density gives width 1080-168=912 and height 400*912/600=608. An image width of zero
            // would throw.
            params.height = h * width / w;
            imageView.setLayoutParams(params);
            // Posting defers the load through the main thread's queue until after the new layout
            // params are set.
            imageView.post(new GuideImageSaveTask(this, width, params.height));

            if (info.getInfo() != null) {
                GuideWindowInfo item = info.getInfo();
                titleView.setText(item.getTitle());
                okView.setText(item.getButton());
            }
        }

        imageView.setOnClickListener(this);

        // Runs on every activity creation, whether or not data was present.
        AppPreferences.clearFirstOpenGuideWindow(getContext());
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on every click, before the branches decide what to report.
        dismissAllowingStateLoss();
        if (v.getId() == R.id.close_iv) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        // Without data nothing opens and onConfirm is not called, although the dialog is already
        // dismissed.
        if (info != null && info.getInfo() != null) {
            GuideWindowInfo guideInfo = info.getInfo();
            // A URL takes priority. The default page and its statistic apply only to TYPE_FIRST,
            // so TYPE_SECOND without a URL opens nothing.
            if (!TextUtils.isEmpty(guideInfo.getUrl())) {
                ProfileNavigator.openUrl(getContext(), guideInfo.getUrl());
            } else if (info.getActionType() == GuideWindowData.TYPE_FIRST) {
                ProfileNavigator.openDefaultPage(getContext());
                StatisticHelper.sendStatistic(getContext(), "130");
            }

            if (!TextUtils.isEmpty(guideInfo.getStatisticType())) {
                StatisticsManager.logEvent(getContext(), guideInfo.getStatisticType(), guideInfo.getStatisticDesc());
            }
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Filled only when arguments exist, as newInstance sets them. Otherwise info stays
            // null and onActivityCreated skips sizing and texts.
            info = (GuideWindowData) getArguments().getSerializable(ARG_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.fragment_guide_window_dialog, container, false);

        imageView = (ImageView) rootView.findViewById(R.id.iv);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        okView = (TextView) rootView.findViewById(R.id.ok_tv);

        rootView.findViewById(R.id.close_iv).setOnClickListener(this);
        okView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) return;
        if (getActivity() == null) return;

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Color 0 is fully transparent, so only the inflated layout shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Uses the same width formula as the image in onActivityCreated, and keeps the window's
        // current height attribute.
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getContext(), 56.0F), params.height);
    }

    public void setListener(GuideWindowListener listener) {
        this.listener = listener;
    }

    public static GuideWindowDialog newInstance(GuideWindowData info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_INFO, info);
        GuideWindowDialog guideWindowDialog = new GuideWindowDialog();
        guideWindowDialog.setArguments(bundle);
        return guideWindowDialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // The dialog closes only if UserService reports the user as logged in when the event
        // arrives.
        if (UserService.getInstance().isLogin(getContext())) {
            dismissAllowingStateLoss();
        }
    }

    public interface GuideWindowListener {
        void onConfirm();

        void onCancel();
    }
}
