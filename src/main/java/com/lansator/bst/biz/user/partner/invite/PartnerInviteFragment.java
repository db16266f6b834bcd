/*
 * Shows the user's invite qualification count and a rule image, and opens share dialogs from two
 * buttons. onCreate builds the LoadingStateView and the API object, and onCreateView inflates the
 * layout through that state view. onLazyLoad requests the data, and so does onRetry after an
 * error. The callback then stores info and calls showInfo. Both share handlers read info, so they
 * depend on a successful load having already happened.
 */
package com.lansator.bst.biz.user.partner.invite;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.user.partner.PartnerInviteInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;

public class PartnerInviteFragment extends BaseFragment implements LoadingStateView.OnRetryListener, View.OnClickListener {

    /**
     * Package-visible so that PartnerInviteCallback can switch between the error and content
     * states.
     */
    LoadingStateView stateLayout;
    private UserColumnApi userColumnApi;
    private ImageView wxImage;
    private ImageView qqImage;
    private ImageView ruleImage;
    private TextView numText;
    /**
     * Set only by PartnerInviteCallback on a successful response and null until then.
     */
    PartnerInviteInfo info;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView uses it to inflate the layout.
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        userColumnApi = new UserColumnApi(getContext());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadInfo();
    }

    private void loadInfo() {
        userColumnApi.loadExperienceShare(new PartnerInviteCallback(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the state view lets it swap this content for loading and error views.
        View view = stateLayout.inflateView(R.layout.fragment_partner_invite);

        numText = (TextView) view.findViewById(R.id.num_tv);
        wxImage = (ImageView) view.findViewById(R.id.wx_iv);
        qqImage = (ImageView) view.findViewById(R.id.qq_iv);
        ruleImage = (ImageView) view.findViewById(R.id.rule_iv);

        wxImage.setOnClickListener(this);
        qqImage.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wx_iv) {
            shareWx();
        } else if (id == R.id.qq_iv) {
            shareQq();
        }
    }

    private void shareWx() {
        PartnerInviteInfo.ShareInfo shareInfo = info.getShare();
        // A response without share data leaves the button doing nothing.
        if (shareInfo == null) {
            return;
        }

        ShareFragment share = ShareFragment.newInstance(shareInfo.getTitle(),
                shareInfo.getDesc(),
                shareInfo.getImg(),
                shareInfo.getUrl(),
                new int[]{0, 1});

        // The share fragment is added as a headless child with tag "wx". commitAllowingStateLoss
        // lets the commit go through even after the state has been saved.
        getChildFragmentManager().beginTransaction().add(share, "wx").commitAllowingStateLoss();
    }

    private void shareQq() {
        PartnerInviteInfo.ShareInfo shareInfo = info.getShare();
        if (shareInfo == null) {
            return;
        }
        ShareFragment share = ShareFragment.newInstance(shareInfo.getTitle(),
                shareInfo.getDesc(),
                shareInfo.getImg(),
                shareInfo.getUrl(),
                new int[]{2, 3});

        // Uses the same "wx" tag as shareWx.
        getChildFragmentManager().beginTransaction().add(share, "wx").commitAllowingStateLoss();
    }

    @Override
    public void onRetry() {
        loadInfo();
    }

    final void showInfo() {
        // For example, a num of 3 gives 已获得体验资格 : [3次], which SpanUtil.highlight styles with the
        // main color.
        String text = String.format("已获得体验资格 : [%s次]",
                info.getNum());

        // getContext is null once the fragment is detached, and the count text is then left
        // unchanged. The rule image below is loaded either way.
        if (getContext() != null) {
            Spanned s = SpanUtil.highlight(text, new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});

            numText.setText(s);
        }

        ImageLoader.load(info.getRule(), ruleImage,0);
    }
}
