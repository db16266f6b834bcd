/*
 * Puts the message list into this tab page under a toolbar titled 消息. The list fragment and its
 * presenter are made together and given the same type string, and the presenter is handed to the
 * fragment before the commit.
 */
package com.lansator.bst.biz.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.message.list.MessageListFragment;
import com.lansator.bst.biz.message.list.MessageListPresenter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 消息 (bottom tab 4, page 50000): the message centre under a toolbar. It holds one
 * MessageListFragment without a type, which lists the service, group and system messages.
 */
public class MessageIndexFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_common_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.tool_bar);
        // Requires an AppCompatActivity host.
        new ToolbarHelper((AppCompatActivity) getActivity(), toolbar, false).setTitle("消息");
        // A restored fragment manager already holds the list.
        if (getChildFragmentManager().findFragmentById(R.id.container_layout) == null) {
            MessageListFragment listFragment = MessageListFragment.newInstance("");
            // The presenter is set only here; a restored list fragment is kept by the check above,
            // so this line does not run for it and this class gives it no presenter.
            listFragment.setPresenter(new MessageListPresenter(listFragment, ""));
            // Does not throw after the state is saved; the add may then be lost.
            getChildFragmentManager().beginTransaction().add(R.id.container_layout, listFragment).commitAllowingStateLoss();
        }
    }
}
