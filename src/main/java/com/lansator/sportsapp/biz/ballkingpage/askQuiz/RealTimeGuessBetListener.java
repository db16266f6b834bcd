/*
 * Turns a bet list response into rows for RealTimeGuessFragment. Each bet is mapped from its bet
 * type to a row type, appended to the fragment's models and shown by refreshing guessAdapter. Rows
 * are appended without clearing, so the list grows with each response.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessListModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessModel;
import com.lansator.sportsapp.core.JsonHelper;

import java.util.List;

class RealTimeGuessBetListener extends AbStringHttpResponseListener {

    final RealTimeGuessFragment fragment;

    RealTimeGuessBetListener(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        RealTimeGuessListModel realTimeGuessListModel = JsonHelper.fromJsonLenient(content, RealTimeGuessListModel.class);
        // Only status 1 with data and a non-empty bet list leads to any change; otherwise models
        // and the adapter stay as they were.
        if (realTimeGuessListModel != null && realTimeGuessListModel.getStatus() == 1) {
            if (realTimeGuessListModel.getData() != null) {
                List<BetListModel> list = realTimeGuessListModel.getData().getBetList();
                if (list != null && list.size() > 0) {

                    for (BetListModel betListModel : list) {

                        // Bet type 1 gives row type 0, types 2 to 4 give row type 1, types 5 and 6
                        // both give row type 2, and any other type is dropped; bet types 1, 3 and
                        // 7 yield rows 0 and 1 only.
                        switch (betListModel.getBetType()) {
                            case 1:

                                fragment.models.add(new RealTimeGuessModel(0, betListModel));
                                break;


                            case 2:
                            case 3:
                            case 4:
                                fragment.models.add(new RealTimeGuessModel(1, betListModel));
                                break;


                            case 5:

                                fragment.models.add(new RealTimeGuessModel(2, betListModel));
                                break;
                            case 6:

                                fragment.models.add(new RealTimeGuessModel(2, betListModel));
                                break;
                            default:
                                break;

                        }
                    }
                    // One notify after the loop covers every row added by this response.
                    fragment.guessAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
