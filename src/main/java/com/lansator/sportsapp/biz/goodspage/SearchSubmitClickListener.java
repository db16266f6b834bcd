/*
 * Starts the goods list screen as a search, passing type 1, the keyword from the search field as
 * key, and a display name.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;

import com.lansator.bstapplib.R;

class SearchSubmitClickListener implements View.OnClickListener {
    final GoodsSearchInputViewActivity activity;

    SearchSubmitClickListener(GoodsSearchInputViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity, GoodsViewActivity.class);
        String AutoText = activity.searchInput.getText().toString().trim();
        String keyword = "";
        // Blank text falls back to the hint: the default goodsSearch hint gives an empty key, and
        // any other hint becomes the key. Text that is not blank is sent untrimmed, so " ball "
        // stays " ball ".
        if (AutoText.equals("")) {
            if (activity.searchInput.getHint().toString().trim().equals(activity.getResources()
                    .getString(R.string.goodsSearch)))
                keyword = "";
            else
                keyword = activity.searchInput.getHint().toString();
        } else {
            keyword = activity.searchInput.getText().toString();
        }
        myIntent.putExtra("type", 1);
        myIntent.putExtra("key", keyword);
        myIntent.putExtra("name", "搜索结果");
        activity.startActivity(myIntent);
    }
}
