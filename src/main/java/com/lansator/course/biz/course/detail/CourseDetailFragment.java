/*
 * Shows a course's page as one list and routes the user's switch taps to the CourseDetailPresenter
 * set on it. The presenter must be set before the activity is created, because onActivityCreated
 * starts the first load only when one is present. The presenter then calls back onDetailLoaded,
 * onLoadFailed or onActionResult. The LoadingHelper wraps the list layout and switches between
 * loading, error and content, and its retry starts the load again.
 */
package com.lansator.course.biz.course.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.course.biz.home.index.item.tjAnalysis.TjListItemDelegate;
import com.lansator.course.biz.main.home.analysis.HomeAnalysisNewsItemDelegate;
import com.lansator.course.biz.product.expert.ExpertTitleDelegate;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.coach.CourseDetailInfo;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's page (课程详情): the course header with its switches, then the newest lessons, the
 * reading list, past lessons and related articles, each under its heading.
 */
public class CourseDetailFragment extends BaseFragment implements LoadingHelper.StateViewListener,
        CourseInfoItemDelegate.InfoActionListener {

    /**
     * ARGB color given to every section heading.
     */
    private static final int TITLE_COLOR = 0xFF333333;

    /**
     * Set from outside and null until then; with no presenter no load starts.
     */
    private CourseDetailPresenter presenter;
    private LoadingHelper loadingHelper;
    private MultiTypeAdapter adapter;
    private CourseDetailInfo detail;

    public void setPresenter(CourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so that it exists before onCreateView asks it for the wrapped view.
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view is the helper's wrapper around the list layout, which lets it swap in
        // the loading and error states.
        View view = loadingHelper.createView(R.layout.fragment_list_only);
        RecyclerView list = view.findViewById(R.id.list_rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        CourseInfoItemDelegate infoDelegate = new CourseInfoItemDelegate();
        infoDelegate.setListener(this);
        adapter.delegateManager.addDelegate(infoDelegate);
        adapter.delegateManager.addDelegate(new ExpertTitleDelegate());
        adapter.delegateManager.addDelegate(new TjListItemDelegate());
        adapter.delegateManager.addDelegate(new HomeAnalysisNewsItemDelegate());
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter != null) {
            loadingHelper.showLoading();
            presenter.load();
        }
    }

    /**
     * Replaces the whole list on each load. The stored detail also tells later failures and the
     * follow toggle what is on screen.
     */
    void onDetailLoaded(CourseDetailInfo info) {
        detail = info;
        loadingHelper.showContent();
        List<Object> items = new ArrayList<>();
        // Sections follow a fixed order with the header first. A null or empty section is left out
        // together with its heading, so no read items means no 必读 heading.
        if (info.getInfo() != null) {
            items.add(info.getInfo());
        }
        addSection(items, "最新课时", info.getNews());
        addSection(items, "必读", info.getRead());
        addSection(items, "往期课时", info.getHis());
        // Related articles follow the same rule: the heading and its items appear only when there
        // is at least one article.
        if (info.getForward() != null && !info.getForward().isEmpty()) {
            items.add(new ExpertTitleDelegate.TitleItem(TITLE_COLOR, "相关文章"));
            items.addAll(info.getForward());
        }
        adapter.setItems(items);
    }

    private static void addSection(List<Object> items, String title, List<TjListItem> section) {
        if (section != null && !section.isEmpty()) {
            items.add(new ExpertTitleDelegate.TitleItem(TITLE_COLOR, title));
            items.addAll(section);
        }
    }

    /**
     * Before any detail has loaded, a failure turns the whole page to the error state with retry.
     * Once content is shown, a later failure, such as a reload after a switch, only raises a toast
     * and keeps the old content.
     */
    void onLoadFailed(String message) {
        if (detail == null) {
            loadingHelper.showError();
        } else {
            ToastHelper.getInstance(getContext()).show(message);
        }
    }

    /**
     * Only failures are reported here. A success needs no message because the presenter then
     * reloads the page, which redraws the switches.
     */
    void onActionResult(String oprType, boolean success, String message) {
        if (!success) {
            ToastHelper.getInstance(getContext()).show(message);
        }
    }

    @Override
    public void onRemindClick() {
        // LoginChecker decides whether to go on, and no request is sent when it returns false.
        if (LoginChecker.checkLogin(getActivity())) {
            presenter.action(CourseDetailPresenter.ACTION_REMIND);
        }
    }

    @Override
    public void onReceiveChanged(boolean check) {
        if (LoginChecker.checkLogin(getActivity())) {
            presenter.action(check ? CourseDetailPresenter.ACTION_RECEIVE : CourseDetailPresenter.ACTION_UNRECEIVE);
        }
    }

    @Override
    public void onAttentionClick() {
        // The current follow state comes from the loaded header, so without it the tap is ignored.
        // The login check runs last and is skipped when there is nothing to toggle.
        if (detail == null || detail.getInfo() == null || !LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // Sends the opposite of the current state: when following it sends unattention, otherwise
        // attention.
        presenter.action(detail.getInfo().isAttention()
                ? CourseDetailPresenter.ACTION_UNATTENTION : CourseDetailPresenter.ACTION_ATTENTION);
    }

    @Override
    public void onRetry() {
        // Puts the loading state back before asking again.
        loadingHelper.showLoading();
        presenter.load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter release its ProductServerApi; the next load builds a new one.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
