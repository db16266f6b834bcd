/*
 * Applies the like response: the body is parsed leniently into a PraiseModel, a code of 0 marks
 * the shared entity as liked, raises its count and refreshes the adapter, and any other code shows
 * the server message if it is not empty.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.text.TextUtils;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.PraiseModel;

class PraiseResponseListener extends AbStringHttpResponseListener {
    final PraiseClickListener owner;
    
    PraiseResponseListener(PraiseClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }
    
    @Override
    public void onFinish() {
        super.onFinish();
    }
    
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        PraiseModel modle = JsonHelper.fromJsonLenient(content, PraiseModel.class);
        
        // A null parse result is ignored, so a malformed body changes nothing.
        if (modle != null) {
            
            if (modle.getCode() == 0) {
                this.owner.entity.setPraise(true);
                // The count is raised locally instead of being reloaded; for example, a count of 4
                // becomes 5.
                this.owner.entity.setPraiseCount(this.owner.entity.getPraiseCount() + 1);
                this.owner.adapter.notifyDataSetChanged();
                
            } else {
                if (!TextUtils.isEmpty(modle.getMsg())) {
                    Toast.makeText(this.owner.adapter.holder.tvZan.getContext(), modle.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
