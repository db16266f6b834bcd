/*
 * Handles a tap on an upload-list row. It reads the row's UploadBean from the adapter and, when
 * the bean's id is positive, opens AtlasPagerActivity with the id and title passed as string
 * extras.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.AtlasPagerActivity;
import com.lansator.sportsapp.model.UploadBean;

//点击进入图集详情
class AtlasItemClickListener implements AdapterView.OnItemClickListener {
    final UploadListFragment fragment;

    AtlasItemClickListener(UploadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        UploadBean atlas = (UploadBean) adapterView.getAdapter().getItem(position);
        // Rows whose id is zero or below do nothing when tapped.
        if (atlas.getId() > 0) {
            Intent intent = new Intent(fragment.getActivity(), AtlasPagerActivity.class);
            intent.putExtra("atlas_id", String.valueOf(atlas.getId()));
            intent.putExtra("atlas_title", String.valueOf(atlas.getTitle()));
            fragment.getActivity().startActivity(intent);
        }
    }
}
