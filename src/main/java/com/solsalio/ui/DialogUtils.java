/*
 * Builds the game's four pop-ups. Two are custom dialogs without a title, which close when one
 * view in their layout is tapped. The other two are standard alert dialogs, one for a yes/no
 * question and one for the end of the game. Each method shows its dialog at once and returns
 * without waiting; what follows the player's answer runs in the SimpleListener.
 */
package com.solsalio.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.solsalio.R;
import com.solsalio.app.SimpleListener;

public class DialogUtils {

    /**
     * Continue closes the dialog, then runs the listener.
     */
    public static void showFinishDialog(Context context, SimpleListener listener) {
        showClosingDialog(context, R.layout.finish_dialog, R.id.continueButton, listener);
    }

    /**
     * Closes on a tap.
     */
    public static void showMissDialog(Context context) {
        // No listener is passed, so closing is all that a tap on the missDialog view does.
        showClosingDialog(context, R.layout.miss_dialog, R.id.missDialog, null);
    }

    /**
     * Yes runs the listener, no only closes the dialog.
     */
    public static void showConfirmDialog(Context context, int messageId, final SimpleListener listener) {
        // The yes button calls listener without a null check, so callers must pass one.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(messageId);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listener.perform();
            }
        });
        // A null listener still closes the dialog, because alert-dialog buttons dismiss it after
        // their click.
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    public static void showGameFinishedDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.game_finished_title);
        builder.setMessage(R.string.game_finished_text);
        builder.setPositiveButton(R.string.hooray, null);
        builder.show();
    }

    /**
     * A click on closeViewId closes the dialog, then runs the listener if there is one.
     */
    private static void showClosingDialog(Context context, int layoutId, int closeViewId,
                                          final SimpleListener listener) {
        final Dialog dialog = new Dialog(context);
        // This has to run before setContentView; Android throws once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // The view is looked up in the dialog's own content, so closeViewId must belong to
        // layoutId or findViewById returns null.
        dialog.findViewById(closeViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the listener runs with this dialog already gone, so it
                // can open the next screen or dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.perform();
                }
            }
        });
        dialog.show();
    }
}
