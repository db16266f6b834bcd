/*
 * Serves as the base activity: it registers each activity in ActivityStack, reports page views to
 * MobclickAgent and forwards every lifecycle callback to the registered LifecycleListeners. Each
 * override calls super first and then walks the listener list in the order the listeners were
 * added. Subclasses usually add listeners after super.onCreate has returned; dispatchCreate lets
 * them replay creation to those listeners.
 */
package com.lansator.course.base;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.lansator.sportsapp.util.ActivityStack;
import com.lansator.ui.setup.ActivitySetup;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity基类 分发各个生命周期绑定的监听器
 */

public class BaseActivity extends RxAppCompatActivity {
    /**
     * Listeners in registration order; every lifecycle override iterates this list.
     */
    private List<LifecycleListener> listeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup and stack registration happen before any listener hears onCreate.
        ActivitySetup.init(this, true);
        ActivityStack.getInstance().addActivity(this);
        // Only listeners added before this point, such as from a constructor, are reached here; a
        // subclass that adds listeners after super.onCreate must call dispatchCreate.
        for (LifecycleListener listener : listeners) {
            listener.onCreate(savedInstanceState);
        }
    }

    /**
     * Replays onCreate to all listeners registered so far; calling it twice delivers onCreate
     * twice.
     */
    public void dispatchCreate(Bundle savedInstanceState) {
        for (LifecycleListener listener : listeners) {
            listener.onCreate(savedInstanceState);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        for (LifecycleListener listener : listeners) {
            listener.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is keyed by the canonical class name, and onPause ends the page under the same
        // key.
        MobclickAgent.onPageStart(getClass().getCanonicalName());
        MobclickAgent.onResume(this);
        for (LifecycleListener listener : listeners) {
            listener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Session pause is reported before the page end, the reverse of the order used in
        // onResume.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getCanonicalName());
        for (LifecycleListener listener : listeners) {
            listener.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifecycleListener listener : listeners) {
            listener.onStop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (LifecycleListener listener : listeners) {
            listener.onRestart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity leaves the stack before listeners hear onDestroy.
        ActivityStack.getInstance().removeActivity(this);
        for (LifecycleListener listener : listeners) {
            listener.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null listener is ignored; adding the same listener twice makes it receive each event
     * twice.
     */
    public void addLifecycleListener(LifecycleListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Removes only the first matching entry; removing an unknown listener does nothing.
     */
    public void removeLifecycleListener(LifecycleListener listener) {
        int index = listeners.indexOf(listener);
        if (index != -1) {
            listeners.remove(listener);
        }
    }
}
