/*
 * Shows a floating prize icon on a product page and opens the activity draw dialog from it. The
 * constructor builds a 68 dp DrawFloatView, registers itself as the view's icon-click listener and
 * creates a PayServerApi. loadFloatIcon asks the server for the icon, and PrizeIconCallback shows
 * it on floatView. Tapping the icon, or calling showDialog on leaving, goes through onIconClick,
 * which needs an Activity context and a passed login check. release detaches the view and disposes
 * the API when the page ends.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.sportsapp.core.LoginChecker;

public class AnalysisPayHelper implements DrawFloatView.IconClickListener {

    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    private Context context;
    /**
     * Package-visible so PrizeIconCallback can show the icon on it.
     */
    DrawFloatView floatView;
    private String productId;
    private PayServerApi payApi;
    private FragmentManager fragmentManager;
    /**
     * Last dialog created by onIconClick; it stays non-null afterwards, which is what stops
     * showDialog from offering the dialog again.
     */
    private ActivityDrawDialog drawDialog;

    public AnalysisPayHelper(Context context, String productId, FragmentManager fragmentManager) {
        this.context = context;
        this.productId = productId;
        this.fragmentManager = fragmentManager;
        floatView = new DrawFloatView(this.context);
        floatView.setOnIconClickListener(this);
        floatView.setSize(AbViewUtil.dip2px(context, 68));
        payApi = new PayServerApi(this.context);
    }

    private void requestPrizeIcon() {
        payApi.loadPrizeIcon(productId, new PrizeIconCallback(this));
    }

    public void release() {
        floatView.onDetach();
        payApi.dispose();
    }

    public void loadFloatIcon() {
        requestPrizeIcon();
    }

    /**
     * On leaving the page: while the prize icon is up and no draw dialog has been opened, the draw
     * dialog is offered once.
     */
    public void showDialog() {
        if (floatView.isAttachedToWindow() && drawDialog == null) {
            onIconClick();
        }
    }

    @Override
    public void onIconClick() {
        if (!(context instanceof Activity) || !LoginChecker.checkLogin((Activity) context))
            return;
        // A dialog still added is dismissed before the new one is created, so the old one does not
        // stay under the new one.
        if (null != drawDialog && drawDialog.isAdded())
            drawDialog.dismissAllowingStateLoss();
        drawDialog = new ActivityDrawDialog();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (drawDialog.isAdded()) transaction.show(drawDialog);
        else transaction.add(drawDialog, drawDialog.getClass().getName());
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of that state not recording it.
        transaction.commitAllowingStateLoss();
    }
}
