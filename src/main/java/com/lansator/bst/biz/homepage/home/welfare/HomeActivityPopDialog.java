/*
 * Shows a centered popup of home-page activities: a row of title tabs above one image, where
 * choosing a tab swaps the image and tapping the image opens that tab's url. The info list travels
 * through the fragment arguments and is read back in onCreate; once onCreateView has found the
 * views, onActivityCreated builds the tab list with HomeActivityPopAdapter. The adapter reports
 * clicks back through onPopInfoSelected, which keeps the dialog's own selectedInfo in step for the
 * image click. Both the tab minimum width and the image height subtract SIDE_MARGIN_DP from the
 * screen width.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.user.welfare.HomeActivityPopInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：
 * 活动弹窗
 */

public class HomeActivityPopDialog extends LoadingDialogFragment implements HomeActivityPopAdapter.OnPopInfoSelectListener, View.OnClickListener {

    /**
     * Subtracted, after dp conversion, from the screen width when sizing the image here and the
     * tabs in HomeActivityPopAdapter, so a change resizes both.
     */
    public static final int SIDE_MARGIN_DP = 84;

    private static final String PARAMS_KEY = "params_list";

    private List<HomeActivityPopInfo> popInfos;

    private RecyclerView tabRv;
    private ImageView imgIv;
    private MultiTypeAdapter adapter;

    private HomeActivityPopInfo selectedInfo;

    public static HomeActivityPopDialog newInstance(List<HomeActivityPopInfo> popInfoList) {
        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only that type.
        ArrayList<HomeActivityPopInfo> params = new ArrayList<>(popInfoList);
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAMS_KEY, params);
        HomeActivityPopDialog fragment = new HomeActivityPopDialog();
        fragment.setArguments(args);
        fragment.setFullScreen(false);
        return fragment;
    }

    @Override
    public void onPopInfoSelected(HomeActivityPopInfo info) {
        String imgUrl = info.getImg();
        // An empty image url leaves the previously loaded picture in place, while the tab
        // highlight is still refreshed.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getContext()).load(imgUrl).transform(new CenterCrop(getContext())).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.shape_solid_gray).error(R.drawable.shape_solid_gray).crossFade().into(imgIv);
        }
        // Needs adapter to be set, so this must not run before onActivityCreated has created it.
        adapter.notifyDataSetChanged();
        selectedInfo = info;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no infos, whether the arguments were missing or the list is empty, the dialog
        // closes at once.
        if (popInfos == null || popInfos.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        HomeActivityPopAdapter popAdapter = null;
        // Up to four tabs share one grid row with one column each, for example three infos give
        // three equal columns; five or more scroll horizontally with wrapped widths.
        if (popInfos.size() > 4) {
            tabRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            popAdapter = new HomeActivityPopAdapter(HomeActivityPopAdapter.TYPE_SCROLL);
        } else {
            tabRv.setLayoutManager(new GridLayoutManager(getContext(), popInfos.size()));
            popAdapter = new HomeActivityPopAdapter(HomeActivityPopAdapter.TYPE_GRID);
        }
        if (getContext() != null) {
            tabRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).color(ContextCompat.getColor(getContext(), R.color.gray_line)).size(1).build());
        }

        adapter = new MultiTypeAdapter(false, null);
        popAdapter.setListener(this);
        adapter.delegateManager.addDelegate(popAdapter);
        tabRv.setAdapter(adapter);
        // The first info starts selected in both the dialog and the adapter, and its image is
        // requested before the items are set.
        selectedInfo = popInfos.get(0);
        popAdapter.setSelectedInfo(selectedInfo);
        onPopInfoSelected(selectedInfo);
        adapter.setItems(popInfos);
        if (getContext() != null) {
            ViewGroup.LayoutParams params = imgIv.getLayoutParams();
            int margin = AbViewUtil.dip2px(getContext(), SIDE_MARGIN_DP);
            // The image height is two thirds of the narrowed width: for 1080 px and a 252 px
            // margin, (1080 - 252) * 2 / 3 = 552 px.
            params.height = (ScreenUtil.getScreenWidth(getContext()) - margin) * 2 / 3;
            imgIv.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.img_iv) {
            // With no selection or an empty url, a tap on the image does nothing.
            if (selectedInfo == null || TextUtils.isEmpty(selectedInfo.getUrl())) {
                return;
            } else {
                ProfileNavigator.openUrl(getActivity(), selectedInfo.getUrl());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            popInfos = args.getParcelableArrayList(PARAMS_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_activity_pop, container, false);
        tabRv = view.findViewById(R.id.tab_rv);
        imgIv = view.findViewById(R.id.img_iv);
        view.findViewById(R.id.close_iv).setOnClickListener(this);
        imgIv.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Centers the window, spans the full screen width while keeping its height, and sets a
        // fully transparent background color.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        window.setLayout(screenWidth, wlp.height);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
