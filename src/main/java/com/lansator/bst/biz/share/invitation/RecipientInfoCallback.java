/*
 * Turns a submitted recipient form into a prize claim. It closes the dialog, packs the fields into
 * a map and calls the presenter's claimPrize with the prize fixed when this callback was built.
 */
package com.lansator.bst.biz.share.invitation;

import com.lansator.bst.model.share.ShareInviteInfo.PrizesEntity;

import java.util.HashMap;
import java.util.Map;

class RecipientInfoCallback implements FillRecipientInfoDialog.RecipientInfoListener {
  final InvitationFragment fragment;

  final FillRecipientInfoDialog dialog;

  final PrizesEntity entity;

  RecipientInfoCallback(InvitationFragment invitationFragment, FillRecipientInfoDialog fillRecipientInfoDialog, PrizesEntity prizesEntity) {
    this.fragment = invitationFragment;
    this.dialog = fillRecipientInfoDialog;
    this.entity = prizesEntity;
  }

  @Override
  public void onRecipientInfoSubmit(String name, String mobile, String address, String size) {
    // dismissAllowingStateLoss does not throw if the host state has already been saved.
    this.dialog.dismissAllowingStateLoss();
    Map<String, String> params = new HashMap<>();
    params.put("name", name);
    params.put("mobile", mobile);
    params.put("address", address);
    // The size is sent under the key yardage, and claimPrize later adds the signing keys to this
    // same map.
    params.put("yardage", size);
    this.fragment.presenter.claimPrize(params, this.entity);
  }
}
