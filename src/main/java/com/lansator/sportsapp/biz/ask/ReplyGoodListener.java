/*
 * Handles the response to liking a reply on QuestionDetailActivity. A progress dialog covers the
 * request. When the code is 0, the reply's like flag and count are flipped locally and the
 * header's like counter is updated directly.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;

/**
 * Package: com.lansator.sportsapp.biz.ask
 * ClassName: ReplyGoodListener
 * Description: 回复点赞
 */
class ReplyGoodListener extends AbStringHttpResponseListener {
    final QuestionDetailActivity activity;
    final AskLookerList.ReplyInfoEntity entity;

    ReplyGoodListener(QuestionDetailActivity activity, AskLookerList.ReplyInfoEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ABaseModel baseModel = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (baseModel == null) {
            activity.showToast("数据出错");
            return;
        }
        // The server message is shown whether or not the code is 0.
        activity.showToast(baseModel.getErrMsg());
        if (baseModel.getCode() == 0) {
            // Example: a liked reply with 3 likes becomes 0 with 2; an unliked one with 3 becomes
            // 1 with 4.
            if (entity.isGood()) {
                entity.setIsGood(0);
                entity.setGoodCount(entity.getGoodCount() - 1);
            } else {
                entity.setIsGood(1);
                entity.setGoodCount(entity.getGoodCount() + 1);
            }
            // The header view is updated directly instead of through an adapter, so its selected
            // state and number follow the entity.
            activity.headerHolder.mLikeCountTv.setSelected(entity.isGood());
            activity.headerHolder.mLikeCountTv.setText(String.valueOf(entity.getGoodCount()));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }
}
