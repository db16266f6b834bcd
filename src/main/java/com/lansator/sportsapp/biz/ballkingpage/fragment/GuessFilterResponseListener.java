/*
 * Loads the filter and sort options for the guess list and then starts the first page load.
 * onSuccess stores both lists on the fragment and records where three named play types sit in
 * filterList. onFinish registers the fragment on the EventBus, resets paging and loads page 1.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NiuPlayeTopItem;

import org.greenrobot.eventbus.EventBus;

class GuessFilterResponseListener extends AbStringHttpResponseListener {
    private final NewGuessFragment guessFragment;

    GuessFilterResponseListener(NewGuessFragment guessFragment) {
        this.guessFragment = guessFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The isRegistered check stops repeated filter loads from registering the fragment twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(guessFragment)) {
            EventBus.getDefault().register(guessFragment);
        }
        guessFragment.scrollListener.setPageIndex(1);
        guessFragment.loadPage(1);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaa", "获取过滤类别返回数据" + content);
        NiuPlayeTopItem model = JsonHelper.fromJsonLenient(content, NiuPlayeTopItem.class);

        if (model != null && model.getCode() == 0) {
            if (model.getData() != null) {
                guessFragment.filterList = model.getData().getFilterList();
                guessFragment.sortList = model.getData().getSortList();
            }
        }

        //处理优先级数据
        for (int i = 0; i < guessFragment.filterList.size(); i++) {
            String name = guessFragment.filterList.get(i).getName();
            switch (name) {
                case "亚盘":
                    guessFragment.typeTwo = i;
                    break;
                case "大小球":
                    guessFragment.typeOne = i;
                    break;
                case "单关":
                    guessFragment.typeThree = i;
                    break;
                default:
                    break;
            }
        }
    }
}
