package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.model.home.column.ColumnDetailInfo;

/**
 * 栏目详情页面 presenter
 */

public class ColumnDetailPresenter implements ColumnDetailContract.Presenter {
    /**
     * The presenter is bound to one news id for its lifetime. The callbacks read view and
     * detailInfo directly.
     */
    ColumnDetailContract.View2 view;
    private ColumnDetailApi api;
    private String newsId;
    ColumnDetailInfo detailInfo;

    public ColumnDetailPresenter(ColumnDetailContract.View2 view, String newsId) {
        this.view = view;
        this.newsId = newsId;
        api = new ColumnDetailApi(view.getContext());
    }

    @Override
    public void addComment(String content, String thumbnail) {
        view.showLoading();
        api.addNewsComment(newsId, content, thumbnail, new CommentResultCallback(this));
    }

    @Override
    public void submitReward(String id) {
        view.showLoading();
        api.submitReward(newsId, id, new PraiseResultCallback(this));
    }

    @Override
    public void loadExpertList() {
        // Expert loading needs the expert id from the detail, so it is a no-op until a detail load
        // succeeds.
        if (null != detailInfo) {
            api.getExpertRelationTj(detailInfo.getExpertid(), newsId, new ExpertListCallback(this));
        }
    }

    @Override
    public void onDetach() {
        // Call this when the view goes away so pending requests stop reporting to it.
        api.dispose();
    }

    @Override
    public void unpraise() {
        view.showLoading();
        api.unpraiseNews(newsId, new ActionResultCallback(this));
    }

    @Override
    public void start() {
        // Start and refresh both reload the detail. A successful detail load also reloads the
        // expert list.
        loadDetail();
    }

    @Override
    public void refresh() {
        loadDetail();
    }

    private void loadDetail() {
        api.getNewsDetail(newsId, new DetailCallback(this));
    }

    private void loadProduct(String type) {
        api.getRewardProducts(newsId, type, new ProductCallback(this));
    }
}
