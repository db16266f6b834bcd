/*
 * The Builder collects permissions, a denied message and two callbacks, and request() hands them
 * to one AndPermission runtime request. The anonymous granted and denied actions read the
 * builder's fields when AndPermission calls them back, so one builder serves both outcomes. A
 * refusal reaches the denied callback first, and the Toast is only a fallback.
 */
package com.lansator.lib.permission;

import android.content.Context;
import android.widget.Toast;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions through AndPermission:
 * {@code new PermissionRequest.Builder(activity).permissions(...).onGranted(...).request()}.
 * A refusal that no denied callback handles shows the denied message, if one is set.
 */
public final class PermissionRequest {

    private PermissionRequest() {
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts as an empty array rather than null, so request() without permissions() passes
         * AndPermission no permissions instead of a null array.
         */
        private String[] permissions = new String[0];
        private String deniedMessage;
        private PermissionGrantedCallback grantedCallback;
        private PermissionDeniedCallback deniedCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder deniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder onGranted(PermissionGrantedCallback callback) {
            this.grantedCallback = callback;
            return this;
        }

        public Builder onDenied(PermissionDeniedCallback callback) {
            this.deniedCallback = callback;
            return this;
        }

        public void request() {
            AndPermission.with(context).runtime().permission(permissions)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> granted) {
                            if (grantedCallback != null) {
                                // allGranted compares the granted list with everything asked for:
                                // asking for CAMERA and RECORD_AUDIO with only CAMERA granted
                                // gives false.
                                grantedCallback.onPermissionResult(granted,
                                        granted.containsAll(Arrays.asList(permissions)));
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> denied) {
                            // Short-circuit: with no denied callback, handled is false and
                            // hasAlwaysDeniedPermission is never called.
                            boolean handled = deniedCallback != null && deniedCallback.onPermissionDenied(denied,
                                    AndPermission.hasAlwaysDeniedPermission(context, denied));
                            // A refusal shows nothing when the callback handled it or no message
                            // was set.
                            if (!handled && deniedMessage != null) {
                                Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .start();
        }
    }
}
