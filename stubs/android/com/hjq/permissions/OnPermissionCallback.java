// Stand-in for XXPermissions' callback (com.github.getActivity:XXPermissions).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted ones; all is true when every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The refused ones. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
