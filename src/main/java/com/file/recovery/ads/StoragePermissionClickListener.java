/*
 * Button handler for the storage dialog in Utils: it dismisses the dialog, then opens the system
 * folder picker for the held activity.
 */
package com.file.recovery.ads;

import android.app.Activity;
import android.content.DialogInterface;

final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    StoragePermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        Utils.openFolderPicker(activity);
    }
}
