// Stands in for DialogV3's MessageDialog (com.kongzue.dialog), which no registry here serves: a message
// dialog (an AlertDialog) with a title, a message, an OK and a cancel button; the OK button's
// listener runs first and the dialog closes unless it returns true; cancel just closes it.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private AlertDialog alertDialog;
    private OnDialogButtonClickListener onOkButtonClickListener;

    private MessageDialog() {
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        final MessageDialog dialog = new MessageDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, null);
        dialog.alertDialog = builder.create();
        dialog.alertDialog.setOnShowListener(d -> {
            dialog.bind(DialogInterface.BUTTON_POSITIVE);
            dialog.bind(DialogInterface.BUTTON_NEGATIVE);
            // Apart from centring the message for STYLE_IOS, the style changes nothing here,
            // whereas DialogV3 draws each style from its own layout.
            if (DialogSettings.style == DialogSettings.STYLE.STYLE_IOS) {
                TextView text = dialog.alertDialog.findViewById(android.R.id.message);
                if (text != null) text.setGravity(Gravity.CENTER);
            }
        });
        dialog.alertDialog.show();
        Window window = dialog.alertDialog.getWindow();
        if (window != null && DialogSettings.isUseBlur) window.setDimAmount(DialogSettings.blurAlpha / 255f);
        return dialog;
    }

    private void bind(final int which) {
        Button button = alertDialog.getButton(which);
        if (button == null) return;
        button.setOnClickListener(v -> {
            // Only the OK button asks a listener, so cancel always closes the dialog; DialogV3
            // also takes a cancel listener whose true keeps it open.
            OnDialogButtonClickListener l = which == DialogInterface.BUTTON_POSITIVE ? onOkButtonClickListener : null;
            if (l == null || !l.onClick(this, v)) doDismiss();
        });
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    @Override
    public void doDismiss() {
        if (alertDialog != null) alertDialog.dismiss();
    }
}
