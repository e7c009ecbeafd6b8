/*
 * Callback contract that receives a Context paired with a CertificateModel.
 */
package app.ui;

import android.content.Context;

public interface ContextHandler extends ResultCallback3 {
    void onContextReady(Context context, CertificateModel certificateModel);
}
