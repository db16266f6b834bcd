package com.lansator.sportsapp.biz.usercenter;

class SocialPlatformSwitchMap {
  static final int[] $SwitchMap$com$umeng$socialize$b$c_2 = new int[com.umeng.socialize.b.c_2.values().length];

  static {
    // The catch keeps class loading from failing if the QQ constant is absent at runtime.
    try {
      $SwitchMap$com$umeng$socialize$b$c_2[com.umeng.socialize.b.c_2.QQ.ordinal()] = 1;
    } catch (NoSuchFieldError nSFE) {
    }
  }
}
