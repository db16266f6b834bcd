/*
 * Turns the match-details response into rows of the fragment's list. It empties the shared models
 * list, then adds a match-details row and one row for each recognised bet entry. It refreshes the
 * adapter and then asks the fragment to load the user's bets, so that request starts only after
 * details arrive successfully. On every failure path the list stays empty.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessListModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessModel;

import java.util.List;

class MatchDetailsCallback extends AbStringHttpResponseListener {
    final RealTimeGuessFragment fragment;

    MatchDetailsCallback(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the loading dialog that loadMatchDetails showed, whether the request succeeded or
        // failed.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        // Clearing first also drops the placeholder match-details row that the fragment added in
        // onActivityCreated.
        fragment.models.clear();
        fragment.guessAdapter.notifyDataSetChanged();
        RealTimeGuessListModel listModel = JsonHelper.fromJsonLenient(content, RealTimeGuessListModel.class);
        // Rows are built only for status 1 with data present; the match-details row goes in first,
        // so it stays at the top of the list.
        if (listModel != null && listModel.getStatus() == 1 && listModel.getData() != null) {
            if (listModel.getData().getMatchDetails() != null) {
                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_MATCHDETAILS, listModel.getData().getMatchDetails()));
            }
            List<BetListModel> betList = listModel.getData().getBetList();

            if (betList != null && betList.size() > 0) {
                for (BetListModel item : betList) {
                    if (item != null) {
                        // Bet type 1 becomes a title row, types 2 to 4 become content rows, and
                        // types 5 and 6 become guess rows; any other type is skipped and gets no
                        // row.
                        switch (item.getBetType()) {
                            case 1:
                                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_TITLE, item));
                                break;

                            case 2:
                                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_CONTENT, item));
                                break;
                            case 3:
                                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_CONTENT, item));
                                break;
                            case 4:
                                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_CONTENT, item));
                                break;
                            case 5:
                                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_GUESS, item));
                                break;
                            case 6:
                                fragment.models.add(new RealTimeGuessModel(RealTimeGuessFragment.MODEL_TYPE_GUESS, item));
                                break;

                        }
                    }
                }
            }
            fragment.guessAdapter.notifyDataSetChanged();

            fragment.loadBetList();
        } else if (listModel != null && listModel.getStatus() == 0) {
            Toast.makeText(fragment.getActivity(), listModel.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
