package com.lansator.lib.permission;

import java.util.List;

/**
 * Told when the requested permissions are granted.
 */
public interface PermissionGrantedCallback {

    /**
     * @param permissions the granted permissions
     * @param allGranted  whether every requested permission is among them
     */
    void onPermissionResult(List<String> permissions, boolean allGranted);
}
