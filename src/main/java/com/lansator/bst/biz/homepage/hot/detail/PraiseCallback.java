/*
 * Applies the result of a praise request. It always closes the loading dialog and passes failures
 * to the view with the server's alert. On success it updates the comment object locally before
 * telling the view to redraw.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;
import com.lansator.sportsapp.util.NumberUtil;

class PraiseCallback implements ResultCallback<String> {
    //region member variables

    final HotNewsDetailPresenterImpl presenter;
    final HotNewsDetailCommentItem comment;

    //endregion

    PraiseCallback(HotNewsDetailPresenterImpl presenter, HotNewsDetailCommentItem comment) {
        this.presenter = presenter;
        this.comment = comment;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.hideLoading();
        if (response.hasError()) {
            presenter.view.onPraiseResult(false, response.getAlert());
        } else {
            // The count only moves when hasPrainse() was false, and the flag is then set so a
            // later success leaves it alone. For example, a praise count of "7" becomes "8" and
            // hadPraise becomes "1".
            if (!comment.hasPrainse()) { // server says success, then add the number by local
                int num = NumberUtil.toInt(comment.getPraise());
                ++num;
                comment.setPraise(String.valueOf(num));
                comment.setHadPraise("1");
            }
            presenter.view.onPraiseResult(true, "");
        }
    }
}
