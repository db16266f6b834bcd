/*
 * A CharSequence whose length is zero, whose charAt returns the zero char and whose subSequence
 * returns null; it only keeps the activity it was given.
 */
package com.lansator.sportsapp.biz.userhomepage;

class EmptyCharSequence implements CharSequence {
  final OtherUserCenterActivity centerActivity;
  
  EmptyCharSequence(OtherUserCenterActivity activity) {
    centerActivity =activity;
  }
  
  @Override public int length() {
    return 0;
  }
  
  @Override public char charAt(int index) {
    return (char)0;
  }
  
  @Override public CharSequence subSequence(int start, int end) {
    return null;
  }
}
