/*
 * Shows the group list as a child fragment of this tab page, under a toolbar titled 交流群, in the
 * common toolbar and container layout.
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
import com.lansator.bst.biz.message.group.MessageGroupFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 交流群 (bottom tab 9): MessageGroupFragment under a toolbar, as MessageGroupActivity shows it.
 */
public class MessageGroupIndexFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_common_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.tool_bar);
        // Throws a ClassCastException if the host is not an AppCompatActivity.
        new ToolbarHelper((AppCompatActivity) getActivity(), toolbar, false).setTitle("交流群");
        // Adds the group fragment only into an empty container, since a restored child manager
        // brings back its own copy.
        if (getChildFragmentManager().findFragmentById(R.id.container_layout) == null) {
            // Does not throw once state is saved, but then the add may not survive.
            getChildFragmentManager().beginTransaction().add(R.id.container_layout, new MessageGroupFragment()).commitAllowingStateLoss();
        }
    }
}
