/*
 * Loads a guide window for the current situation and shows it either as an image dialog or as a
 * text tips dialog, reporting the result through DismissListener. loadGuideWindow sends the
 * situation to HomeApi. GuideWindowCallback stores windowInfo for situations 3 to 5; for other
 * situations GuideImageCallback downloads the image into popup. Both callbacks call show() when
 * autoShow is true, and callers that pass false can call show() once loading has finished. The
 * helper classes read and write the package-private fields directly.
 */
package com.lansator.sportsapp.biz.guide;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;

import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.bst.biz.homepage.home.guide.GuideWindowData;
import com.lansator.bst.biz.homepage.home.guide.GuideWindowDialog;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.Map;

public class GuidePresenter implements GuideWindowDialog.GuideWindowListener {
    public static final String SITUATION_3 = "3";
    public static final String SITUATION_4 = "4";
    public static final String SITUATION_5 = "5";
    private HomeApi homeApi;
    FragmentActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Request parameters for getGuideWindow; the constructor and setSituation keep the situation
     * entry equal to the situation field.
     */
    private Map<String, String> params;
    DismissListener dismissListener;
    GuideWindowData popup;
    GuideWindowInfo windowInfo;
    String situation;

    public GuidePresenter(FragmentActivity activity, FragmentManager fragmentManager, String situation) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.situation = situation;
        this.homeApi = new HomeApi(activity);
        this.params = new ParamMap<>();
        this.params.put("situation", this.situation);
    }

    @Override
    public void onConfirm() {
        if (dismissListener != null) {
            dismissListener.onDismiss(true);
        }
    }

    @Override
    public void onCancel() {
        if (dismissListener != null) {
            dismissListener.onDismiss(false);
        }
    }

    public interface DismissListener {
        void onDismiss(boolean isConfirm);
    }

    private void showPopupFragment() {
        // The tag joins action type and situation as text, so action type 2 in situation "4" gives
        // "24".
        String tag = String.valueOf(popup.getActionType() + situation);

        GuideWindowDialog dialog = GuideWindowDialog.newInstance(popup);

        dialog.setListener(this);

        // commitAllowingStateLoss does not throw if the activity state is already saved.
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    private void showTipsDialog() {
        Spanned message = SpanUtil.colorize(windowInfo.getDesc(), new int[]{ContextCompat.getColor(activity, R.color.main_color)});
        // The left button leads to onCancel, and the right button, whose label comes from
        // windowInfo, leads to GuideConfirmListener.
        new CommonTipsDialog.TipsBuilder(activity)
                .setTitle(windowInfo.getTitle())
                .setContent(message)
                .setLeftButton("知道了", new GuideCancelListener(this))
                .setRightButton(windowInfo.getButton(), new GuideConfirmListener(this))
                .show();
    }

    public void show() {
        // A loaded image popup wins over the text info; when neither is loaded, a non-confirm
        // dismissal is reported, so the dismiss listener must be set first.
        if (popup != null) {
            showPopupFragment();
        } else if (windowInfo != null) {
            showTipsDialog();
        } else {
            dismissListener.onDismiss(false);
        }
    }


    public void setSituation(String situation) {
        this.situation = situation;
        this.params.put("situation", situation);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void loadGuideWindow(boolean autoShow, int index) {
        homeApi.getGuideWindow(params, new GuideWindowCallback(this, autoShow, index));
    }

    final void downloadImage(String url, GuideWindowInfo windowInfo, int index, boolean autoShow) {
        ImageLoader.download(activity, url, Integer.MIN_VALUE, Integer.MIN_VALUE, new GuideImageCallback(this, windowInfo, index, autoShow));
    }
}
