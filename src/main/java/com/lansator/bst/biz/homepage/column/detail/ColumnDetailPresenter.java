/*
 * Drives a column detail screen for one news id. It loads the detail, then the related expert list
 * and reward products, and sends praise, reward and comment requests. Each request gets its own
 * callback object holding this presenter; the callback reports to the shared view and, for the
 * detail, stores the loaded info here.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.model.home.column.ColumnDetailInfo;

/**
 * 栏目详情页面 presenter
 */

public class ColumnDetailPresenter implements ColumnDetailContract.Presenter {
    ColumnDetailContract.View2 view;
    private ColumnDetailApi api;
    private String newsId;
    /**
     * Set by DetailCallback after a successful load; it stays null until then.
     */
    ColumnDetailInfo detailInfo;

    public ColumnDetailPresenter(ColumnDetailContract.View2 view, String newsId) {
        this.view = view;
        this.newsId = newsId;
        api = new ColumnDetailApi(view.getContext());
    }

    @Override
    public void submitComment(String content, String parentId) {
        view.showProgressDialog();
        api.addNewsComment(newsId, content, parentId, new CommentResultCallback(this));
    }

    @Override
    public void reward(String id) {
        view.showProgressDialog();
        api.submitReward(newsId, id, new PraiseResultCallback(this));
    }

    @Override
    public void reloadAnalysis() {
        // The expert id comes from the loaded detail, so nothing is requested before the first
        // successful detail load.
        if (null != detailInfo) {
            api.getExpertRelationTj(detailInfo.getExpertid(), newsId, new ExpertListCallback(this));
        }
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void praise() {
        view.showProgressDialog();
        api.praiseNews(newsId, new ActionResultCallback(this));
    }

    @Override
    public void start() {
        loadDetail();
    }

    @Override
    public void refresh() {
        loadDetail();
    }

    void loadDetail() {
        api.getNewsDetail(newsId, new DetailCallback(this));
    }

    /** The reward quotas and the expert's products offered in the reward dialog. */
    void loadProduct(String expertId) {
        api.getRewardProducts(newsId, expertId, new ProductCallback(this));
    }
}
