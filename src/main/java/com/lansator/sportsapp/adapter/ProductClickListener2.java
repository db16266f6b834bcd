/*
 * Handles a tap on an item of CattleManAdapter and opens either the product info page or the
 * product detail page, but only after LoginChecker confirms a login. An entity with player type 1
 * opens CattleManProductInfoActivity with an owner flag, the member id and the product name. Any
 * other player type uses BstProductDetailActivity.intentForProduct with the entity's member id.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.CattleManModel;

class ProductClickListener2 implements View.OnClickListener {
        final CattleManAdapter adapter;
        final CattleManModel.DataEntity entity;
        private final String memberId;

        ProductClickListener2(CattleManAdapter adapter, CattleManModel.DataEntity entity, String memberId) {
            this.adapter = adapter;
            this.entity = entity;
            this.memberId = memberId;
        }

        @Override
        public void onClick(View v) {
            // adapter.context must be an Activity because of this cast; when checkLogin returns
            // false, nothing is opened.
            if (LoginChecker.checkLogin((Activity) adapter.context)) {
                Intent intent = null;
                if (entity.getPlayerType()==1){
                    intent = new Intent(adapter.context, CattleManProductInfoActivity.class);
                    // The user id is turned into a string by concatenation. For example, id 42
                    // becomes "42", which matches memberId "42" and sets owner to true.
                    if (TextUtils.equals(memberId, AppState.getUserId() + "")) {
                        intent.putExtra("owner", true);
                    }else {
                        intent.putExtra("owner", false);
                    }
                    intent.putExtra("MemberId", memberId);
                    intent.putExtra("productName", entity.getName());
                }else {
                    // entity.getMemberId() must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    intent = BstProductDetailActivity.intentForProduct(adapter.context,Integer.parseInt(entity.getMemberId()));
                }

                if (intent != null) {
                    // When the adapter is enabled the page opens for a result with request code
                    // REQUEST_CODE_ADD. Otherwise it opens with no result.
                    if (adapter.enabled) ((Activity) adapter.context).startActivityForResult(intent, AddAttentionActivity.REQUEST_CODE_ADD);
                    else adapter.context.startActivity(intent);
                }
            }
        }
    }
