/*
 * Table indexed by SHARE_MEDIA ordinal: QQ maps to 1 and every other entry stays 0.
 */
package com.lansator.sportsapp.biz.usercenter;

class SocialPlatformSwitchMap {
  static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = new int[com.umeng.socialize.bean.SHARE_MEDIA.values().length];

  static {
    // A NoSuchFieldError while resolving QQ is ignored, so class setup still completes.
    try {
      $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[com.umeng.socialize.bean.SHARE_MEDIA.QQ.ordinal()] = 1;
    } catch (NoSuchFieldError nSFE) {
    }
  }
}
