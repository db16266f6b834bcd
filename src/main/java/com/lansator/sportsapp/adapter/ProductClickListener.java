/*
 * On a buy-button tap, after a login check, opens PayWebViewActivity. The title and url come from
 * LoginChecker.getPayPageInfo("0"), and the product id comes from the tapped view's tag.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.List;

class ProductClickListener implements View.OnClickListener {
    final ReferralSquareAdapter adapter;

    ProductClickListener(ReferralSquareAdapter referralSquareAdapter) {
        adapter = referralSquareAdapter;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            // Element 0 is used as the title and element 1 as the url, so the returned list needs
            // at least two entries.
            List<String> list = LoginChecker.getPayPageInfo("0");
            // The tapped view's tag must be an Integer product id, as ReferralSquareAdapter sets
            // on its buy image.
            Intent intent = new Intent(adapter.context, PayWebViewActivity.class);
            intent.putExtra("title", list.get(0));
            intent.putExtra("url", list.get(1));
            // 商品ID
            intent.putExtra("ProductId", (Integer) view.getTag());
            adapter.context.startActivity(intent);
        }
    }
}
