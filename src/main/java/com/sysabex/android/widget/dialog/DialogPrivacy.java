/*
 * Shows a dialog that cannot be cancelled, renders the HTML string given to the constructor as its
 * message, and offers two buttons that close it and report which one was tapped.
 * setOnClickListener must be called before either button is tapped, because both handlers call the
 * stored OnClick directly.
 */
package com.sysabex.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.sysabex.android.R;
import com.zzhoujay.richtext.RichText;

public class DialogPrivacy extends Dialog {

    private Context context;
    private String url;
    private DialogPrivacy.OnClick onClick;

    public DialogPrivacy(Context context, String url) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Outside taps and the back key cannot close the dialog, so only its two buttons dismiss
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        TextView tvMsg = findViewById(R.id.tv_msg);
        // RichText parses the url field as HTML and renders the result into the message view.
        RichText.fromHtml(url)
                .into(tvMsg);
        TextView tvKnow = findViewById(R.id.tv_know);
        TextView tvGoto = findViewById(R.id.tv_goto);
        tvKnow.setOnClickListener(v -> {
            dismiss();
            onClick.setDismiss();
        });
        tvGoto.setOnClickListener(v -> {
            dismiss();
            onClick.setOnClick();
        });
    }

    public void setOnClickListener(DialogPrivacy.OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {

        void setDismiss();

        void setOnClick();
    }
}
