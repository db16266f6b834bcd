/*
 * The share tab: it loads everything with a single requestShareTj call and spreads the answer over
 * four lists, namely the user's own analyses, friends' shared analyses, friends to remind, and
 * more entries. Each list is a final field owned by its adapter and is refilled in place. The
 * share toggles, invite-code binding and friend reminders each send a request through
 * ShareApiRequester, whose answer returns through one of the ShareResultCallbacks methods. Those
 * methods close loadingDialog and update a row or show a toast. A pull refresh from the parent
 * page calls refresh, which reloads without the loading state.
 */
package com.lansator.bst.biz.share.promotion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.share.promotion.share.FreePromotionAdapter;
import com.lansator.bst.biz.share.promotion.share.FriendTjAdapter;
import com.lansator.bst.biz.share.promotion.share.SharePromotionAdapter;
import com.lansator.bst.model.share.CodeVerifyModel;
import com.lansator.bst.model.share.MoreTJModel;
import com.lansator.bst.model.share.ShareTjModel;
import com.lansator.bst.model.share.ShareUserPromotionModel;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 共享推介 (the share tab of SharePromotionFragment): the user's own analyses with a share toggle,
 * the analyses friends share, friends to remind, and more share entries; a friend's invite code
 * can be bound here.
 */
public class UserSharePromotionFragment extends BaseFragment implements ShareResultCallbacks.ShareTjCallback,
        ShareResultCallbacks.ActionCallback, ShareResultCallbacks.CodeVerifyCallback,
        ShareResultCallbacks.BaseModelCallback, View.OnClickListener, FriendTjAdapter.RemindListenerFactory {

    @BindView(R.id.user_share_RecyclerView)
    RecyclerView UserShareRecyclerView;
    @BindView(R.id.friend_promotion_RecyclerView)
    RecyclerView mFriendPromotionRecyclerView;
    @BindView(R.id.more_promotion_RecyclerView)
    RecyclerView mMorePromotionRecyclerView;
    @BindView(R.id.share_product_RecyclerView)
    RecyclerView mShareProductRecyclerView;
    @BindView(R.id.share_image)
    CircleImageView share_image;
    @BindView(R.id.share_name_tv)
    TextView share_name_tv;
    @BindView(R.id.share_MultipleStatusView)
    MultipleStatusView mShareMultipleStatusView;
    @BindView(R.id.user_share_MultipleStatusView)
    MultipleStatusView mUserShareMultipleStatusView;
    @BindView(R.id.user_is_share_tv)
    TextView user_is_share_tv;
    @BindView(R.id.more_view)
    LinearLayout more_view;
    @BindView(R.id.user_day)
    TextView user_day;
    @BindView(R.id.other_day)
    TextView other_day;
    @BindView(R.id.NestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.promotion_day_tv)
    TextView promotion_day_tv;
    @BindView(R.id.share_user_number)
    LinearLayout share_user_number;
    @BindView(R.id.share_more_promotion_tv)
    TextView share_more_promotion_tv;

    LoadingDialog loadingDialog;
    /**
     * The single requester for every call on this page; each answer comes back to a callback
     * interface of this fragment.
     */
    ShareApiRequester shareApiRequester = new ShareApiRequester();
    RefreshLayout refreshLayout;
    AlertDialog codeDialog;

    /**
     * Adapters keep these list objects, so they are cleared and refilled rather than replaced.
     */
    final List<ShareUserPromotionModel> userList = new ArrayList<>();
    final List<ShareUserPromotionModel> shareList = new ArrayList<>();
    final List<ShareTjModel.DataBean.FriendTjBean> friendList = new ArrayList<>();
    final List<MoreTJModel> moreList = new ArrayList<>();
    SharePromotionAdapter userAdapter;
    SharePromotionAdapter shareAdapter;
    FriendTjAdapter friendAdapter;
    FreePromotionAdapter moreAdapter;
    /** Row of the last share toggle, flipped when the action succeeds. */
    int clickPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_share_promotion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; 5 March shows as 3月5日.
        promotion_day_tv.setText((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日");

        userAdapter = new SharePromotionAdapter(getActivity(), userList);
        // The share toggles of the user's own rows call onClick here, which tells them apart by
        // the share_tv id and the Integer row tag.
        userAdapter.setShareClickListener(this);
        setUpList(UserShareRecyclerView, userAdapter, LinearLayoutManager.VERTICAL);
        shareAdapter = new SharePromotionAdapter(getActivity(), shareList);
        // Friends' analyses can only be read here, not shared on.
        shareAdapter.setType(1);
        setUpList(mShareProductRecyclerView, shareAdapter, LinearLayoutManager.VERTICAL);
        friendAdapter = new FriendTjAdapter(getActivity(), friendList, this);
        setUpList(mFriendPromotionRecyclerView, friendAdapter, LinearLayoutManager.VERTICAL);
        moreAdapter = new FreePromotionAdapter(getActivity(), moreList);
        setUpList(mMorePromotionRecyclerView, moreAdapter, LinearLayoutManager.HORIZONTAL);

        // Retry on either status view reloads the whole page, because a single request feeds both
        // lists.
        mShareMultipleStatusView.setOnRetryClickListener(new ShareLoadClickListener(this));
        mUserShareMultipleStatusView.setOnRetryClickListener(new ShareLoadClickListener(this));
        loadData(0, "");
    }

    private void setUpList(RecyclerView list, RecyclerView.Adapter adapter, int orientation) {
        // Every list sits inside a NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls.
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), orientation, false));
        list.setAdapter(adapter);
    }

    /**
     * Loads the share page. showLoading 0 shows the status views' loading state, anything else
     * keeps the current rows (a pull refresh); from names where the request comes from (unused by
     * the API, kept for the log).
     */
    public void loadData(int showLoading, String from) {
        if (showLoading == 0) {
            mShareMultipleStatusView.showLoading();
            mUserShareMultipleStatusView.showLoading();
        }
        // The answer arrives in onShareTjResult, which fills all four lists at once.
        shareApiRequester.requestShareTj(getActivity(), this);
    }

    /** Pull refresh from the parent page; the spinner stops when the answer arrives. */
    public void refresh(RefreshLayout refreshLayout) {
        // Kept so that onShareTjResult can stop the spinner once the answer comes.
        this.refreshLayout = refreshLayout;
        // loadingDialog is set in onActivityCreated, so a refresh that arrives before then only
        // stops the spinner.
        if (isViewReady() && loadingDialog != null) {
            loadData(1, "refresh");
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View.OnClickListener create(ShareTjModel.DataBean.FriendTjBean bean) {
        // FriendTjAdapter asks for one listener per friend row, each bound to that row's bean.
        return new FriendInviteClickListener(this, bean);
    }

    @OnClick(R.id.share_relation_tv)
    public void onClick(View view) {
        if (view.getId() == R.id.share_relation_tv) {
            showBindCodeDialog();
        } else if (view.getId() == R.id.share_tv && view.getTag() instanceof Integer) {
            // A share toggle of the user's own analyses: 1 shares it, 0 takes it back.
            clickPosition = (Integer) view.getTag();
            // The tag comes from the row view, so an index outside the current list is ignored and
            // sends no request.
            if (clickPosition < 0 || clickPosition >= userList.size()) {
                return;
            }
            ShareUserPromotionModel model = userList.get(clickPosition);
            loadingDialog.showLoading();
            shareApiRequester.requestAction(getActivity(), model.getMsg_id(), model.isShare() ? 0 : 1, this);
        }
    }

    private void showBindCodeDialog() {
        EditText editText = new EditText(getActivity());
        editText.setHint("请输入好友的邀请码");
        codeDialog = new AlertDialog.Builder(getActivity())
                .setTitle("绑定邀请码")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("绑定", null)
                .show();
        // Set after show so that a failed check leaves the dialog open.
        codeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new InviteCodeBindClickListener(this, editText));
    }

    @Override
    public void onShareTjResult(boolean succeed, String alert, ShareTjModel data) {
        // The spinner is stopped before the view check, so it also stops when the view has already
        // gone.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (!isViewReady()) {
            return;
        }
        // One failure puts both status views into the error state, because they depend on the same
        // request.
        if (!succeed || data == null || data.getData() == null) {
            mShareMultipleStatusView.showError();
            mUserShareMultipleStatusView.showError();
            if (!TextUtils.isEmpty(alert)) {
                ToastUtil.getInstance(getActivity()).showToast(alert);
            }
            return;
        }
        ShareTjModel.DataBean bean = data.getData();
        ShareTjModel.DataBean.UserBean user = bean.getUser();
        if (user != null) {
            ImageLoader.load(user.getHead_url(), share_image, R.drawable.bg_default_header_small);
            share_name_tv.setText(user.getNickname());
            user_is_share_tv.setText(user.isShare() ? "已开启共享" : "未开启共享");
            user_day.setText(user.getUser_day());
            other_day.setText(user.getOther_day());
            // The share-count row shows only when the server sends a non-empty share_num.
            share_user_number.setVisibility(TextUtils.isEmpty(user.getShare_num()) ? View.GONE : View.VISIBLE);
        }
        fill(userList, bean.getUser_tj(), userAdapter, mUserShareMultipleStatusView, "暂无可共享的推介");
        fill(shareList, bean.getShare_tj(), shareAdapter, mShareMultipleStatusView, "好友还没有共享推介");
        friendList.clear();
        friendList.addAll(bean.getFriend_tj());
        friendAdapter.notifyDataSetChanged();
        // The friend and more sections have no status view of their own; they are hidden when
        // their lists are empty.
        mFriendPromotionRecyclerView.setVisibility(friendList.isEmpty() ? View.GONE : View.VISIBLE);
        moreList.clear();
        moreList.addAll(bean.getMore());
        moreAdapter.notifyDataSetChanged();
        more_view.setVisibility(moreList.isEmpty() ? View.GONE : View.VISIBLE);
        share_more_promotion_tv.setVisibility(moreList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Copies rows into the adapter's list and shows content or the given empty message, e.g.
     * 暂无可共享的推介 for no own analyses.
     */
    private static <T> void fill(List<T> target, List<T> rows, RecyclerView.Adapter adapter,
                                 MultipleStatusView status, String empty) {
        target.clear();
        target.addAll(rows);
        adapter.notifyDataSetChanged();
        if (target.isEmpty()) {
            status.showEmptyMessage(empty);
        } else {
            status.showContent();
        }
    }

    @Override
    public void onActionResult(boolean succeed, String alert, ABaseModel data) {
        loadingDialog.dismissLoading();
        // Checking clickPosition against the size guards against a refresh that shrank the list
        // between the tap and the answer.
        if (succeed && data != null && data.getCode() == 0 && clickPosition < userList.size()) {
            ShareUserPromotionModel model = userList.get(clickPosition);
            // The row is flipped locally and redrawn on its own, without reloading the page.
            model.setShare(!model.isShare());
            userAdapter.notifyItemChanged(clickPosition);
        } else {
            // The server's message is preferred; the request's own alert is used only when no body
            // came back.
            ToastUtil.getInstance(getActivity()).showToast(data != null ? data.getErrMsg() : alert);
        }
    }

    @Override
    public void onCodeVerifyResult(boolean succeed, String alert, CodeVerifyModel data) {
        loadingDialog.dismissLoading();
        if (succeed) {
            ToastUtil.getInstance(getActivity()).showToast("绑定成功");
            if (codeDialog != null) {
                // The bind dialog closes only on success; on failure it stays open with the
                // entered code, because the positive button's listener was set after show.
                codeDialog.dismiss();
            }
            // Reloads with showLoading 1, so the page keeps its rows while the new data arrives.
            loadData(1, "bind");
        } else {
            ToastUtil.getInstance(getActivity()).showToast(alert);
        }
    }

    @Override
    public void onBaseModelResult(boolean succeed, String alert, ABaseModel data) {
        loadingDialog.dismissLoading();
        // Answer to a friend reminder sent from a FriendInviteClickListener; code 0 is the only
        // case reported as reminded.
        if (succeed && data != null && data.getCode() == 0) {
            ToastUtil.getInstance(getActivity()).showToast("已提醒好友");
        } else {
            ToastUtil.getInstance(getActivity()).showToast(data != null ? data.getErrMsg() : alert);
        }
    }
}
