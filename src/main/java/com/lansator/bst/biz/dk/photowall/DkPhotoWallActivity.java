/*
 * Opens the photo wall for one id: it titles the toolbar, reads the id from the intent, reuses a
 * restored photo wall fragment or creates one, and pairs that fragment with a new presenter.
 */
package com.lansator.bst.biz.dk.photowall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.util.ToolbarHelper;

public class DkPhotoWallActivity extends BaseActivity {

    public static final String PARAMS_ID_KEY="params_id";

    /**
     * Starts this screen with the id stored under PARAMS_ID_KEY.
     */
    public static Intent createIntent(Context context,String paramsId){
        Intent i=new Intent(context,DkPhotoWallActivity.class);
        i.putExtra(PARAMS_ID_KEY,paramsId);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar= (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this,toolbar,true).setTitle("照片墙");

        String pramsId=getIntent().getStringExtra(PARAMS_ID_KEY);

        IntentExtras b=new IntentExtras(getIntent());
        // When IntentExtras reports params, its value for the same key replaces the plain extra,
        // with an empty string as the default.
        if (b.hasParams()){
            pramsId=b.getString(PARAMS_ID_KEY,"");
        }

        Fragment restored=getSupportFragmentManager().findFragmentById(R.id.container_layout);
        PhotoWallFragment fragment=restored instanceof PhotoWallFragment
                ? (PhotoWallFragment) restored : PhotoWallFragment.newInstance(pramsId);
        // The presenter is a plain field that a recreated fragment loses, so it is set on every
        // creation, whether the fragment is restored or new.
        fragment.setPresenter(new PhotoWallPresenter(fragment,pramsId));

        if (fragment!=restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout,fragment)
                    .commitAllowingStateLoss();
        }
    }
}
