/*
 * Parses the product type HTTP response and rebuilds the fragment's flMenus from the match list
 * and pxMenus from the order list. The first entry of each list is built with the extra true flag
 * and the rest without it. Each list's first name is then shown on its floating label.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.model.ProductTypeModel;

import java.util.List;

/**
 * Fills the match and order menus from the product type response.
 */
class MatchListResponseListener extends AbStringHttpResponseListener {

    final BaseBstListFM fm;

    MatchListResponseListener(BaseBstListFM fragment) {
        this.fm = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Returns before touching the menus or labels once the fragment is detached, since both
        // belong to that fragment.
        if (fm.isDetached())
            return;
        super.onSuccess(statusCode, content);

        ProductTypeModel model = JsonHelper.fromJsonLenient(content, ProductTypeModel.class);

        // A null model or any status other than 1 leaves the current menus and labels as they
        // were.
        if (model != null && model.getStatus() == 1) {
            ProductTypeModel.DataEntity data = model.getData();
            if (data != null) {

                List<ProductTypeModel.DataEntity.ListEntity> l1 = data.getMatchList();
                // Cleared before refilling so a repeated response replaces the entries instead of
                // appending; size() is called on the list directly, so the response must carry a
                // match list.
                fm.flMenus.clear();
                for (int i = 0; i < l1.size(); i++) {
                    String name = l1.get(i).getName();
                    // String concatenation turns the numeric type into text, e.g. type 2 becomes
                    // "2".
                    String type = "" + l1.get(i).getType();
                    if (i == 0) {
                        fm.flMenus.add(new Menu(name, type, true));
                    } else {
                        fm.flMenus.add(new Menu(name, type));
                    }
                }
                if (fm.flMenus.size() > 0) {
                    TextView tvFlFloating = fm.tvFlFloating;
                    // The label update is skipped if the floating text view is not bound.
                    if (tvFlFloating != null) {
                        tvFlFloating.setText(fm.flMenus.get(0).getName());
                    }
                }

                List<ProductTypeModel.DataEntity.ListEntity> l2 = data.getOrderList();
                fm.pxMenus.clear();
                for (int i = 0; i < l2.size(); i++) {
                    String name = l2.get(i).getName();
                    String type = "" + l2.get(i).getType();
                    if (i == 0) {
                        fm.pxMenus.add(new Menu(name, type, true));
                    } else {
                        fm.pxMenus.add(new Menu(name, type));
                    }
                }
                // An empty order list leaves pxMenus empty and the label keeps its previous text.
                if (fm.pxMenus.size() > 0) {
                    fm.tvPxFloating.setText(fm.pxMenus.get(0).getName());
                }
            }
        }
    }

}
