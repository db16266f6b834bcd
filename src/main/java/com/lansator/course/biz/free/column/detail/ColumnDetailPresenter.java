/*
 * Presenter for the column article screen that registers itself with the view on construction and
 * uses a column API built on first use. loadDetail shows loading and fetches the article. Only
 * after the article arrives does it fetch the related products for the current member. A failed
 * detail reports onLoadFailed and skips the products. Like, comment and reward each report success
 * and a message to the view, preferring a server alert on error. The view must be a Fragment,
 * since the API and the user id take its context.
 */
package com.lansator.course.biz.free.column.detail;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.free.column.ColumnDetailApi;
import com.lansator.course.model.free.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.course.utils.UserManager;

/**
 * Loads a column article and its related products, and sends the user's like, comment and
 * reward, each result going to the view.
 */
public class ColumnDetailPresenter implements ColumnDetailContract.Presenter {

    private final ColumnDetailContract.View view;
    private final String id;
    private ColumnDetailApi api;

    public ColumnDetailPresenter(ColumnDetailContract.View view, String id) {
        this.view = view;
        this.id = id;
        // Called in the constructor, so the view holds its presenter as soon as the presenter
        // exists.
        view.setPresenter(this);
    }

    private ColumnDetailApi api() {
        if (api == null) {
            // The cast requires the view passed in to be a Fragment; any other view throws
            // ClassCastException on the first request.
            api = new ColumnDetailApi(((Fragment) view).getContext());
        }
        return api;
    }

    private String userId() {
        // Reads the signed-in member id at each call, so products and rewards use whoever is
        // signed in at that moment.
        return UserManager.getInstance().getUser(((Fragment) view).getContext()).getMemberId();
    }

    private static String message(ApiRequestResponse2<?> response, String fallback) {
        // The alert replaces the fallback only on error with a non-empty alert; a success always
        // shows the fallback text.
        return response.hasError() && !TextUtils.isEmpty(response.getAlert()) ? response.getAlert() : fallback;
    }

    @Override
    public void loadDetail() {
        view.showLoading();
        api().getColumnDetail(id, new ApiCallback<ColumnDetailInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<ColumnDetailInfo> response) {
                // Hidden before branching, so loading ends on both success and failure.
                view.hideLoading();
                if (response.hasError() || response.getData() == null) {
                    view.onLoadFailed();
                } else {
                    view.onDetailLoaded(response.getData());
                    // Products are fetched only after the detail succeeds, so a failed detail
                    // makes one request, not two.
                    loadProducts();
                }
            }
        });
    }

    private void loadProducts() {
        api().getColumnProduct(userId(), id, new ApiCallback<ColumnDetailProductInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<ColumnDetailProductInfo> response) {
                // A failed product request is silent; the view keeps whatever products it already
                // shows.
                if (!response.hasError() && response.getData() != null) {
                    view.onProductsLoaded(response.getData());
                }
            }
        });
    }

    @Override
    public void reload() {
        loadDetail();
    }

    @Override
    public void praise() {
        api().likeColumn(id, new ApiCallback<String>() {
            @Override
            public void onResponse(ApiRequestResponse2<String> response) {
                view.onPraiseResult(!response.hasError(), message(response, response.hasError() ? "点赞失败" : "点赞成功"));
            }
        });
    }

    @Override
    public void submitComment(String comment, String atId) {
        view.showLoading();
        api().postNewsComment(id, comment, atId, new ApiCallback<String>() {
            @Override
            public void onResponse(ApiRequestResponse2<String> response) {
                view.hideLoading();
                view.onCommentResult(!response.hasError(), message(response, response.hasError() ? "评论失败" : "评论成功"));
            }
        });
    }

    @Override
    public void praiseComment(String productId) {
        view.showLoading();
        // The product id stands for the chosen reward amount and is sent with the current member
        // id.
        api().updateColumnProduct(productId, userId(), new ApiCallback<String>() {
            @Override
            public void onResponse(ApiRequestResponse2<String> response) {
                view.hideLoading();
                view.onRewardResult(!response.hasError(), message(response, response.hasError() ? "赞赏失败" : "赞赏成功"));
            }
        });
    }

    @Override
    public void destroy() {
        // Guarded so destroy can run twice or before any request; a later call builds a fresh API.
        if (api != null) {
            api.dispose();
            api = null;
        }
    }
}
