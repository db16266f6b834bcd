package com.lansator.course.biz.main.me.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.product.UserServerApi;
import com.lansator.course.biz.main.home.analysis.HomeAnalysisHotItemDelegate;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogEmptyAdapter;
import com.lansator.course.model.course.CourseAttentionListInfo;

/**
 * The tabs of 我的关注: the courses the user follows in one sport.
 */
public final class AttentionFragmentFactory {

    static final String ARG_SPORTS = "sports";

    private AttentionFragmentFactory() {
    }

    public static Fragment create(String sports) {
        AttentionListFragment fragment = new AttentionListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SPORTS, sports);
        fragment.setArguments(args);
        return fragment;
    }

    /** The followed courses of the sport in the arguments; 暂无数据 when there are none. */
    public static class AttentionListFragment extends Fragment {
        private UserServerApi api;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            final MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new HomeAnalysisHotItemDelegate());
            adapter.delegateManager.addDelegate(new SchemeBuyLogEmptyAdapter());
            String sports = getArguments() == null ? "" : getArguments().getString(ARG_SPORTS);
            api = new UserServerApi(getContext());
            api.getCourseAttentionList(sports, new ApiCallback<CourseAttentionListInfo>() {
                @Override
                public void onResponse(ApiRequestResponse2<CourseAttentionListInfo> response) {
                    if (response.hasError() || response.getData() == null || response.getData().getList().isEmpty()) {
                        adapter.setItems(java.util.Collections.singletonList(SchemeBuyLogEmptyAdapter.EMPTY_ITEM));
                    } else {
                        adapter.setItems(response.getData().getList());
                    }
                }
            });
            return CourseFragmentFactory.listView(inflater, adapter);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            api.dispose();
        }
    }
}
