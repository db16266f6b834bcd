/*
 * Coordinates the floating bubble overlay on a screen. Construction inflates a frame with a float
 * icon, a dim background and a popup slot, then waits 1500 ms before init builds the request
 * parameters, fetches notifications, and registers for login events. Queued items are shown one at
 * a time as timed popups through showNextPopup. Tapping the icon opens or toggles the full
 * notification panel. One Handler carries the delayed init and every popup timer, and
 * removeCallbacksAndMessages(null) on it cancels all of them together. A login event clears
 * everything and reloads. Destroy, tied to the lifecycle when possible, stops callbacks and
 * network work.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansator.bst.api.bubble.BubbleServerApi;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BubbleWindowManager implements LifecycleObserver, BubbleView.OnDismissListener, View.OnClickListener, BubbleView.OnRefreshListener {
    private static final String TAG = "bubble";

    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_5_ALT = "5";

    // 所有消息
    List<BubbleNotificationItem> notificationItems;
    List<BubbleNotificationItem> pendingItems;
    // 待展示pop 消息
    LinkedList<BubbleNotificationItem> itemQueue;

    Context context;
    private FrameLayout container;
    private View rootView;
    private FrameLayout popContainer;

    ImageView floatIcon;
    private View backgroundView;
    private BubbleServerApi serverApi;
    private Map<String, String> params;
    private String type;
    /**
     * This single Handler carries the delayed init and every popup timer, so clearing it cancels
     * all pending work at once.
     */
    Handler handler;
    BubblePopupView popupView;
    BubbleNotificationView notificationDialog;
    private BubbleView currentPopup;

    /**
     * Queued runnables check this flag so that nothing touches views after destroy.
     */
    boolean destroyed = false;

    /**
     * @param type 气泡窗类型
     */
    public BubbleWindowManager(FrameLayout container, String type) {
        // The empty oid is skipped when init assembles the parameters.
        this(container, type, "");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // The flag is set first so that any runnable already dispatched sees it. Unregistering is
        // conditional because destroy can run within the 1500 ms before init has registered.
        this.destroyed = true;
        serverApi.dispose();
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any visible popup yields to the panel. The panel is built lazily on the first tap and
        // only toggled afterwards.
        if (id == R.id.float_iv) {
            if (popupView != null && popupView.isShowing()) {
                popupView.hide();
            }
            if (notificationDialog == null) {
                showDialog();
            } else {
                toggleDialog();
            }
        } else if (id == R.id.bg_fl) {
            if (currentPopup != null) {
                currentPopup.hide();
                backgroundView.setVisibility(View.GONE);
                hideView();
            }
        }
    }

    /**
     * 初始化气泡窗管理器
     * @param type 气泡窗类型
     * @param oid 不为空时作为 oid 参数提交
     */
    public BubbleWindowManager(FrameLayout container, String type, String oid) {
        // Lifecycle observing works only when the container's context is a LifecycleOwner.
        // Otherwise destroy must be called explicitly.
        Context context = container.getContext();
        this.context = context;

        this.type = type;
        this.oid = oid;
        this.container = container;
        handler = new Handler();
        serverApi = new BubbleServerApi(this.context);
        params = new ParamMap<>();

        // 监听生命周期
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) this.context).getLifecycle().addObserver(this);
        }
        // The frame is attached at once, but loading waits 1500 ms in InitRunnable.
        inflateView();
        // 延时初始化
        handler.postDelayed(new InitRunnable(this), 1500);
    }

    /**
     * This must run only once, since EventBus registration is not guarded here. The type, the
     * optional oid and the first-time flag are stored in params, which later reloads reuse as they
     * stand.
     */
    final void init() {
        params.put("type", type);
        if (!TextUtils.isEmpty(oid)) {
            params.put("oid", oid);
        }

        boolean first = AppPreferences.isFirstBubbleWindow(context);
        // The first-time preference is read once here, so reloads after login send the same value.
        params.put("first", first ? "1" : "0");
        loadNotifications();
        EventBus.getDefault().register(this);
    }

    private void inflateView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_bubble_window_frame, container, false);
        // The frame is raised above the container's existing children so the overlay draws on top.
        rootView.bringToFront();
        backgroundView = rootView.findViewById(R.id.bg_fl);
        floatIcon = (ImageView) rootView.findViewById(R.id.float_iv);
        popContainer = (FrameLayout) rootView.findViewById(R.id.pop_fl);

        floatIcon.setOnClickListener(this);
        backgroundView.setOnClickListener(this);

        container.addView(rootView);
    }

    private void loadNotifications() {
        // The response goes to BubbleListCallback, which receives this manager.
        serverApi.fetchBubbleList(params, new BubbleListCallback(this));
    }

    /**
     * This requires notificationDialog to exist. Closing the panel also hides the entire overlay
     * frame, as a background tap does.
     */
    private void toggleDialog() {
        if (notificationDialog.isShowing()) {
            notificationDialog.hide();
            floatIcon.setSelected(false);
            backgroundView.setVisibility(View.GONE);
            hideView();
        }else {
            notificationDialog.show();
            floatIcon.setSelected(true);
            backgroundView.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog() {
        // Nothing happens until notifications have loaded and are non-empty. Opening the panel
        // clears every handler task, which cancels the pending popup timers.
        if (notificationItems != null && !notificationItems.isEmpty()) {
            handler.removeCallbacksAndMessages(null);

            notificationDialog = new BubbleNotificationView(popContainer, notificationItems);
            notificationDialog.setDismissListener(this);
            notificationDialog.setRefreshListener(this);
            notificationDialog.show();
            // Recording the panel as current lets a background tap close it.
            currentPopup = notificationDialog;

            backgroundView.setVisibility(View.VISIBLE);
            floatIcon.setSelected(true);
        }
    }

    /**
     * The current popup is hidden first, then the next queued item is shown. It is hidden again at
     * once when the panel is open, so the queue still advances and exposure is still reported.
     */
    final void showNextPopup() {
        if (destroyed) {
            return;
        }

        if (currentPopup != null && currentPopup.isShowing()) {
            currentPopup.hide();
        }

        if (!itemQueue.isEmpty()) {
            floatIcon.setVisibility(View.VISIBLE);
            BubbleNotificationItem item = itemQueue.pop();
            int seconds = NumberUtil.parseInt(item.getTime());
            // The item's time is in seconds, and 0 means a default of 5000 ms. For example, "8"
            // gives 8000 ms.
            seconds = seconds == 0 ? 5000 : seconds * 1000;

            currentPopup = showPopup(item);
            if (notificationDialog != null && notificationDialog.isShowing()) {
                currentPopup.hide();
            }

            // Earlier timers are cleared so only this popup's BubbleHideTask stays scheduled.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new BubbleHideTask(this), seconds);
        } else {
            // 无消息，判断 items 是否为空，完全隐藏图标
            if (notificationItems.isEmpty()) {
                floatIcon.setVisibility(View.GONE);
            }
        }
    }

    public void hideView(){
        rootView.setVisibility(View.GONE);
    }

    public void showView(){
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds a new popup in popContainer after hiding a visible previous one, and
     * cancels all handler tasks before showing it.
     */
    private BubblePopupView showPopup(BubbleNotificationItem item) {
        if (popupView != null && popupView.isShowing()) {
            popupView.hide();
        }
        handler.removeCallbacksAndMessages(null);
        popupView = new BubblePopupView(popContainer, item);
        popupView.show();
        reportExposure(item);

        floatIcon.setVisibility(View.VISIBLE);

        currentPopup = popupView;
        return popupView;
    }

    // ==========================  事件 ==========================//
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // 隐藏消息
        handler.removeCallbacksAndMessages(null);
        if (popupView != null) {
            popupView.hide();
        }
        if (notificationDialog != null) {
            notificationDialog.hide();
        }
        if (notificationItems != null) {
            notificationItems.clear();
        }
        if (itemQueue != null) {
            itemQueue.clear();
        }
        floatIcon.setVisibility(View.GONE);

        loadNotifications();
    }

    // ==========================  BubbleView.OnDismissListener ==========================//
    @Override
    public void onDismissed() {
        // Both views call this when hidden, which resets the icon's selected state and the dim
        // background.
        floatIcon.setSelected(false);
        backgroundView.setVisibility(View.GONE);
    }

    // ==========================  BubbleView.OnRefreshListener ==========================//
    @Override
    public void onRefresh() {
        loadNotifications();
    }

    private String oid;


    /**
     * Exposure is skipped only when the user is neither logged in nor has a stored user id. Either
     * one is enough to report.
     */
    private void reportExposure(BubbleNotificationItem item) {
        if (!LoginChecker.isLoggedIn() && TextUtils.isEmpty(LoginChecker.getUserId(context))) {
            return;
        }
        Map<String, String> params = new ParamMap<>();
        // The report identifies the shown item by its id as tipsId, together with its situation.
        // BubbleReportCallback receives the manager and the item.
        params.put("situation", item.getSituation());
        params.put("tipsId", item.getId());
        serverApi.reportBubbleShown(params, new BubbleReportCallback(this, item));
    }
}
