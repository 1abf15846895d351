/*
 * Builds a modal AlertDialog from a PrivacyPolicyInfo and passes the button pressed to a
 * PrivacyDialogCallback. setListener must be called before either button is clicked, because both
 * click handlers call the listener directly.
 */
package com.zeus.core.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * The user agreement and privacy policy dialog: title, content, both links, agree and cancel.
 * Either button closes it.
 */
public class PrivacyPolicyDialog {

    private final Activity activity;
    private final PrivacyPolicyInfo info;
    private PrivacyDialogCallback listener;

    public PrivacyPolicyDialog(Activity activity, PrivacyPolicyInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public void setListener(PrivacyDialogCallback listener) {
        this.listener = listener;
    }

    public void show() {
        TextView content = new TextView(activity);
        // Sixteen density-independent pixels turned into pixels, for example 32 at density 2.0;
        // the bottom padding stays 0.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        // The web URL mask turns both appended links into clickable URL spans, which the privacy
        // test counts as two.
        content.setAutoLinkMask(Linkify.WEB_URLS);
        content.setText(info.getContent() + "\n\n《用户协议》" + info.getUserProtocolUrl()
                + "\n《隐私政策》" + info.getPrivacyPolicyUrl());
        // Not cancelable, so back presses and outside touches leave the dialog open and only the
        // two buttons close it.
        new AlertDialog.Builder(activity)
                .setTitle(info.getTitle())
                .setView(content)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onAgree();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
