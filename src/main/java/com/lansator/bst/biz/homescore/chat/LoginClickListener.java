/*
 * Click listener for the login tip button: each click passes the fragment's current activity to
 * LoginChecker.startLogin, so the fragment must still be attached.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class LoginClickListener implements View.OnClickListener {
  final MatchScoreChatFragment fragment;

  LoginClickListener(MatchScoreChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    LoginChecker.startLogin(fragment.getActivity());
  }
}
