/*
 * Small working replacement of TakePhoto 4.x (com.jph.takephoto), which no registry serves, written
 * from the app's calls: asked before each call on the TakePhoto proxy whether its
 * permissions are held.
 */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
