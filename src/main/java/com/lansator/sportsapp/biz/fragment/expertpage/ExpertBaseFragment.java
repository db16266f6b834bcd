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

    /**
     * Permits by default. ScrollGuardListener checks this before allowing pull-down.
     */
    public boolean isAllowed() {
        return true;
    }

    public abstract void loadData();

    public interface ActionListener {
        void onAction();
    }
}
