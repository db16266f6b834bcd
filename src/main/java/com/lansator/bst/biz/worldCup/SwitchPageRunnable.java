package com.lansator.bst.biz.worldCup;

import com.lansator.sportsapp.model.SwitchPageAction;

class SwitchPageRunnable implements Runnable {
    final WorldCupTabFragment fragment;

    SwitchPageRunnable(WorldCupTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The cast gives the null argument the SwitchPageAction type for onSwitchPage.
        fragment.onSwitchPage((SwitchPageAction) null);
    }
}
