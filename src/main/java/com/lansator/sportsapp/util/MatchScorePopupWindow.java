/*
 * Shows incoming match score pushes in a full-screen overlay added straight to the WindowManager,
 * outside any activity. show inflates the layout, binds pushList to a RecyclerView adapter and
 * adds the view. addPush and addPushes append to the list, refresh the adapter and schedule
 * hideTask. hide removes the view and clears the list, so the next show starts empty. isShowing
 * guards show and hide, so a repeated call does nothing.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchScoreAdapter;
import com.lansator.sportsapp.model.push.MatchScorePushData;
import com.lansator.sportsapp.widget.GoalsRelativeLayout;
import com.sina.weibo.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchScorePopupWindow {

    private static final String TAG = "WindowUtils";
    private View popupView = null;
    private android.view.WindowManager windowManager = null;
    Context appContext = null;
    public Boolean isShowing = false;
    int shownCount = 0;
    MatchScoreAdapter adapter;
    List<MatchScorePushData> pushList = new ArrayList<>();
    /**
     * How long, in milliseconds, hideTask waits after each added push before it runs.
     */
    int delayMillis = 3000;
    /**
     * The Handler is tied to the looper of the thread that creates this object, and hideTask runs
     * on that thread.
     */
    Handler handler = new Handler();
    Runnable hideTask = new RecordTickRunnable(this);

    public void hide() {
        LogUtil.i(TAG, "hide " + isShowing + ", " +popupView);
        if (isShowing && popupView != null) {
            if (pushList != null) {
                pushList.clear();
            }
            LogUtil.i(TAG, "hidePopupWindow");
            windowManager.removeView(popupView);
            isShowing = false;
        }
    }


    public void show(Context context) {
        // A second show while the overlay is visible is ignored, and the new context is not used.
        if (isShowing) {
            LogUtil.i(TAG, "return cause already shown");
            return;
        }
        // Set before addView so that a repeated call returns early. It is reset if addView throws,
        // so a later show can try again.
        isShowing = true;
        LogUtil.i(TAG, "showPopupWindow");
        // The WindowManager comes from the application context, while the layout is inflated with
        // the context passed in.
        appContext = context.getApplicationContext();
        windowManager = (android.view.WindowManager) appContext
                .getSystemService(Context.WINDOW_SERVICE);
        popupView = createView(context);
        final android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT draws above other apps and needs the overlay permission; without it,
        // addView throws.
        params.type = android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.flags = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        try {
            windowManager.addView(popupView, params);
        } catch (RuntimeException e) {
            isShowing = false;
            throw e;
        }

        LogUtil.i(TAG, "add view");
    }

    private  View createView(Context context) {
        LogUtil.i(TAG, "setUp view");
        GoalsRelativeLayout goalsView = (GoalsRelativeLayout) LayoutInflater.from(context).inflate(R.layout.toast_mach_view,null);
        RecyclerView recyclerView = (RecyclerView) goalsView.findViewById(R.id.goals_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
         adapter = new MatchScoreAdapter(context, R.layout.item_socre_push, pushList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The item-click, touch and key listeners are each given this window instance.
        adapter.setOnItemClickListener(new MatchItemClickListener(this));
        adapter.notifyDataSetChanged();
        goalsView.setOnTouchListener(new TouchDismissListener(this));

        goalsView.setDispatchKeyEventListener(keyListener);
        return goalsView;
    }

    private GoalsRelativeLayout.OnDispatchKeyEventListener keyListener = new BackKeyListener(this);

    public void addPushes(List<MatchScorePushData> newPushes) {
        if (newPushes != null && newPushes.size() > 0) {
            pushList.addAll(newPushes);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Each call posts hideTask again without removing earlier posts, so three quick pushes
        // queue three runs, the first 3000 ms after the first push.
        handler.postDelayed(hideTask, delayMillis);
    }

    public void addPush(MatchScorePushData push) {
        if (push != null) {
            pushList.add(push);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        handler.postDelayed(hideTask, delayMillis);
    }

    public int getPushCount() {
        return pushList == null ? 0 : pushList.size();
    }
}
