/*
 * Callback that receives the drawable resource id of the tapped emoticon cell.
 */
package com.lansator.bst.biz.message.chat.face;

public interface FaceSelectListener {
    void onFaceSelected(int faceRes);
}
