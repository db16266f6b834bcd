/*
 * Shows an expert recommendation list for the product type passed under "Type", filtered by match
 * type and ordered by order type; both are chosen from dropdown popups. onCreateView binds the
 * views and creates the loading dialog. onLazyLoad or onActivityCreated then reads the type and
 * runs initView, which sets up pull-to-refresh and the adapter and fires the list and category
 * requests. Selecting a popup entry updates matchType or orderType and reloads the list with the
 * new query. Responses go to ExpertListResponseHandler and ProductTypeResponseHandler.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.pull.SpringFooterView;
import com.lansator.sportsapp.pull.SpringHeaderView;
import com.lansator.sportsapp.pull.SpringView;
import com.lansator.sportsapp.widget.CategoryPopupWindow;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import java.util.ArrayList;
import java.util.List;

public class NewReferralListFragment extends BaseFragment implements View.OnClickListener, CategoryPopupWindow.DropDownListener {
    @BindView(R.id.m_pull_view)
    RecyclerView mPullView;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.springview)
    SpringView springview;
    private View mView;
    /**
     * Filter and sort codes sent with each list request; both start at 0 and change only through
     * onItemSelected.
     */
    private int matchType = 0;
    private int orderType = 0;
    public static final String TYPE_KEY = "Type";
    /**
     * Product type read from the "Type" argument; both the list request and the category request
     * use it.
     */
    int type;
    @BindView(R.id.tv_fl_floating)
    TextView tvFlFloating;
    @BindView(R.id.tv_px_floating)
    TextView tvPxFloating;
    @BindView(R.id.iv_fl_floating)
    ImageView ivFlFloating;
    @BindView(R.id.iv_px_floating)
    ImageView ivPxFloating;
    @BindView(R.id.ll_order_floating)
    LinearLayout llOrderFloating;
    /**
     * Menu entries for the two popups; each popup is created from its list on the first click.
     */
    List<Menu> categoryMenus;
    List<Menu> sortMenus;
    private CategoryPopupWindow categoryPopup, sortPopup;
    LoadingDialog3 loadingDialog;
    List<ExpertListData> expertList = new ArrayList<>();
    ExpertRecommendAdapter adapter;

    private void initView() {
        categoryMenus = new ArrayList<>();
        sortMenus = new ArrayList<>();

        springview.setLoadmore(false);
        springview.setType(SpringView.SpringType.FOLLOW);
        springview.setFooter(new SpringFooterView(getActivity()));
        springview.setHeader(new SpringHeaderView(getActivity()));
        // Refresh reloads the list with the current filters; load-more is disabled above and left
        // empty.
        springview.setListener(new SpringView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadReferralList();
            }

            @Override
            public void onLoadMore() {

            }

        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new ExpertRecommendAdapter(getActivity());
        mPullView.setLayoutManager(manager);
        mPullView.setAdapter(adapter);

        // The list and the category dropdown are requested separately; neither waits on the other.
        loadReferralList();
        loadCategories();
    }

    final void loadReferralList() {
        // A detached fragment sends nothing.
        if (isDetached()) return;
        // For example, type 3 with orderType 0 and matchType 2 appends
        // "&productType=3&orderType=0&matchType=2" after the member id.
        String url = ApiUrls.findProductListV5Url + "?memberId=" + AppState.getUserId() + "&productType=" + type + "&orderType=" + orderType + "&matchType=" + matchType;
        AppLog.logInfo("aaaa", "最新》》》" + url + "getUserVisibleHint()>>");
        // The dialog is shown only while the fragment is visible to the user, so a page preloaded
        // offscreen fetches without it.
        if (getUserVisibleHint()) {
            loadingDialog.show();
        }
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(url, new ExpertListResponseHandler(this));
    }

    private void loadCategories() {
        if (getActivity().isFinishing()) {
            return;
        }
        // tabType is fixed at 0 for the category dropdown request.
        String requestUrl = ApiUrls.searchDropdownListUrl + "?productType=" + type + "&tabType=0";
        AppLog.logInfo("aaa", "分类url:" + requestUrl);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(requestUrl, new ProductTypeResponseHandler(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        type = getArguments().getInt(TYPE_KEY);
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        type = getArguments().getInt(TYPE_KEY);
        initView();
    }


    /**
     * Only the floating header's two views are bound to clicks. If one of the non-floating ids
     * ever arrives, it can only dismiss a popup that is already open, because showing is limited
     * to the floating ids.
     */
    @OnClick({R.id.li_layout_fl_floating, R.id.li_layout_px_floating})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_layout_fl:
            case R.id.li_layout_fl_floating:
                // Created once, on the first click, with the clicked view's id as its tag; that id
                // comes back as the tag in onItemSelected and picks the branch there.
                if (categoryPopup == null) {
                    categoryPopup = CommentDialogs.createMenuPopup(getActivity(), this, categoryMenus, v.getId());
                }

                // A second click while the popup is open closes it, so the header toggles the
                // popup.
                if (!categoryPopup.isShowing()) {
                    if (v.getId() == R.id.li_layout_fl_floating) {
                        ivFlFloating.setBackgroundResource(R.drawable.arrow_top_gray);
                        categoryPopup.showAsDropDown(llOrderFloating);
                    }
                } else {
                    categoryPopup.dismiss();
                }

                // Set again on every click; however the popup closes, the arrow flips back down.
                categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivFlFloating.setBackgroundResource(R.drawable.arrow_down_gray);
                    }
                });

                break;
            case R.id.li_layout_px:
            case R.id.li_layout_px_floating:
                if (sortPopup == null) {
                    sortPopup = CommentDialogs.createMenuPopup(getActivity(), this, sortMenus, v.getId());
                }

                if (!sortPopup.isShowing()) {
                    if (v.getId() == R.id.li_layout_px_floating) {
                        ivPxFloating.setBackgroundResource(R.drawable.arrow_top_gray);
                        sortPopup.showAsDropDown(llOrderFloating);
                    }
                } else {
                    sortPopup.dismiss();
                }

                sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivPxFloating.setBackgroundResource(R.drawable.arrow_down_gray);
                    }
                });
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.new_referral_fm, container, false);
        ButterKnife.bind(this, mView);
        // Created here so the dialog exists before initView's first loadReferralList call shows
        // it.
        loadingDialog = new LoadingDialog3(getActivity());
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemSelected(int tag, int position, String key) {
        switch (tag) {
            case R.id.li_layout_fl:
            case R.id.li_layout_fl_floating:
                // A value that is not an integer string makes Integer.valueOf throw
                // NumberFormatException.
                int t = Integer.valueOf(categoryMenus.get(position).getValue());
                // Picking the match type already in use does nothing, which avoids a duplicate
                // request. For example, with matchType 2, choosing the entry whose value is "2"
                // leaves both the label and the list unchanged.
                if (t == matchType) {
                    break;
                }
                tvFlFloating.setText(categoryMenus.get(position).getName());
                matchType = Integer.valueOf(categoryMenus.get(position).getValue());
                loadReferralList();

                break;
            case R.id.li_layout_px:
            case R.id.li_layout_px_floating:
                // Unlike the category branch, choosing the current sort order still reloads.
                tvPxFloating.setText(sortMenus.get(position).getName());
                orderType = Integer.valueOf(sortMenus.get(position).getValue());
                loadReferralList();
                break;
        }
    }
}
