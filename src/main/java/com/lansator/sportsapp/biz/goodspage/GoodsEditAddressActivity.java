/*
 * Edits an existing shipping address or creates a new one. onCreate reads the address from a
 * Bundle nested in the intent and fills the three fields. The save button calls saveAddress, which
 * checks the fields and posts them to either the add or the update endpoint.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.Address;

/**
 * Edits the shipping address handed in (a Bundle under "Address" holding the Address under the
 * same key), or adds a new one when there is none. Saving returns result 20 to the address list.
 */
public class GoodsEditAddressActivity extends AbstractActivity {
    private Address address;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText addressEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodseditaddress);
        setTitle(R.string.title_goodsshoppingaddress);
        Bundle bundle = getIntent().getBundleExtra("Address");
        // Without a bundle, address stays null, the fields start empty and saving creates a new
        // address.
        if (bundle != null) {
            address = (Address) bundle.getSerializable("Address");
        }
        nameEdit = (EditText) findViewById(R.id.et_name);
        mobileEdit = (EditText) findViewById(R.id.et_phone);
        addressEdit = (EditText) findViewById(R.id.et_address);
        if (address != null) {
            nameEdit.setText(address.getFNAME());
            mobileEdit.setText(address.getFMOBILE());
            addressEdit.setText(address.getFADDRESS());
        }
        findViewById(R.id.btn_save).setOnClickListener(new EditAddressClickListener(this));
    }

    final void saveAddress() {
        String name = nameEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String detail = addressEdit.getText().toString().trim();
        // The values are checked after trimming, so a field holding only spaces counts as empty
        // and no request is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(detail)) {
            showToast(R.string.ffokfailtonewaddress);
            return;
        }
        AbRequestParams params = new AbRequestParams();
        // Links the saved address to the signed-in member.
        params.put("memberId", AppState.getUserId());
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("address", detail);
        String url = ApiUrls.addAddressUrl;
        // When editing, the existing id goes to the update endpoint; otherwise the same fields go
        // to the add endpoint.
        if (address != null) {
            params.put("id", address.getId());
            url = ApiUrls.updateAddressUrl;
        }
        httpClient.post(url, params, new SaveAddressResponseListener(this));
    }
}
