/*
 * Declares the listener interfaces through which PromotionProductApi reports results. Each
 * callback in this package calls one of them with three things: a success flag, the response's
 * alert text in the parameter named code or action, and the parsed data. Callers should not rely
 * on that data when the flag is false. The listeners differ only in their data type and, for some,
 * in their method name.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.bst.biz.product.guess.GuessList;
import com.lansator.bst.model.chattask.ChatTaskListModel;
import com.lansator.bst.model.guess.CoompeteGuessModel;
import com.lansator.bst.model.guess.GuessAddAnswerModel;
import com.lansator.bst.model.guess.UserGuessLogModel;
import com.lansator.bst.model.logicians.LogiciansModel;
import com.lansator.bst.model.login.ShopBindModel;
import com.lansator.bst.model.product.GroupDetail;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.bst.model.product.MyProductModel;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.ProductListModel;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;
import com.lansator.sportsapp.model.dklive.GuessingRecordModel;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.model.product.ExpertDetail;
import com.lansator.sportsapp.model.product.ProductFourteenMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 推介回调接口
 */
public interface PromotionCallbacks {
    /**
     * Here result is true only when there was no error and productDetail is non-null, as
     * ProductDetailCallback decides.
     */
    interface ProductDetailListener {
        void onResult(boolean result, String code, NewBstProductDetail productDetail);
    }

    interface BstProductInfoListener {
        void onResult(boolean result, String code, List<BstProductInfoItem> infoItems);
    }

    interface PromotionDetailListener {
        void onResult(boolean result, String code, PromotionDetailModel promotionDetailModel);
    }

    interface ProductFourteenListener {
        void onResult(boolean result, String code,
                      ArrayList<ProductFourteenMode> productFourteenModeList);
    }

    /**
     * Because its method is named onResult2, a class implementing both this and
     * BaseModelAltListener, whose onResult takes the same parameter types, gets two separate
     * methods.
     */
    interface BaseModelResultListener {
        void onResult2(boolean result, String code, ABaseModel baseModel);
    }

    interface BaseModelAltListener {
        void onResult(boolean result, String action, ABaseModel baseModel);
    }

    /**
     * BaseModelCallback calls this; its distinct name likewise keeps it apart from the other
     * ABaseModel listeners.
     */
    interface BaseModelListener {
        void onBaseModelResult(boolean result, String code, ABaseModel baseModel);
    }

    interface ProductListListener {
        void onResult(boolean result, String code, ProductListModel productListModel);
    }

    /**
     * Both ProductListTypeCallback and ProductListTypeBackupCallback feed this listener with the
     * same success rule; NewPromotionProductFragment implements it.
     */
    interface ProductListTypeListener {
        void onResult(boolean result, String code, ProductListTypeModel productListTypeModel);
    }

    interface CompeteGuessListener {
        void onResult(boolean result, String code, CoompeteGuessModel coompeteGuessModel);
    }

    interface GuessAddAnswerListener {
        void onResult(boolean result, String code, GuessAddAnswerModel guessAddAnswerModel);
    }

    /**
     * The list-typed listeners whose method is onResult erase to the same signature, so one class
     * can implement only one of them; this listener and ChatTaskListListener use their own method
     * names and can sit alongside one of those.
     */
    interface LaunchBstListListener {
        void onLaunchBstListResult(boolean result, String code, ArrayList<LaunchBstModel> launchBstModels);
    }

    interface ChatTaskListListener {
        void onChatTaskListResult(boolean result, String code,
                                  ArrayList<ChatTaskListModel> chatTaskListModels);
    }

    interface GuessDetailListener {
        void onResult(boolean result, String code, GuessList productGuessList);
    }

    interface GuessingRecordListener {
        void onResult(boolean result, String code, GuessingRecordModel guessingRecordModel);
    }

    interface UserGuessLogListListener {
        void onResult(boolean result, String code, ArrayList<UserGuessLogModel> models);
    }

    interface GroupDetailModelListener {
        void onResult(boolean result, String code, GroupDetailModel groupDetailModel);
    }

    interface LogiciansListener {
        void onResult(boolean result, String code, LogiciansModel logiciansModel);
    }

    interface ShopBindListener {
        void onResult(boolean result, String code, ShopBindModel shopBindModel);
    }

    /**
     * ExpertAttentionCallback sets result from code 0 alone and does not check hasError().
     */
    interface ExpertAttentionListener {
        void onResult(boolean result, String code, ExpertAttentionModel model);
    }

    interface AnalysisListListener {
        void onResult(boolean result, String code, ArrayList<AnalysisListItem> analysisListItems);
    }

    /**
     * SchemeListCallback, and MyProductCallback for MyProductListener, also decide result from
     * code 0 alone.
     */
    interface SchemeListListener {
        void onResult(boolean result, String code, SchemeListInfo model);
    }

    interface MyProductListener {
        void onResult(boolean result, String code, MyProductModel model);
    }

    /**
     * ExpertDetailCallback, and GroupDetailCallback for the next interface, decide result from
     * hasError() alone.
     */
    interface ExpertDetailListener {
        void onResult(boolean result, String code, ExpertDetail model);
    }

    interface GroupDetailListener {
        void onResult(boolean result, String code, GroupDetail model);
    }
}
