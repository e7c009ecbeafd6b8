/*
 * Insets listener for the QR scan screen: it pads the view by the status bar and display cutout
 * insets on the left, top and right, with no padding at the bottom.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
     final QrScanActivity owner;

    SystemBarsInsetsListener(final QrScanActivity root) {
        this.owner = root;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // One Insets value is taken for both types together, so each side covers whichever of the
        // status bar or cutout is larger.
        Insets statusBarsAndCutouts = insets.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout());
        // The system bar insets passed on are replaced with the same left, top and right values
        // and a bottom of 0, so the bottom inset is not applied further down either.
        WindowInsetsCompat newInsets = new WindowInsetsCompat.Builder(insets).setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(statusBarsAndCutouts.left, statusBarsAndCutouts.top, statusBarsAndCutouts.right, 0)).build();
        v.setPadding(statusBarsAndCutouts.left, statusBarsAndCutouts.top, statusBarsAndCutouts.right, 0);
        return newInsets;
    }
}
