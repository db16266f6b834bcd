/*
 * Lists every ranked expert and lets the user follow or unfollow one from its row. The delegate
 * reports clicks back to this fragment, which checks login and then posts to the follow or the
 * unfollow URL according to the item's current state. On success it flips the item's flag and
 * redraws only that row; on failure it shows a toast.
 */
package com.lansator.course.biz.product.rank.list;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.http.RequestParams;
import com.lansator.api.ApiCallback;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.course.utils.ToastHelper;

import java.util.List;

/**
 * 全部: every ranked expert, each with a follow button.
 */
public class AllRankFragment extends RankListPage<ExpertRankExpertItem> implements ExpertRankAllItemDelegate.OnAttentionListener {

    @Override
    protected void addDelegates(MultiTypeAdapter adapter) {
        ExpertRankAllItemDelegate delegate = new ExpertRankAllItemDelegate();
        // The fragment is the listener, so clicks on a row's button reach onAttentionClick.
        delegate.setAttentionListener(this);
        adapter.delegateManager.addDelegate(delegate);
    }

    @Override
    protected void request(ApiCallback<List<ExpertRankExpertItem>> callback) {
        api.loadExpertRankExperts("0", "0", "0", callback);
    }

    @Override
    public void onAttentionClick(final ExpertRankExpertItem item, final int pos) {
        // Stops when the fragment has no activity or when LoginChecker.checkLogin reports that the
        // user is not logged in.
        if (getActivity() == null || !LoginChecker.checkLogin(getActivity())) {
            return;
        }
        RequestParams params = CourseRequest.userParams(getContext());
        params.put("expertId", item.getExpertId());
        // The new state is the opposite of the current one; e.g. an expert already followed (true)
        // gives follow false and the cancel URL.
        final boolean follow = !item.isIsAttention();
        CourseRequest.postModel(getContext(), follow ? ApiUrls.SET_ATTENTION : ApiUrls.CANCEL_ATTENTION_URL, params,
                ABaseModel.class, new CourseRequest.Result<ABaseModel>() {
                    @Override
                    public void onResult(boolean success, String message, ABaseModel data) {
                        if (!isAdded()) {
                            return;
                        }
                        if (success && data.getCode() == 0) {
                            // The item changes only after the server accepts, so a failed request
                            // leaves the button as it was.
                            item.setAttention(follow);
                            // pos is the position captured at click time; only that row is
                            // rebound, not the whole list.
                            adapter.notifyItemChanged(pos);
                        } else {
                            // With no parsed model the request's own message is shown; otherwise
                            // the model's text is shown.
                            ToastHelper.getInstance(getContext()).show(data == null ? message : data.getActualMsg());
                        }
                    }
                });
    }
}
