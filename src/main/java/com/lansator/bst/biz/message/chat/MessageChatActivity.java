/*
 * Hosts the chat screen. It reads the chat type, the customer id and an optional pushed product
 * from the launching Intent, builds a ChatPresenter2 from them and attaches it to a
 * MessageChatFragment. Two extras formats are accepted, and IntentExtras parameters, when present,
 * override the plain extras. On recreation, the fragment the FragmentManager restored is reused
 * and given a fresh presenter and title listener.
 */
package com.lansator.bst.biz.message.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.util.ToolbarHelper;

public class MessageChatActivity extends BaseActivity {

    public static final String TYPE_KEY = "type";
    public static final String TITLE_KEY = "title";
    public static final String CUSTOMER_ID_KEY = "customer_id";
    public static final String PRODUCT_KEY = "product";

    public static final String TYPE_ONE = "1";
    public static final String TYPE_ZERO = "0";

    private MessageChatFragment fragment;

    /**
     * The three-argument form passes conversationId as the customer id and adds no product.
     */
    public static Intent createIntent(Context context, String type, String conversationId) {
        return createIntent(context, type, conversationId, null);
    }

    public static Intent createIntent(Context context, String type, String customerId, PushNewProduct product) {
        Intent intent = new Intent(context, MessageChatActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(CUSTOMER_ID_KEY, customerId);
        // A null product leaves PRODUCT_KEY absent, and onCreate then keeps product null.
        if (product != null) {
            intent.putExtra(PRODUCT_KEY, (Parcelable) product);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);

        Intent intent = getIntent();
        // These defaults apply when the Intent carries neither format: empty strings and no
        // product.
        String type = "";
        String customerId = "";
        PushNewProduct product = null;

        // Plain extras are read only when TYPE_KEY exists. CUSTOMER_ID_KEY may still be missing,
        // in which case it yields null.
        if (intent.hasExtra(TYPE_KEY)) {
            type = intent.getStringExtra(TYPE_KEY);
            customerId = intent.getStringExtra(CUSTOMER_ID_KEY);
            if (intent.hasExtra(PRODUCT_KEY)) {
                product = (PushNewProduct) intent.getParcelableExtra(PRODUCT_KEY);
            }
        }

        IntentExtras extras = new IntentExtras(intent);
        // This runs after the plain-extras branch, so its values win when both formats are
        // present. Missing keys default to an empty string.
        if (extras.hasParams()) {
            type = extras.getString(TYPE_KEY, "");
            customerId = extras.getString(CUSTOMER_ID_KEY, "");
            product = extras.getObject(PRODUCT_KEY, PushNewProduct.class);
        }


        // Both the restored and the new fragment go through the setters below, so a restored
        // fragment also gets a presenter and listener.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof MessageChatFragment;
        fragment = restored
                ? (MessageChatFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : new MessageChatFragment();
        fragment.setPresenter(new ChatPresenter2(fragment, type, customerId, product));
        fragment.setCustomerSelectListener(new CustomerNameListener(this, helper));

        // Adding the fragment only when none was restored avoids stacking a second fragment over
        // the one the system put back.
        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
