/*
 * Shows the member's shipping addresses in a pull-to-refresh list and lets the user pick, add or
 * edit one. The listeners in this package call back into it. AddressListRefreshListener triggers
 * loadAddresses, AddressLoadListener passes the parsed result to showAddresses, and
 * AddressItemClickListener returns the chosen address to the caller. Adding and editing both go
 * through openEditAddress, and a matching result from the edit screen refreshes the list.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ShippingAddressAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.Address;
import com.lansator.sportsapp.model.AddressPaymentList;

import java.util.ArrayList;
import java.util.List;

public class GoodsShoppingAddressActivity extends AbstractActivity implements
        View.OnClickListener {
    /**
     * Request code for the edit screen, checked together with RESULT_ADDRESS_SELECTED in
     * onActivityResult.
     */
    public static final int REQUEST_EDIT_ADDRESS = 10;
    /**
     * Result code this screen returns with a chosen address; it is also the result from the edit
     * screen that triggers a reload.
     */
    public static final int RESULT_ADDRESS_SELECTED = 20;
    /**
     * Shared with the adapter by reference, so it is refilled in place rather than replaced.
     */
    List<Address> addresses;
    private ShippingAddressAdapter addressAdapter;
    private AbPullListView addressList = null;
    private LinearLayout addAddressLayout;

    private void initViews() {
        addAddressLayout = (LinearLayout) findViewById(R.id.ll_addaddress);
        addAddressLayout.setOnClickListener(new AddAddressClickListener(this));
        addressList = (AbPullListView) findViewById(R.id.mListView);
        // Only pull-to-refresh is enabled, because loadAddresses requests the whole list at once.
        addressList.setPullRefreshEnable(true);
        addressList.setPullLoadEnable(false);
        addressList.setDivider(null);
        addressList.getHeaderView().setHeaderProgressBarDrawable(
                this.getResources().getDrawable(R.drawable.progress_circular));
        addressList.getFooterView().setFooterProgressBarDrawable(
                this.getResources().getDrawable(R.drawable.progress_circular));
        // This listener is set before initList calls onFirstRefersh, so the first refresh has a
        // listener to reach.
        addressList.setAbOnListViewListener(new AddressListRefreshListener(this));
        addressList.setOnItemClickListener(new AddressItemClickListener(this));
    }

    private void initList() {
        addresses = new ArrayList<Address>();
        addressAdapter = new ShippingAddressAdapter(this, addresses, this);
        addressList.setAdapter(addressAdapter);
        addressList.onFirstRefersh();
    }

    final void loadAddresses() {
        String url = ApiUrls.addressesUrl;

        // Limits the request to the current user, e.g. an id of 42 appends ?memberid=42.
        url += "?memberid=" + AppState.getUserId();

        httpClient.get(url, new AddressLoadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an edit that ends with RESULT_ADDRESS_SELECTED reloads the list; any other result
        // leaves it as it is.
        if (requestCode == REQUEST_EDIT_ADDRESS
                && resultCode == RESULT_ADDRESS_SELECTED) {
            addressList.onFirstRefersh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The adapter was given this activity as its click listener, and each edit button carries
        // its Address in the view tag.
        if (v.getId() == R.id.btn_edit) {
            // 修改地址
            openEditAddress((Address) v.getTag());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsshoppingaddress);
        setTitle(R.string.title_goodsshoppingaddress);
        initViews();
        initList();
    }

    void showAddresses(AddressPaymentList addressesList) {
        // A null or empty result leaves the previous entries in place. The adapter is still
        // notified and the refresh is stopped in every case.
        if ((addressesList != null) && addressesList.getAddress().size() > 0) {
            addresses.clear();
            addresses.addAll(addressesList.getAddress());
        }
        addressAdapter.notifyDataSetChanged();
        addressList.stopRefresh();
    }

    void openEditAddress(Address address) {
        // Serves both adding (null) and editing. The Address is packed in a Bundle under
        // "Address", the same way AddressItemClickListener packs its result.
        Intent intent = new Intent(this, GoodsEditAddressActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("Address", address);
        intent.putExtra("Address", mBundle);
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }
}
