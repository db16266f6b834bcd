/*
 * Shows one product group as a pull-to-refresh list: a group header row followed by its
 * recommendations, with buttons to receive messages, follow, pay and contact support.
 * loadProductGroup fetches the group, and its listener always chains into loadFinancialList, whose
 * listener appends rows and refreshes the adapter. Both listeners write directly into this
 * fragment's package-private fields. A successful receive or follow change, a bound mobile number,
 * a pull and a PayHelper item callback all restart from loadProductGroup.
 */
package com.lansator.sportsapp.biz.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.FinancialPackageAdapter;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.product.FinancialPackageModel;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.LoadingDialog3;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class ThreeSixProductFragment extends BaseFragment implements View.OnClickListener, BindMobileDialog.OnMobileBoundListener, PayHelper.ItemListener {

    static final String KEY_GROUP_ID = "groupId";
    static final String KEY_GROUP_NAME = "groupName";

    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in setupViews over packages, with this fragment as its click listener, so row
     * buttons end up in onClick.
     */
    FinancialPackageAdapter adapter;

    /**
     * Shared row list. ProductGroupResponseListener clears it and may add a type 0 header,
     * FinancialListResponseListener appends typed rows, and the adapter renders it.
     */
    ArrayList<FinancialPackageModel> packages = new ArrayList<>();

    /**
     * groupId is sent as the type query parameter in the group and list requests, and as groupId
     * in the receive and attention posts.
     */
    String groupId;
    String groupName;
    ProductGroupModel groupModel;

    LoadingDialog3 loadingDialog;
    PayHelper payHelper;

    /**
     * Filled by FinancialListResponseListener from the first status 0 recommendation it sees while
     * selectedCount is 0.
     */
    boolean hasSelected;
    BstProductInfoItem selectedItem;
    int selectedCount = 0;

    /**
     * 通过分组ID创建
     */
    public static ThreeSixProductFragment newInstanceForGroup(String groupId) {
        return newInstance(groupId, null);
    }

    /**
     * 通过分组ID和分组名称创建
     */
    public static ThreeSixProductFragment newInstance(String groupId, String groupName) {
        // Stored as arguments so that onCreate can read them back, including when the fragment is
        // recreated from saved state.
        Bundle args = new Bundle();
        args.putString(KEY_GROUP_ID, groupId);
        args.putString(KEY_GROUP_NAME, groupName);

        ThreeSixProductFragment fragment = new ThreeSixProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        AppLog.logInfo("aaa", (arguments == null));
        // Without arguments, groupId and groupName stay null. Concatenating a null groupId into
        // the request URLs writes the text null.
        if (arguments != null) {
            groupId = arguments.getString(KEY_GROUP_ID);
            groupName = arguments.getString(KEY_GROUP_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_three_six_product, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and payHelper must exist before setupViews, because setupViews calls
        // loadProductGroup, which shows the dialog.
        loadingDialog = new LoadingDialog3(getActivity());
        payHelper = new PayHelper(getActivity());
        payHelper.setItemListener(this);
        setupViews();
    }

    private void setupViews() {
        setPtrHeader(mPtrFrameLayout);
        adapter = new FinancialPackageAdapter(getActivity(), packages, this);
        // The adapter gets a tag only for a non-empty group name, as passed through newInstance.
        if (!TextUtils.isEmpty(groupName)) {
            adapter.setTag(groupName);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new ThreeSixRefreshHandler(this));
        loadProductGroup();
    }

    /**
     * Returns true when the list cannot scroll further up (direction -1). It also returns true
     * before the view is bound.
     */
    public boolean isAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }

    final void loadProductGroup() {
        // A detached fragment sends no request. When a request is sent, the dialog stays up until
        // ProductGroupResponseListener.onFinish dismisses it.
        if (isDetached()) {
            return;
        }
        loadingDialog.show();
        // With groupId 5 and user id 12, the query becomes ?type=5&memberId=12.
        String groupUrl = ApiUrls.groupUrl + "?type=" + groupId + "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaaa", "头部信息>>>" + groupUrl);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(groupUrl, new ProductGroupResponseListener(this));
    }

    final void loadFinancialList() {
        if (isDetached()) {
            return;
        }
        // Without a logged-in user, the recommendation rows are never requested.
        if (AppState.user == null) {
            return;
        }
        String grouptgUrl = ApiUrls.groupTjListUrl + "?type=" + groupId + "&memberName=" + AppState.user.getMemberName();
        AppLog.logInfo("aaaa", "推介列表》》》 " + grouptgUrl);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(grouptgUrl, new FinancialListResponseListener(this));
    }

    @Override
    public void onClick(View view) {
        // Most branches cast the clicked view's tag to their model: group data for the message,
        // follow and support buttons, and a recommendation item for the price button.
        switch (view.getId()) {
            case R.id.set_msg_ll:
            case R.id.tv_finacial_mobile:
                ProductGroupModel.DataBean dataBean = (ProductGroupModel.DataBean) view.getTag();
                User user = AppState.user;
                if (user != null) {
                    // Without a mobile number, a BindMobileDialog is shown instead of sending the
                    // request. Once a number is bound, onMobileBound reloads the group.
                    if (user.getMobile() == null || "".equals(AppState.user.getMobile())) {
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        BindMobileDialog bindMobileDialog = new BindMobileDialog();
                        bindMobileDialog.setOnBindListener(this);
                        transaction.add(bindMobileDialog, ThreeSixProductFragment.class.getSimpleName());
                        bindMobileDialog.setCancelable(true);
                        transaction.commitAllowingStateLoss();
                    } else {
                        // Sends the opposite of the current flag: 0 to stop receiving when it is
                        // on, and 1 to start when it is off.
                        if (dataBean.isReceive()) {
                            submitReceive(0);
                        } else {
                            submitReceive(1);
                        }
                    }
                }
                break;
            case R.id.tv_take:
                ProductGroupModel.DataBean tag = (ProductGroupModel.DataBean) view.getTag();
                // Uses the same inversion for following: 0 unfollows and 1 follows.
                if (tag.isAttention()) {
                    submitAttention(0);
                } else {
                    submitAttention(1);
                }
                break;
            case R.id.tv_money:
            case R.id.tv_money_tv:
                // Opens the group's button URL only for a logged-in user with group data loaded.
                // checkLogin is evaluated first.
                if (NavigationHelper.checkLogin(getActivity()) && groupModel != null && groupModel.getData() != null) {
                    startActivity(CommonWebActivity.newIntent(getActivity(), groupModel.getData().getBtnUrl(), PayHelper.WEB_TITLE));
                }
                break;
            case R.id.tv_produt_three_six_price:
                if (groupModel != null && groupModel.getData() != null) {
                    BstProductInfoItem tag2 = (BstProductInfoItem) view.getTag();
                    // payHelper is set to mode 1 with this group and the clicked product. The
                    // payment call then passes the group id, the message id and the group
                    // description.
                    payHelper.setMode(1).setGroupId(groupId).setProductId(tag2.getProductId());
                    payHelper.payWithManager("1", String.valueOf(groupModel.getData().getId()), String.valueOf(tag2.getMessageId()), groupModel.getData().getDesc(), "", getChildFragmentManager());
                }
                break;
            case R.id.customer_image:
                ProductGroupModel.DataBean dataBean2 = (ProductGroupModel.DataBean) view.getTag();
                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                intent.putExtra("title", "盈盈客服");
                intent.putExtra("url", dataBean2.getOnlineService());
                startActivity(intent);
                break;
        }

    }

    /**
     * type 1 starts and type 0 stops receiving. The reply goes to ActionResultListener, which
     * reloads the group on code 0.
     */
    private void submitReceive(int type) {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.setAndCancelReceiveUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("type", type);
        params.put("groupId", groupId);
        AppLog.logInfo("aaaa", "Params>>>" + params.toString());
        new AbHttpUtil(getActivity()).post(url, params, new ActionResultListener(this));
    }

    /**
     * Like submitReceive, but it also sends memberId. The reply goes to ActionStatusListener,
     * which additionally requires status 1 before reloading.
     */
    private void submitAttention(int type) {
        if (isDetached()) {
            return;
        }
        AbRequestParams params;
        String tjSetAttentionUrl = ApiUrls.tjSetAttentionUrl;
        params = new AbRequestParams();
        params.put("type", type);
        params.put("memberId", AppState.getUserId());
        params.put("groupId", groupId);
        AppLog.logInfo("aaaa", params.toString());
        new AbHttpUtil(getActivity()).post(tjSetAttentionUrl, params, new ActionStatusListener(this));
    }

    @Override
    public void onMobileBound(String mobile) {
        loadProductGroup();
    }

    /**
     * AbPtrHander serves as both the header view and a registered UI handler for refresh progress.
     */
    protected void setPtrHeader(PtrFrameLayout ptrFrame) {
        if (ptrFrame != null) {
            AbPtrHander ptrHandler = new AbPtrHander(getActivity());
            ptrFrame.setHeaderView(ptrHandler);
            ptrFrame.addPtrUIHandler(ptrHandler);
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        loadProductGroup();
    }
}
