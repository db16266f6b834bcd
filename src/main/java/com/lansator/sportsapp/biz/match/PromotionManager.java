/*
 * Records a promotion payment event and reports it to the server. submitPromotion builds a
 * Promotion from device and member details, stores it through the database-layer PromotionManager
 * and then posts it, encrypted with AESCoder, as the "list" parameter; PromotionPostListener
 * deletes the stored row once the server answers "1". Rows left stored are posted again by
 * uploadPending.
 */
package com.lansator.sportsapp.biz.match;

import android.content.Context;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.Promotion;

import java.util.List;

public class PromotionManager {
    protected static final String TAG = "PostPromotion";
    private static PromotionManager instance;
    private AbHttpUtil httpUtil = null;

    Context context;

    public PromotionManager(Context context) {
        this.context = context;

        httpUtil = new AbHttpUtil(context);
    }

    /**
     * Lazily creates one shared instance; later calls return it with the context from the first
     * call, whatever context they pass.
     */
    public static PromotionManager getInstance(Context context) {


        if (instance == null) {
            instance = new PromotionManager(context);
        }

        return instance;
    }

    public void submitPromotion(int promotionType, double promotionFee, String bonusOrderID) {
        Promotion promotion = new Promotion();
        promotion.setSRC(LoginChecker.getSource(context));
        promotion.setVERSION(LoginChecker.getVersion(context));
        promotion.setTYPE(promotionType);
        promotion.setPHONEIME(LoginChecker.getImei(context));
        promotion.setMEMBERID(AppState.getMemberId());
        promotion.setPAYFEE(promotionFee);
        promotion.setORDERID(bonusOrderID);

        // Storing before posting keeps the record if the post fails or gets any reply other than
        // "1".
        com.lansator.database.PromotionManager.getInstance(context).insert(promotion);

        postPromotion(promotion);
    }

    private void postPromotion(Promotion promotion) {
        String data = JsonHelper.toJson2(promotion);
        AbRequestParams params = new AbRequestParams();
        try {
            params.put("list", AESCoder.encode(data, AESCoder.decryptCNew()));
        } catch (AppException e) {
        }
        // Each request gets its own listener holding the record, so the matching row is deleted on
        // success.
        httpUtil.post(ApiUrls.addPromotionUrl, params, new PromotionPostListener(this, promotion));
    }

    public void uploadPending() {
        List<Promotion> promotionList = com.lansator.database.PromotionManager.getInstance(context).loadAll();
        if (promotionList != null && promotionList.size() > 0) {
            // Walks the stored list from last to first and starts one request per record without
            // waiting for earlier replies.
            for (int i = promotionList.size() - 1; i >= 0; i--) {
                final Promotion promotion = promotionList.get(i);
                String data = JsonHelper.toJson2(promotion);
                String url = ApiUrls.addPromotionUrl;
                AbRequestParams params = new AbRequestParams();
                try {
                    params.put("list", AESCoder.encode(data, AESCoder.decryptCNew()));
                } catch (AppException e) {
                }
                httpUtil.post(url, params, new PromotionPostListener(this, promotion));
            }
        }
    }
}
