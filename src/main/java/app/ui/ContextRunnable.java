/*
 * Holds a context and a message so that a later run() shows them as a debug toast through
 * BlurUtils.showDebugToast.
 */
package app.ui;

import android.content.Context;

class ContextRunnable implements Runnable {
    final Context context;
    final String tip;

    ContextRunnable(Context context, String str) {
        this.context = context;
        this.tip = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        BlurUtils.showDebugToast(this.context, this.tip);
    }
}
