/*
 * Hosts two child fragments in R.id.context_view, a CompeteGuessFragment and a
 * NewChatRoomFragment, and swaps between them through a FragmentSwitcher over the child
 * FragmentManager. newInstance stores the ids in the arguments, and onLazyLoad reads them back,
 * builds both children and shows the guess view first. showGuessFragment and onClick only switch
 * views after that setup. The container registers itself through setTitleClickListener, and
 * onClick reacts to the title_guess_image view by showing chat.
 */
package com.lansator.bst.biz.product.guess;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.newchatroom.NewChatRoomFragment;
import com.lansator.sportsapp.util.FragmentSwitcher;

public class GuessContainerFragment extends BaseFragment implements View.OnClickListener {


    public String liveId;
    public String leagueId;
    int tabIndex;
    private FragmentSwitcher fragmentSwitcher;
    /**
     * Set at the end of onLazyLoad; until then fragmentSwitcher and guessFragment are null, so
     * showGuessFragment returns early.
     */
    private boolean initialized;
    CompeteGuessFragment guessFragment;
    NewChatRoomFragment chatFragment;

    /**
     * liveId is stored under "liveID" and leagueId under "leagueId". onLazyLoad reads the same keys.
     */
    public static GuessContainerFragment newInstance(String liveId, String leagueId) {
        GuessContainerFragment fragment = new GuessContainerFragment();
        Bundle args = new Bundle();
        args.putString("liveID", liveId);
        args.putString("leagueId", leagueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Bundle bd = getArguments();
        // Without arguments both ids stay null and are still passed on to the child fragments.
        if (bd != null) {
            this.liveId = bd.getString("liveID");
            this.leagueId = bd.getString("leagueId");
        }
        this.fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());
        this.guessFragment = CompeteGuessFragment.newInstance(this.liveId, this.leagueId);
        this.guessFragment.setTitleClickListener(this);
        this.chatFragment = NewChatRoomFragment.newInstance(1, this.liveId);
        // The guess fragment goes in under the tag competeGuessFragment; showGuessFragment reuses
        // the same tag.
        this.fragmentSwitcher.showFragment(R.id.context_view, this.guessFragment, false, "competeGuessFragment", true);
        this.initialized = true;
    }

    public void showGuessFragment(){
        if (!this.initialized){
            return;
        }
        this.fragmentSwitcher.showFragment(R.id.context_view, this.guessFragment, false, "competeGuessFragment", true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_guess_image) {
            // The chat fragment is shown with a null tag.
            this.fragmentSwitcher.showFragment(R.id.context_view, this.chatFragment, false, null, true);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compete_mach, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
