/*
 * Click listener that forwards every click to MyCattleManProductInfoActivity.openWebPage on the
 * activity given at construction.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class ProductInfoClickListener implements View.OnClickListener {
     final MyCattleManProductInfoActivity activity;

     ProductInfoClickListener(MyCattleManProductInfoActivity activity) {
          this.activity = activity;
     }

     @Override
     public void onClick(View view) {
          this.activity.openWebPage();
     }
}
