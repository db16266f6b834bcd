/*
 * Shows the discovery index screen by inflating fragment_discovery_index. The view is not attached
 * to the container here, because the fragment manager adds the returned view itself.
 */
package com.lansator.bst.biz.discovery.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;

public class DiscoveryIndexFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery_index, container, false);
    }
}
