/*
 * Turns the promotion index reply into the flat row list that ExpertPromotionFragment's adapter
 * draws. Each success clears fragment.models, then adds a type 0 header and one type 1 row per
 * product, then a type 3 header and one type 2 row per question. A section is skipped when its
 * list is null or empty. The status view switches between error, empty and content, and the
 * pull-to-refresh frame is completed on both success and finish.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;

import java.util.List;

class ExpertPromotionResponseListener extends AbStringHttpResponseListener {
    final ExpertPromotionFragment fragment;

    ExpertPromotionResponseListener(ExpertPromotionFragment expertPromotionFragment) {
        this.fragment = expertPromotionFragment;
    }

    @Override
    public void onFailure(int statusCode,
                          String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        this.fragment.mExpertMultipleStatusView.showError();
    }

    @Override
    public void onFinish() {
        fragment.mPtrFrameLayout.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        fragment.mPtrFrameLayout.refreshComplete();
        // Clearing before parsing means a bad reply also leaves the list empty; each exit path
        // calls notifyDataSetChanged so the adapter matches the cleared list.
        fragment.models.clear();

        ExpertPromotionIndexModel temp = JsonHelper.fromJsonLenient(content, ExpertPromotionIndexModel.class);
        if (temp == null
                || temp.getCode() != 0
                || temp.getStatus() != 1) {
            fragment.adapter.notifyDataSetChanged();
            fragment.mExpertMultipleStatusView.showError();
            return;
        }

        // A missing data block also shows the error view.
        if (temp.getData() == null) {
            fragment.adapter.notifyDataSetChanged();
            fragment.mExpertMultipleStatusView.showError();
            return;
        }

        final ExpertPromotionIndexModel.DataEntity data = temp.getData();
        List<ExpertListData> productList = data.getProductList();
        // For 2 products and 3 questions the row types become 0,1,1,3,2,2,2, seven rows in all.
        if (null != productList && productList.size() > 0) {
            fragment.models.add(new ExpertPromotionModel(0));
            for (ExpertListData tdata : productList) {
                fragment.models.add(new ExpertPromotionModel(1, tdata));
            }
        }
        List<ConsultModel.QuestionsEntity> questionsEntityList = data.getQaList();
        if (null != questionsEntityList && questionsEntityList.size() > 0) {
            fragment.models.add(new ExpertPromotionModel(3));
            for (ConsultModel.QuestionsEntity tdata : questionsEntityList) {
                fragment.models.add(new ExpertPromotionModel(2, tdata));
            }
        }

        if (fragment.models.size() > 0) {
            this.fragment.mExpertMultipleStatusView.showContent();
        } else {
            //如果没有数据
            if (fragment.listener != null) {
                fragment.listener.onValue(true);
            }
            this.fragment.mExpertMultipleStatusView.showEmpty();
        }

        fragment.adapter.notifyDataSetChanged();
    }

}
