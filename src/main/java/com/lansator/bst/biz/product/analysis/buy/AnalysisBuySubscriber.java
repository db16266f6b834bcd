package com.lansator.bst.biz.product.analysis.buy;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.home.TjListItem;

/**
 * Buys an analysis straight from a list row through PayHelper, and once the purchase went through
 * asks the list to reload so the row shows as bought.
 */
public class AnalysisBuySubscriber implements PayHelper.ItemListener {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final AnalysisReloadListener reloadListener;
    private final PayHelper payHelper;

    public AnalysisBuySubscriber(Context context, FragmentManager fragmentManager, AnalysisReloadListener reloadListener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.reloadListener = reloadListener;
        this.payHelper = new PayHelper(context);
        this.payHelper.setItemListener(this);
    }

    /**
     * A guest is sent to log in first; nothing is bought then.
     */
    public void buy(TjListItem item) {
        if (!LoginChecker.checkLogin(context)) {
            return;
        }
        payHelper.setProductId(item.getProductId());
        payHelper.setFree(item.isFree() ? 1 : 0);
        payHelper.payWithManager("1", item.getProductId(), item.getId(), "", item.getPrice(), fragmentManager);
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        if (reloadListener != null) {
            reloadListener.onReload();
        }
    }

    /**
     * The screen that shows the list reloads it after a purchase.
     */
    public interface AnalysisReloadListener {
        void onReload();
    }
}
