package com.lansator.bst.biz.homescore.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;

import java.io.File;

/**
 * Dialog that previews a local image and asks the user to confirm or cancel. The file path travels
 * in the arguments Bundle: newInstance writes it, onCreate reads it, and onActivityCreated loads
 * it. That order means the path is set before the image load. The answer goes to ConfirmListener,
 * and then the dialog closes itself.
 */
public class ConfirmSendDialog extends DialogFragment {

  /**
   * Argument key shared by newInstance and onCreate; both must use the same key.
   */
  public static final String KEY_PARAMS_PATH = "params_path";
  @BindView(R.id.img_iv) ImageView mImgIv;

  private String imagePath;
  public ConfirmListener callback;

  /**
   * Storing the path in arguments rather than a field lets it survive the fragment being recreated
   * by the system.
   */
  public static ConfirmSendDialog newInstance(String url) {
    ConfirmSendDialog confirmSendDialog = new ConfirmSendDialog();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_PARAMS_PATH, url);
    confirmSendDialog.setArguments(bundle);

    return confirmSendDialog;
  }

  public void setCallback(ConfirmListener callback) {
    this.callback = callback;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Loads from a File with no disk caching and no transformation, so the preview shows the
      // file as it currently is on disk.
      com.bumptech.glide.Glide.with(this).load(new File(imagePath)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).dontTransform().into(mImgIv);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws if the dialog was created without newInstance, because getArguments would then be
    // null.
    imagePath = getArguments().getString(KEY_PARAMS_PATH);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_confirm_send, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @OnClick({ R.id.cancel_btn, R.id.confirm_btn })
  public void onViewClicked(View view) {
    // With no callback, clicks do nothing and the dialog stays open.
    if (callback == null) return;

    int id = view.getId();
    if (id == R.id.cancel_btn) {
      // Cancel reports false and confirm reports true. Both then fall through to the dismiss
      // below.
      callback.onConfirm(false);
    } else if (id == R.id.confirm_btn) {
      callback.onConfirm(true);
    }

    // The allowing-state-loss variant does not throw if the click arrives after the host has saved
    // its state.
    dismissAllowingStateLoss();
  }

  public interface ConfirmListener {
    void onConfirm(boolean isConfirm);
  }
}
