/*
 * Screen for posting pictures with a title. initViews sets up a title field limited to 20
 * characters, a three-column photo grid and a 发布 action in the title bar. Photos chosen elsewhere
 * come back through the static PhotoData.list on a request-code-1 result and are appended to the
 * grid.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.UploadPhotoReviewAaptert;
import com.lansator.sportsapp.core.MaxLengthTextWatcher;
import com.lansator.sportsapp.model.PhotoData;
import com.lansator.sportsapp.model.PhotoModel;
import com.lansator.sportsapp.widget.RecycView.FullyGridLayoutManager;

import java.util.List;

public class UploadPhotoActivity extends AbstractActivity {
    EditText titleEdit;
    TextView numberTv;
    private RecyclerView picRecycler;
    UploadPhotoReviewAaptert photoAdapter;
    private InputMethodManager inputManager;
    private String pendingText;
    /**
     * Title limit passed to MaxLengthTextWatcher; it takes effect only if changed before initViews
     * runs.
     */
    int maxCount = 20;

    private void initViews() {
        inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setTitle("发布图片");


        titleEdit = (EditText) findViewById(R.id.tv_title);
        numberTv = (TextView) findViewById(R.id.tv_number);

        titleEdit.addTextChangedListener(new MaxLengthTextWatcher(titleEdit, maxCount, new UploadProgressListener(this)));

        picRecycler = (RecyclerView) findViewById(R.id.recycler_view_pic);
        // Shows three photos per row.
        picRecycler.setLayoutManager(new FullyGridLayoutManager(this, 3));
        photoAdapter = new UploadPhotoReviewAaptert(this, "", 9);
        picRecycler.setAdapter(photoAdapter);
        setRightTextAndListener("发布", new UploadSubmitClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // PhotoData.list is static shared state; it is cleared after being copied in, so a
            // later result cannot add the same photos twice.
            List<PhotoModel> tempList = PhotoData.list;
            if (tempList != null) {

                photoAdapter.addItems(tempList);
                PhotoData.list = null;
                photoAdapter.updateAddButton();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);
        // initViews must follow setContentView because it looks up views by id.
        initViews();
    }
}
