package com.lansator.course.biz.product.detail;

import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.home.index.AnalysisListItem;
import com.lansator.course.model.product.ExpertAttentionModel;
import com.lansator.course.model.product.ExpertDetail;
import com.lansator.course.model.product.GroupDetail;
import com.lansator.course.model.product.NewBstProductDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers of {@link ProductDetailPresenter}: success tells whether the request went through and
 * the server accepted it; message is the server's or the network's text for the user.
 */
public interface ProductDetailContract {

    /** A product's detail page. */
    interface ItemCallback {
        void onDetailLoaded(boolean success, String message, NewBstProductDetail data);
    }

    interface AttentionCallback {
        void onAttentionChanged(boolean success, String message, ABaseModel data);
    }

    interface RemindCallback {
        void onRemindChanged(boolean success, String message, ABaseModel data);
    }

    /** The product's analyses alone, reloaded after something was bought. */
    interface BuyCallback {
        void onTjListLoaded(boolean success, String message, List<BstProductInfoItem> analysisList);
    }

    /** A package (套餐). */
    interface Callback {
        void onGroupLoaded(boolean success, String message, GroupDetail groupDetail);
    }

    interface MatchAnalysisView {
        void onMatchAnalysisLoaded(boolean success, String message, ArrayList<AnalysisListItem> items);
    }

    interface ExpertDetailView {
        void onExpertDetailLoaded(boolean success, String message, ExpertDetail expertDetail);
    }

    /** The experts the user follows. */
    interface AttentionChangeListener {
        void onExpertAttentionResult(boolean success, String message, ExpertAttentionModel model);
    }
}
