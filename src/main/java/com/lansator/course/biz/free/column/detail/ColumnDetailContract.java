package com.lansator.course.biz.free.column.detail;

import com.lansator.course.model.free.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;

/**
 * A column (or news) article: its detail, the products related to it, and the user's actions on
 * it. Screens that offer only some actions keep the other results' default, which does nothing.
 */
public interface ColumnDetailContract {

    interface View {
        void setPresenter(Presenter presenter);

        void onDetailLoaded(ColumnDetailInfo detail);

        void onProductsLoaded(ColumnDetailProductInfo productInfo);

        void showLoading();

        void hideLoading();

        default void onLoadFailed() {
        }

        default void onPraiseResult(boolean success, String message) {
        }

        default void onCommentResult(boolean success, String message) {
        }

        default void onRewardResult(boolean success, String message) {
        }

        default void onBuyResult(boolean success, String message) {
        }

        default void onCollectResult(boolean success, String message) {
        }

        default void onFollowResult(boolean success, String message) {
        }
    }

    interface Presenter {
        /**
         * Loads the article, then the products related to it.
         */
        void loadDetail();

        void reload();

        /**
         * Likes the article for the signed-in user.
         */
        void praise();

        /**
         * @param atId the comment answered, or "" for a new comment
         */
        void submitComment(String comment, String atId);

        /**
         * Rewards the article with the product (the reward amount) of the id.
         */
        void praiseComment(String productId);

        void destroy();
    }
}
