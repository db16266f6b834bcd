/*
 * Turns a search-suggestion reply requested by SearchTextWatcher into the search field's dropdown.
 * The parsed products and their names are stored on the activity, which both this listener and the
 * watcher share.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.widget.ArrayAdapter;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GoodsSearchProduct;

import java.util.ArrayList;

class SearchSuggestionResponseListener extends AbStringHttpResponseListener {
    final SearchTextWatcher watcher;

    SearchSuggestionResponseListener(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        watcher.activity.products = new ArrayList<GoodsSearchProduct>();
        // products is replaced by whatever parseList returns. A null result skips the block below,
        // so the previous suggestions and dropdown stay in place.
        watcher.activity.products = JsonHelper.parseList(
                content, GoodsSearchProduct.class);
        if (watcher.activity.products != null) {
            // The suggestions list is cleared, then filled with the names from this reply.
            watcher.activity.suggestions.clear();
            // Names are added in reply order, repeats included, so the dropdown mirrors the reply
            // exactly.
            for (GoodsSearchProduct item : watcher.activity.products) {
                watcher.activity.suggestions.add(item.getFPRODUCTNAME());
                System.out.println("item.getFPRODUCTNAME=" + item.getFPRODUCTNAME());
            }
            // Each reply builds and sets a new adapter, then opens the dropdown with the
            // current list.
            watcher.activity.suggestionAdapter = new ArrayAdapter<String>(
                    watcher.activity,
                    android.R.layout.simple_dropdown_item_1line,
                    watcher.activity.suggestions);
            watcher.activity.searchInput
                    .setAdapter(watcher.activity.suggestionAdapter);
            watcher.activity.suggestionAdapter.notifyDataSetInvalidated();
            // The dropdown is opened directly instead of waiting for the field's own filtering, so
            // it shows after every reply that parses to a non-null list.
            watcher.activity.searchInput.showDropDown();
        }
    }
}
