/*
 * Hosts the upload screen. It sets up a toolbar whose publish action calls the fragment's
 * submitPhoto, and it reuses or creates the UploadPhotoFragment in the container. It then wires a
 * new UploadPhotoPresenterImpl to that fragment with the id passed in the launch intent.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * Des:上传图片
 */
public class DkUploadPhotoActivity extends BaseActivity {
    public static final String EXTRA_PARAMS_ID = "params_id";

    /**
     * Callers should use this factory or put EXTRA_PARAMS_ID themselves, because onCreate reads
     * the id from the intent and passes it to the presenter.
     */
    public static Intent newIntent(Context context, String paramsId) {
        Intent intent = new Intent(context, DkUploadPhotoActivity.class);
        intent.putExtra(EXTRA_PARAMS_ID, paramsId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("上传图片");

        // After a configuration change the fragment manager restores the old fragment, so it is
        // looked up first; creating and adding another would stack two fragments in the container.
        UploadPhotoFragment fragment = (UploadPhotoFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = new UploadPhotoFragment();
        }

        helper.addTextAction("发布", 1, new PublishClickListener(this, fragment));

        // The id is null when the intent lacks the extra; it goes to the presenter unchanged and
        // is later sent with addPhoto.
        String paramsId = getIntent().getStringExtra(EXTRA_PARAMS_ID);

        // the presenter registers itself on the fragment
        new UploadPhotoPresenterImpl(fragment, paramsId);

        // Only a newly created fragment is added, because a restored one is already attached; the
        // presenter is wired before the transaction, and commitAllowingStateLoss tolerates a
        // commit after state has been saved.
        if (isNewFragment) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitAllowingStateLoss();
        }
    }
}
