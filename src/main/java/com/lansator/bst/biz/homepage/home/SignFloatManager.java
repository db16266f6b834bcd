/*
 * Loads sign-in and welfare data for the logged-in user and refreshes it on login. The constructor
 * registers the manager on the default EventBus and, when the context is a LifecycleOwner, as a
 * lifecycle observer so destroy runs at ON_DESTROY. refresh requests user welfare items, activity
 * pops and, while signInfoLoaded is false, the seven-task tips; each request gets a callback
 * holding this manager. A LoginEvent calls refresh on the main thread.
 */
package com.lansator.bst.biz.homepage.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.bst.biz.homepage.home.welfare.HomeActivityPopDialog;
import com.lansator.bst.biz.product.analysis.pay.DrawFloatView;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignFloatManager implements DrawFloatView.IconClickListener, LifecycleObserver {
    private HomeApi homeApi;
    private Context context;
    FragmentManager fragmentManager;
    SevenTaskTipsDialog signListener;
    HomeActivityPopDialog welfareListener;
    /**
     * Starts empty; loadUserState compares it with the current user id and skips the welfare
     * request when they match.
     */
    String cachedUserId = "";
    /**
     * While false, refresh also requests the seven-task tips.
     */
    boolean signInfoLoaded = false;

    public SignFloatManager(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        homeApi = new HomeApi(this.context);

        EventBus.getDefault().register(this);
        // Only a LifecycleOwner context gets automatic unregistration; with any other context,
        // destroy must be called directly to leave the EventBus.
        if (this.context instanceof LifecycleOwner) {
            ((LifecycleOwner) this.context).getLifecycle().addObserver(this);
        }

    }

    /**
     * 获取签到任务
     */
    private void loadSignTask() {
        // The callback receives this manager so the result can reach its fields.
        homeApi.getActivityPops(new HomeActivityPopCallback(this));
    }

    private void loadSignRecord() {
        homeApi.getNewSevenTaskTips(new SevenTaskTipsCallback(this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // The isRegistered check lets destroy run more than once without unregistering twice.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void loadUserState() {
        String userId = AppState.getUserId();
        // TextUtils.equals treats two nulls as equal and a null against text as different.
        if (TextUtils.equals(cachedUserId, userId)) {
            return;
        }
        // The user id read now goes to the callback, tying the response to the user it was
        // requested for.
        homeApi.getUserWelfareItems(new UserWelfareCallback(this, userId));
    }

    public void refresh() {
        // Nothing is loaded when no user is logged in.
        if (LoginChecker.isLogin()) {
            loadUserState();
            loadSignTask();
            if (!signInfoLoaded) {
                loadSignRecord();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refresh();
    }

    @Override
    public void onIconClick() {

    }
}
