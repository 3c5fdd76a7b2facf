/*
 * Offers one shared instance that builds and shows a two-button exit dialog on whatever context it
 * is given.
 */
package com.velvonex.base.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Asks whether to leave the game: confirm finishes the Activity, cancel only closes the dialog.
     */
    public void showExitDialog(Context context) {
        // The context must be an Activity, because Exit casts it in order to finish it.
        new AlertDialog.Builder(context)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> ((Activity) context).finish())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
