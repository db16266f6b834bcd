/*
 * Loads questions page by page: from the expert's list when type is "2" and from the user's own
 * otherwise. It also submits new questions. start resets to page 1, and loadNextPage reuses the
 * current index. Each reply passes through a callback that renders it via the view and then calls
 * updatePaging, which sets hasMore and moves pageIndex forward. All page requests share one
 * parameter map, and its pageIndex entry is rewritten before each call.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.product.expert.question.ExpertQuestionApi;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;
import com.lansator.common.util.ParamMap;

import java.util.Map;

public class QuestionMorePresenter implements ExpertQuestionMoreContract.Presenter {
    /**
     * Package-visible so the callbacks can reach the view and compare pageIndex.
     */
    ExpertQuestionMoreContract.View2 view;
    private String expertId;
    /**
     * @see ExpertQuestionMoreActivity#TYPE_MORE_QUESTION
     */
    private String type;
    private ExpertQuestionApi api;

    private Map<String, String> requestParams;
    /**
     * The next page to request. Only start and updatePaging change it.
     */
    int pageIndex = 1;
    private boolean hasMore = false;

    public QuestionMorePresenter(String expertId, String type, ExpertQuestionMoreContract.View2 view) {
        this.expertId = expertId;
        this.view = view;
        this.type = type;

        api = new ExpertQuestionApi(view.getContext());
        requestParams = new ParamMap<>();
        requestParams.put("expertId", this.expertId);
        // Five questions per page.
        requestParams.put("pageSize", "5");
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public void submitQuestion(String question) {
        // A separate map, so submitting leaves the paging parameters untouched.
        Map<String, String> params = new ParamMap<>();
        params.put("expertId", expertId);
        params.put("question", question);
        api.saveQuestion(params, new QuestionSubmitCallback(this));
    }

    @Override
    public void start() {
        pageIndex = 1;
        requestPage();
    }

    @Override
    public void loadNextPage() {
        requestPage();
    }

    private void requestPage() {
        requestParams.put("pageIndex", String.valueOf(pageIndex));

        if (TextUtils.equals(type, ExpertQuestionMoreActivity.TYPE_MORE_QUESTION)) {
            api.getExpertQuestions(requestParams, new MoreQuestionCallback(this));
        } else {
            api.getMyQuestions(requestParams, new MyQuestionCallback(this));
        }
    }

    /**
     * Example: page 1 returns hasNext true, so hasMore becomes true and pageIndex becomes 2, and
     * the next loadNextPage sends "2". On error nothing changes, so a retry asks for the same page
     * again.
     */
    final void updatePaging(ApiRequestResponse2<ExpertQuestionMoreInfo> response) {
        if (!response.hasError()) {
            ExpertQuestionMoreInfo data = response.getData();
            hasMore = data.isHasNext();
            if (data.isHasNext()) {
                pageIndex++;
            }
        }
    }
}
