// Stand-in for AppCompat's AlertDialog, which no reachable registry serves: its Builder hands on to
// the framework's android.app.AlertDialog.Builder, so the dialog is a real one.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /**
         * Returns a framework dialog, unlike AppCompat, which returns its own.
         */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
