/*
 * Bottom-sheet dialog that lists the props passed in its arguments, lets the user pick one and a
 * count, and submits the purchase through DkChatRoomApi.buyLive for the given media and room.
 * newInstance packs the ids and the list into arguments, and onCreate reads them and creates the
 * API. onCreateView inflates and binds the views, then onActivityCreated fills the account line
 * and builds the list, so list setup needs both the arguments and the bound views. Props are split
 * into pages of six, shown in a looping horizontal RecyclerView with a circle indicator.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：道具列表
 */

public class PropListFragment extends BottomSheetDialogFragment {
    private static final String KEY_MEDIA_ID="params_media_id";
    private static final String KEY_ROOM_ID="params_ROOM_id";
    private static final String KEY_PROP_LIST="params_prop";
    @BindView(R.id.prop_list_rv)
    LooperPageRecyclerView mPropListRv;
    @BindView(R.id.indicator_rv)
    RecyclerViewCircleIndicator mIndicatorRv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.send_btn)
    Button mSendBtn;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_layout)
    LinearLayout mCountLayout;

    private PropListDelegate propDelegate;
    private View mView;
    private String mediaId="";
    private String roomId="";
    private List<PropItemEntity> propList;
    private DkChatRoomApi chatRoomApi;
    /**
     * Passed as the count argument of buyLive; starts at "1".
     */
    String count="1";

    @OnClick({R.id.recharge_tv, R.id.send_btn,R.id.count_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_tv:
                openRecharge();
                break;
            case R.id.send_btn:
                sendProp();
                break;
            case R.id.count_tv:
                showCountPop(view);
                break;
        }
    }

    private void openRecharge() {
        getActivity().startActivity(CommonWebActivity.newIntent(getActivity(), "http://pay.example/bst/payg.aspx?webServiceId=0", PayHelper.WEB_TITLE));
    }

    /**
     * The selection comes from propDelegate, which initPropList creates. With no selection, a
     * toast asks the user to choose a prop and nothing is sent.
     */
    private void sendProp() {
        String prop = propDelegate.getSelected();
        if (TextUtils.isEmpty(prop)) {
            ToastUtil.getInstance(getActivity()).show("请选择道具");
            return;
        }
        chatRoomApi.buyLive(mediaId, prop, count, roomId, new PropListCallback(this));
    }

    private void initPropList(){
        mPropListRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter=new MultiTypeAdapter(false,null);
        propDelegate = new PropListDelegate(getActivity());
        adapter.delegateManager.addDelegate(propDelegate);
        mPropListRv.setAdapter(adapter);

        // Pads the list with empty placeholder props up to a multiple of six, then cuts it into
        // pages of six. Example: 8 props give 8 % 6 = 2, so 4 placeholders are added, and the 12
        // items make 2 pages with the indicator shown. An empty list gets no padding, yields no
        // pages and hides the indicator.
        int size=6;
        final int len = propList.size();
        //余
        int i = len % size;
        if (i>0){
            for (int j = 0; j <size-i ; j++) {
                propList.add(PropItemEntity.createEmptyProp());
            }
        }

        List<List<PropItemEntity>> pageList=new ArrayList<>();
        int count=propList.size()/size;
        for (int j = 0; j <count ; j++) {
            int offset=j*size;
            // subList returns views backed by propList, so each page is a window onto that list
            // rather than a copy.
            pageList.add(propList.subList(offset,offset+size));
        }

        mIndicatorRv.setVisibility(pageList.size()<=1?View.GONE:View.VISIBLE);
        mIndicatorRv.attachToLooperRecycler(pageList.size(),mPropListRv);
        adapter.setItems(pageList);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SpannableString s=new SpannableString("充值");
        // The underline span covers both characters of the recharge label.
        s.setSpan(new UnderlineSpan(),0,2,0);
        mRechargeTv.setText(s);
        User user = UserService.getInstance().getUser(getContext());
        mAccountTv.setText(user.getSportsAccount());
        initPropList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mediaId = arguments.getString(KEY_MEDIA_ID);
        roomId = arguments.getString(KEY_ROOM_ID);
        propList = arguments.getParcelableArrayList(KEY_PROP_LIST);
        chatRoomApi = new DkChatRoomApi(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dk_prop_list, container,false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the API object created in onCreate when the view is torn down.
        chatRoomApi.dispose();
    }

    public static PropListFragment newInstance(String mediaId,String roomId,List<PropItemEntity> list) {
        // Copies into an ArrayList because putParcelableArrayList needs one. The list must not be
        // null, since addAll throws on null.
        ArrayList<PropItemEntity> params = new ArrayList<>();
        params.addAll(list);

        PropListFragment fragment = new PropListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MEDIA_ID,mediaId);
        bundle.putString(KEY_ROOM_ID,roomId);
        bundle.putParcelableArrayList(KEY_PROP_LIST, params);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void showCountPop(View anchor){
        // A new popup is created on each tap; its callback is given both this fragment and the
        // popup.
        NumberSelectPopup popup = new NumberSelectPopup(getActivity());
        popup.setListener(new PropListCountCallback(this,popup));
        popup.showAtBottomRight(anchor);
    }
}
