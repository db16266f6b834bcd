package com.lansator.course.biz.main.me.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.common.util.ParamMap;
import com.lansator.course.api.product.UserServerApi;
import com.lansator.course.biz.main.home.analysis.CourseListItemDelegate;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogEmptyAdapter;
import com.lansator.course.model.course.MyCourseListInfo;

import java.util.Collections;
import java.util.Map;

/**
 * The tabs of 我的课程: the courses the user has bought in one sport.
 */
public final class CourseFragmentFactory {

    static final String ARG_SPORTS = "sports";

    private CourseFragmentFactory() {
    }

    public static Fragment create(String sports) {
        MyCourseFragment fragment = new MyCourseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SPORTS, sports);
        fragment.setArguments(args);
        return fragment;
    }

    static View listView(LayoutInflater inflater, MultiTypeAdapter adapter) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    /** The bought courses of the sport in the arguments; 暂无数据 when there are none. */
    public static class MyCourseFragment extends Fragment {
        private UserServerApi api;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            final MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new CourseListItemDelegate());
            adapter.delegateManager.addDelegate(new SchemeBuyLogEmptyAdapter());
            Map<String, String> params = new ParamMap<>();
            params.put("sports", getArguments() == null ? "" : getArguments().getString(ARG_SPORTS));
            params.put("pageIndex", "1");
            api = new UserServerApi(getContext());
            api.getMyCourseList(params, new ApiCallback<MyCourseListInfo>() {
                @Override
                public void onResponse(ApiRequestResponse2<MyCourseListInfo> response) {
                    if (response.hasError() || response.getData() == null
                            || response.getData().getList() == null || response.getData().getList().isEmpty()) {
                        adapter.setItems(Collections.singletonList(SchemeBuyLogEmptyAdapter.EMPTY_ITEM));
                    } else {
                        adapter.setItems(response.getData().getList());
                    }
                }
            });
            return listView(inflater, adapter);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            api.dispose();
        }
    }
}
