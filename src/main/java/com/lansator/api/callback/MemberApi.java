/*
 * Builds member-scoped requests and hands them to one RequestApi, pairing each request with a
 * callback adapter that receives this instance and the caller's listener. Many request methods
 * start from a fresh RequestParams, add the current user's member id read at call time, add
 * request-specific keys and fire the call without returning anything. Results reach the caller
 * only through the listener. showBuyDialog is the only UI method: it picks a confirmation text,
 * colors it and shows an AlertDialog whose positive button forwards to the given click listener.
 */
package com.lansator.api.callback;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.Spanned;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.data.api.listener.BigOddsDataListener;
import com.lansator.data.api.listener.GroupActionListener;
import com.lansator.api.request.RequestApi;
import com.lansator.api.http.RequestParams;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.lansator.data.api.ui;
import com.lansator.net.api.view.ModelResultListener;
import com.lansator.net.api.view.RecommendStewardListener;

/**
 * 用户服务
 */
public class MemberApi {

    /**
     * Created once per MemberApi and used by every request method; no method here replaces it.
     */
    RequestApi network = new RequestApi();

    /**
     * 获取会员的昵称
     */
    private String getNickname() {
        // Reads the nickname from the current user on each call, so submitMoney and
        // submitRedPacket send whichever user is current at that moment.
        return MyApplication.getCurrentUser().getNickName();
    }

    /**
     * 获取会员ID
     */
    private String getMemberId2() {
        // Appending "" turns the member id into a string; for example, 1024 becomes "1024". That
        // string is the form passed to params.put throughout this class.
        return MyApplication.getCurrentUser().getMemberId() + "";
    }

    /**
     * 加载我的小组
     */
    public void fetchByType(Context context, String tag, String type, ui.ProductGroupCallback callback) {
        // The type string is sent as given. The response goes to ProductGroupCallback, which
        // receives this instance and the caller's listener.
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());
        params.put("type", type);

        network.requestProductGroup(context, tag, params, new ProductGroupCallback(this, callback));
    }

    /**
     * 加载金玉满堂
     */
    public void fetchByGroup(Context context, String tag, String group, com.lansator.api.service.OddsApi.JinYuManTangCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());
        params.put("groupId", group);

        network.requestJinYuManTang(context, tag, params, new JinYuManTangCallback(this, callback));
    }

    /**
     * 按期数加载金玉满堂
     */
    public void fetchByGroupTimes(Context context, String tag, String group, String times, com.lansator.api.service.OddsApi.JinYuManTangHisCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());
        params.put("groupId", group);
        // Adds timesId on top of the keys fetchByGroup sends, and uses the history request and its
        // own callback instead.
        params.put("timesId", times);

        network.requestJinYuManTangHis(context, tag, params, new JinYuManTangHisCallback(this, callback));
    }

    /**
     * 小组动作
     */
    public void setGroupState(Context context, String tag, boolean follow, String group, ui.GroupStateCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());
        // The boolean is sent as "1" for true and "0" for false. The same flag is also handed to
        // ToggleResultCallback.
        params.put("type", follow ? "1" : "0");
        params.put("groupId", group);

        network.requestJinYuManTangNoCache(context, tag, params, new ToggleResultCallback(this, callback, follow));
    }

    /**
     * 红包雨奖励
     */
    public void fetchList(Context context, String tag, OddsApi.RewardAmountCallback callback) {
        // No keys are added, so this request carries no member id.
        RequestParams params = new RequestParams();

        network.requestRedPoolRewardAmount(context, tag, params, new RedPoolRewardCallback(this, callback));
    }

    /**
     * 竞猜
     */
    public void submitMoney(Context context, String tag, String moneyId, String pos, OddsApi.RewardSubmitCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());

        params.put("moneyId", moneyId);
        params.put("pos", pos);
        // The current user's nickname is sent along with the member id, the money id and the
        // position.
        params.put("nickname", getNickname());

        network.requestABaseModelBeta(context, tag, params, new PlaySuccessCallback(this, callback));
    }

    /**
     * 参与红包雨
     * <p>
     * 返回对应的红包信息
     *
     * @param context  上下文
     * @param tag      tag
     * @param matchId  比赛ID
     * @param redId    红包ID
     * @param type     红包类型
     * @param callback Callback
     */
    public void submitRedPacket(Context context, String tag, String matchId, String redId, String type, OddsApi.RedGrabListener callback) {
        RequestParams params = new RequestParams();
        params.put("matchId", matchId);
        params.put("memberId", getMemberId2());
        params.put("redId", redId);
        // The type argument is sent under the key "kind", not "type".
        params.put("kind", type);
        params.put("nickname", getNickname());

        network.requestDkGrabRed(context, tag, params, new GrabRedResultCallback(this, callback));
    }

    /**
     * 网站数据挖金
     *
     * @param context  上下文
     * @param tag      tag
     * @param callback Callback
     */
    public void fetchById(Context context, String tag, ui.GoldFinancialCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());

        network.requestGoldFinancial(context, tag, params, new GoldFinancialCallback(this, callback));
    }

    /**
     * 修改审核推荐状态，接受推荐状态
     *
     * @param context  Context
     * @param tag      Tag
     * @param follow   审核推荐是否接受的动作
     * @param group    组ID
     * @param callback Callback
     */
    public void setGroupMember(Context context, String tag, boolean follow, String group, GroupActionListener callback) {
        // Uses the same keys as setGroupState but goes through requestProductUpdate and
        // GroupActionCallback. That callback reports code == 0 compared with follow as its flag;
        // for example, follow true with code 0 gives true.
        RequestParams params = new RequestParams();
        params.put("memberId", getMemberId2());
        params.put("type", follow ? "1" : "0");
        params.put("groupId", group);
        network.requestProductUpdate(context, tag, params, new GroupActionCallback(this, callback, follow));
    }

    /**
     * 刷新积分排行榜
     *
     * @param context Context
     * @param tag     Tag
     */
    public void fetchSimple(Context context, String tag, OddsApi.BallRankCallback callback) {
        // fetchSimple, fetchPage, updatePauseReceive, fetchLatest and fetchOpenData send no member
        // id, and among them only updatePauseReceive adds any keys.
        RequestParams params = new RequestParams();
        network.requestBallRank(context, tag, params, new BallRankCallback(this, callback));
    }

    /**
     * 主帅最新战绩
     */
    public void fetchPage(Context context, String tag, final RecommendStewardListener callback) {
        RequestParams params = new RequestParams();
        network.requestRecommendSteward(context, tag, params, new RecommendStewardCallback(this, callback));
    }

    /**
     * 接受和屏蔽
     */
    public void updatePauseReceive(Context context, String tag, String pauseIds, String receiveIds, final ModelResultListener callback) {
        RequestParams params = new RequestParams();
        params.put("pauseIds", pauseIds);
        params.put("receiveIds", receiveIds);

        network.requestABaseModelAlpha(context, tag, params, new ModelResultCallback2(this, callback));
    }

    /**
     * 大赔率
     *
     * @param context Context
     * @param tag     Tag
     */
    public void fetchLatest(Context context, String tag, BigOddsDataListener callback) {
        RequestParams params = new RequestParams();
        // The request sent is requestRecommendStewardDialog, with BigOddsRequestCallback wrapping
        // the listener.
        network.requestRecommendStewardDialog(context, tag, params, new BigOddsRequestCallback(this, callback));
    }

    /**
     * 数据精算师开通信息
     */
    public void fetchOpenData(Context context, String tag, final com.lansator.common.api.OddsApi.OpenDataListener callback) {
        RequestParams params = new RequestParams();
        network.requestDataActuaryOpen(context, tag, params, new DataActuaryOpenCallback(this, callback));
    }

    /**
     * 显示购买确认对话框
     */
    public void showBuyDialog(String tag, int option, boolean isAll, String price, Context mContext, FragmentManager fm, View.OnClickListener listener) {
        // The main color is passed twice to SpanUtil.toColorSpanned, followed by Color.RED. How
        // the three colors map onto the text is decided by SpanUtil.
        int index = mContext.getResources().getColor(R.color.main_color);
        String showString = null;
        // Option 0 always picks the buy-all text, whatever isAll is. Any other option picks the
        // buy text when isAll is false and the renew text when it is true; for example, option 1
        // with isAll true gives the renew text. Each format receives tag, then price.
        if (option == 0) {
            showString = mContext.getString(R.string.data_actuary_vip_buy_all, tag, price);
        } else if (!isAll) {
            showString = mContext.getString(R.string.data_actuary_vip_buy, tag, price);
        } else {
            showString = mContext.getString(R.string.data_actuary_vip_renew, tag, price);
        }
        Spanned builder = SpanUtil.toColorSpanned(showString, new int[]{index, index, Color.RED});

        AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("提示")
                .setTitleColor(R.color.primary_text_color)
                .setMessage(builder)
                .setMessageColor(R.color.third_text_color)
                .setPositiveButton("购买", R.color.main_color)
                .setNegativeButton("取消", R.color.third_text_color));
        // Only the positive button gets a listener, built from this instance, the caller's click
        // listener and the dialog itself.
        dialog.setOnPositiveClickListener(new AlertDialogClickListener(this, listener, dialog));
        // The dialog is shown through the given FragmentManager with no tag.
        dialog.show(fm, null);
    }

    /**
     * 购买
     *
     * @param context  Context
     * @param tag      Tag
     * @param type     商品type
     * @param callback 回调
     */
    public void buyDefault(Context context, String tag, String type, final com.lansator.api.service.OddsApi.BuyListener callback) {
        // An empty priceId is sent rather than leaving the key out.
        buyByPrice(context, tag, type, "", callback);
    }

    /**
     * 数据精算购买
     *
     * @param type    商品type
     * @param priceId 价格ID
     */
    public void buyByPrice(Context context, String tag, String type, String priceId, com.lansator.api.service.OddsApi.BuyListener callback) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("priceId", priceId);
        // The product type and the context are handed to DataActuaryBuyCallback as well as being
        // sent in the request.
        network.requestDataActuaryBuy(context, tag, params, new DataActuaryBuyCallback(this, type, callback, context));
    }
}
