package com.lansator.sportsapp.biz.fragment.expertpage;

import com.lansator.sportsapp.biz.fragment.BaseFragment;

public abstract class ExpertBaseFragment extends BaseFragment {
    private ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set. Only one listener is kept, and setListener replaces
     * it.
     */
    public void notifyAction() {
        if (null != listener) {
            listener.onAction();
        }
    }

    private boolean refreshAllowed = true;

    /**
     * Permits by default. ScrollGuardListener checks this before allowing pull-down.
     */
    public boolean isAllowed() {
        return refreshAllowed;
    }

    /**
     * The host's app bar offset: pull-down is allowed only while the bar is fully open (offset 0).
     */
    public void setRefreshEnabledByOffset(int verticalOffset) {
        refreshAllowed = verticalOffset == 0;
    }

    public abstract void loadData();

    public interface ActionListener {
        void onAction();
    }
}
