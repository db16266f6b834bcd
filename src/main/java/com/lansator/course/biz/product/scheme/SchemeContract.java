package com.lansator.course.biz.product.scheme;

import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.scheme.SchemeDetailModel;

/**
 * Answers of the joint-purchase (合买) scheme requests of {@link com.lansator.course.api.scheme.SchemeApi}.
 */
public interface SchemeContract {

    interface DetailCallback {
        void onSchemeLoaded(boolean success, String errMsg, SchemeDetailModel data);
    }

    /**
     * data is never null: a failed request arrives as a model with a non-zero code and the
     * error text in errMsg; code 2 means the balance is too low.
     */
    interface BuyCallback {
        void onSubmitResult(boolean success, String errMsg, ABaseModel data);
    }
}
