package com.lansator.bst.biz.scheme.list.detail;

import android.content.Context;

import com.lansator.bst.api.scheme.SchemeServerApi;
import com.lansator.sportsapp.service.UserService;

/**
 * Wraps SchemeServerApi. Each call wraps the caller's callback so that it receives a success flag,
 * the alert and the model.
 */
public class SchemeRepository {

    Context context;

    SchemeServerApi api;

    public SchemeRepository(Context context) {
        this.context = context;
        api = new SchemeServerApi(context);
    }

    /**
     * 获取方案详情
     * @param schemeId 方案ID
     * @param callback 回调
     */
    public void getSchemeDetail(String schemeId, SchemeCallbacks.DetailCallback callback) {
        api.fetchSchemeDetail(schemeId, new SchemeDetailCallback(this, callback));
    }

    /**
     * 投注
     * @param schemeId  方案ID
     * @param moneyId   投注额度
     * @param callback  回调
     */
    public void placeBet(String schemeId,String moneyId, SchemeCallbacks.BetCallback callback) {
        // The nickname is read when the bet is placed, so the bet goes out under whichever user is
        // current at that moment.
        String username = UserService.getInstance().getUser(context).getNickName();
        api.joinScheme(schemeId, moneyId,username,new SchemeBetCallback(this, callback));
    }

    /**
     * 加载购买记录
     * @param schemeId  方案ID
     * @param lastId    最后一条记录ID
     * @param callback  回调
     */
    public void loadBuyLog(String schemeId, String userId, int page, String lastId, SchemeCallbacks.BuyLogCallback callback) {
        // The page and lastId values go only to the paged fetch. loadBuyLogList fetches without
        // them, and both report through onBuyLogResult.
        api.fetchBuyLogPage(schemeId, userId, page, lastId, new SchemeBuyLogPageCallback(this, callback));
    }

    /**
     * 加载购买记录
     * @param schemeId  方案ID
     * @param callback  回调
     */
    public void loadBuyLogList(String schemeId, String userId, SchemeCallbacks.BuyLogCallback callback) {
        api.fetchBuyLog(schemeId, userId, new SchemeBuyLogCallback(this, callback));
    }


}
