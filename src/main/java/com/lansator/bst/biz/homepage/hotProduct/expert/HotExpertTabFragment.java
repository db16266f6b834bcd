/*
 * Lets the user switch the expert screen between sport types. Tapping the sport label opens the
 * type popup, and the chosen type swaps in a HomeHotExpertFragment set up for that sport. onCreate
 * creates the FragmentSwitcher over container_fl and onCreateView finds the label. onLazyLoad then
 * selects type "1" as the first sport, so the label must exist before that load.
 */
package com.lansator.bst.biz.homepage.hotProduct.expert;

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

public class HotExpertTabFragment extends BaseFragment implements View.OnClickListener, TypePopupHelper.TypeSelectListener {

    private TextView sportView;

    private FragmentSwitcher fragmentSwitcher;

    private String currentSport;

    @Override
    public void onTypeSelected(String type) {
        // Re-selecting the current sport does nothing. currentSport starts null, so the first
        // selection always goes through.
        if (TextUtils.equals(currentSport, type)) return;
        if (TextUtils.equals(type, "2")) {
            sportView.setText("");
        } else {
            sportView.setText("");
        }

        currentSport = type;

        // add fragment
        String tag = HomeHotExpertFragment.class.getName() + type;
        // The tag ends with the type, e.g. type "2" gives HomeHotExpertFragment's class name
        // followed by 2, so each sport has its own tag. The bundle carries the type under
        // SPORT_KEY, which the new fragment reads in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString(HomeHotExpertFragment.SPORT_KEY, type);

        fragmentSwitcher.replaceFragment(HomeHotExpertFragment.class, tag, bundle);

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        onTypeSelected("1");
    }

    @Override
    public void onClick(View v) {
        // This fragment is passed as the listener, so the popup reports the choice back through
        // onTypeSelected.
        TypePopupHelper.showTypePopup(getContext(), v, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_fl);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_hot_expert_tab, container, false);
        sportView = view.findViewById(R.id.sport_tv);
        sportView.setOnClickListener(this);
        return view;
    }
}
