package com.lansator.lib.permission;

import java.util.List;

/**
 * Told when a requested permission is refused.
 */
public interface PermissionDeniedCallback {

    /**
     * @param permissions  the refused permissions
     * @param alwaysDenied whether the user chose not to be asked again
     * @return true when handled here; false shows the request's denied message
     */
    boolean onPermissionDenied(List<String> permissions, boolean alwaysDenied);
}
