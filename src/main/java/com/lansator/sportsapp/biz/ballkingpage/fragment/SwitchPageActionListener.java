/*
 * Switches the guess list's filter when a page-switch event names a play type. The
 * params_lottery_type argument is mapped in two steps: first to a key from 0 to 2, then to the
 * filterList index recorded by GuessFilterResponseListener. The matching filter is then applied
 * and the list refreshed.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.text.TextUtils;

import com.lansator.sportsapp.model.NiuPlayeTopItem;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class SwitchPageActionListener implements EventRouter.SwitchPageListener {
    private final NewGuessFragment guessFragment;

    SwitchPageActionListener(NewGuessFragment guessFragment) {
        this.guessFragment = guessFragment;
    }

    @Override
    public void onSwitchPage(SwitchPageAction action) {
        String lotteryType = action.getArgs().getString("params_lottery_type");//玩法ID
        if (TextUtils.isEmpty(lotteryType)) {
            return;
        }
        // For example, "2" gives key 1, which selects typeOne, the index stored for 大小球. Any other
        // string leaves key at -1 and falls back to index 0.
        int key = -1;
        switch (lotteryType) {
            case "1": {
                key = 0;
                break;
            }
            case "2": {
                key = 1;
                break;
            }
            case "3": {
                key = 2;
                break;
            }
        }

        int positionInList;

        switch (key) {
            case 0: {
                positionInList = guessFragment.typeTwo;
                break;
            }
            case 1: {
                positionInList = guessFragment.typeOne;
                break;
            }
            case 2: {
                positionInList = guessFragment.typeThree;
                break;
            }
            default: {
                positionInList = 0;
                break;
            }
        }

        // The size check skips the switch when filterList has too few entries, such as before the
        // filter response has arrived.
        if (guessFragment.filterList.size() > positionInList) {
            NiuPlayeTopItem.DataEntity.FilterListEntity filterItem = guessFragment.filterList.get(positionInList);
            guessFragment.filterId = filterItem.getId();

            guessFragment.mFilterTv.setText(filterItem.getName());
            guessFragment.refresh();
        }
    }
}
