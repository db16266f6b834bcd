/*
 * Wraps purchases and navigation for an expert's live items around a context. buyProduct posts the
 * purchase request and shows a loading dialog while it runs. A status of 1 calls onProductBought,
 * which subclasses can override, and any other answer ends in a toast. goPublicNumber only starts
 * an activity.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the helpers that show purchase dialogs for an expert's live items: buying an item and
 * opening the expert's public page.
 */
public class BaseDialogView {

    public final Context context;
    /** The screen the dialogs belong to (null for a non-activity context). */
    public final Activity activity;
    private LoadingDialog loadingDialog;

    public BaseDialogView(Context context) {
        this.context = context;
        // activity stays null for an application or service context, so callers that need a screen
        // must check it.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Buys the live item (type "0" single item); on success onProductBought runs.
     */
    public void buyProduct(String type, String expertId, String memberId, String mediaId) {
        AbRequestParams params = new AbRequestParams();
        params.put("app", "1");
        params.put("buyType", type);
        // With nobody signed in, the cer parameter goes out empty rather than failing on a null
        // user.
        params.put("cer", AppState.user == null ? "" : AppState.user.getCryptoCer());
        params.put("expertid", expertId);
        params.put("memberid", memberId);
        params.put("mediaId", mediaId);
        params.put("version", LoginChecker.getVersionCode(context));
        params.put("Serial", LoginChecker.getSerial(context));
        new AbHttpUtil(context).post(ApiUrls.buyLiveUrl, params, new AbStringHttpResponseListener() {
            @Override
            public void onStart() {
                // A new dialog is made at the start of every request, so the field holds the
                // latest request's dialog for onFinish to dismiss.
                loadingDialog = new LoadingDialog(context);
                loadingDialog.showLoading();
            }

            @Override
            public void onFinish() {
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // Lenient parsing gives null for an answer that cannot be read. That case shows a
                // fixed failure text, and any status other than 1 shows the server's message.
                BstPayResult result = JsonHelper.fromJsonLenient(content, BstPayResult.class);
                if (result != null && result.getStatus() == 1) {
                    // No item is known here, so overrides of onProductBought must accept null.
                    onProductBought(null);
                } else {
                    ToastUtil.show(context, result == null ? "购买失败" : result.getActualMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * The item is paid for: lists refresh through the play-success event.
     */
    public void onProductBought(BstProductInfoItem item) {
        EventBus.getDefault().post(new sendPlaySuccess());
        // Clears the shared isTraced flag after posting the event, on every successful purchase.
        AppState.isTraced = false;
    }

    /**
     * Opens the expert's page of lives.
     */
    public void goPublicNumber(String expertId, String name, int authorType) {
        Intent intent = new Intent(context, ExpertLiveinfoActivity.class);
        intent.putExtra("expertId", expertId);
        intent.putExtra("titie", name);
        intent.putExtra("authorType", authorType);
        context.startActivity(intent);
    }
}
