/*
 * Copies WebView load progress (0 to 100) to horizontalProgressBar and, once it reaches 100, shows
 * the WebView and hides progress_bar.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
  final BaseBstListFM fragment;

  ProgressWebChromeClient(BaseBstListFM fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    fragment.horizontalProgressBar.setProgress(newProgress);
    if (newProgress == 100) {
      fragment.mywebview.setVisibility(View.VISIBLE);
      fragment.progress_bar.setVisibility(View.GONE);
    }
  }
}
