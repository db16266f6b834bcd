/*
 * Parses the recommendation reply for AttentionFM. It appends the experts to the fragment's
 * adapter, creating the adapter on first use, and attaches it to the RecyclerView with a vertical
 * layout. Failures are reported by a toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertFmModle;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.List;

class AttentionResponseListener extends AbStringHttpResponseListener {
    final AttentionFM fragment;

    AttentionResponseListener(AttentionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ExpertFmModle model = JsonHelper.fromJsonLenient(content, ExpertFmModle.class);
        if (model != null) {
            if (model.getStatus() == 1) {
                List<ExpertListData> data = model.getData();
                // The adapter is created once and then reused, so later replies add to the items
                // already there rather than replacing them.
                if(fragment.adapter==null){
                    fragment.adapter = new ExpertRecommendAdapter(fragment.getActivity());
                }
                fragment.adapter.addItems(data);
                // The layout manager and adapter are set again on every successful reply, not only
                // the first.
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL,false));
                fragment.recyclerView.setAdapter(fragment.adapter);

            }else{
                ToastUtil.showToast(fragment.getActivity(),model.getMsg(), Toast.LENGTH_SHORT);
                // Status -1 clears the user in AppState, so AttentionFM's later requests send an
                // empty certificate.
                if(model.getStatus() == -1){
                    AppState.user = null;
                }
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), R.string.referral_fail_tip1, Toast.LENGTH_SHORT);
        }
    }
}
