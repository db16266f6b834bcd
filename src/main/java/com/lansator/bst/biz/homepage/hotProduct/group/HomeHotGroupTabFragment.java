/*
 * Hosts the hot-group list under a sport selector. Tapping the type label opens a popup, and each
 * chosen type swaps in a HomeHotGroupFragment created for that type. Lazy load selects type "1"
 * first. The switcher is created in onCreate and the label in onCreateView, and both must exist
 * before a selection runs.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.home.hottab.TypePopupHelper;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;

/**
 * Description :首页热门推荐-组合
 */

public class HomeHotGroupTabFragment extends BaseFragment implements View.OnClickListener, TypePopupHelper.TypeSelectListener {

    private TextView typeTv;
    private FragmentSwitcher tabSwitcher;
    /**
     * The type currently shown; it is null until the first selection.
     */
    private String sportType;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        onTypeSelected("1");
    }

    @Override
    public void onClick(View view) {
        TypePopupHelper.showTypePopup(getContext(), view, this);
    }

    @Override
    public void onTypeSelected(String type) {
        // Choosing the type already shown is ignored, so the child fragment is not rebuilt.
        if (TextUtils.equals(sportType, type)) return;
        // Only "2" gets the basketball label; any other value, including "1", gets football.
        if (TextUtils.equals(type, "2")) {
            typeTv.setText("篮球");
        } else {
            typeTv.setText("足球");
        }
        sportType = type;

        // The tag ends with the type, so each sport's fragment is tracked under its own tag, for
        // example the class name followed by "2".
        String tag = HomeHotGroupFragment.class.getName() + type;
        Bundle bundle = new Bundle();
        bundle.putString("sport", type);
        tabSwitcher.replaceFragment(HomeHotGroupFragment.class, tag, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the child fragment manager, so the swapped fragments are nested in this fragment
        // and placed in container_fl.
        tabSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_fl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_hot_group, container, false);
        typeTv = (TextView) view.findViewById(R.id.type_tv);
        typeTv.setOnClickListener(this);
        return view;
    }
}
