/*
 * Shows a list of expert recommendations for the current member and a type value in a
 * RecyclerView. The request is sent from onLazyLoad and carries the member id, node id, crypto
 * certificate and type in its query. AttentionResponseListener then fills the adapter field and
 * attaches it when the reply arrives. setType has to be called before the lazy load, because type
 * starts at -1 and is read only when the URL is built.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;

public class AttentionFM extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int type = -1;
    ExpertRecommendAdapter adapter;

    private void loadAttentionList(){

        // With no user or no certificate, cer is sent as an empty value.
        String cer = AppState.user != null && AppState.user.getCryptoCer() != null ?AppState.user.getCryptoCer():"";

        String url = ApiUrls.initProductInfoUrl+"?memberId="+AppState.getUserId()+"&nodeId="+ AppConfig.getNodeId()+"&cer="+cer+"&type="+this.getType()+"&isGet=1";
        Log.i("aaa","订阅"+ApiUrls.initProductInfoUrl);

        AbHttpUtil<String> httpUtil = new AbHttpUtil<>(getActivity());
        httpUtil.get(url,new AttentionResponseListener(this));
    }


    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadAttentionList();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_attention, container, false);
        // recyclerView is bound here, and the response listener relies on it being bound before a
        // reply arrives.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }
}
