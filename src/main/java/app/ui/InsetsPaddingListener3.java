/*
 * Pads the attached view by the status bar and display cutout insets on left, top and right, with
 * bottom padding zero, and returns a copy of the insets whose system bar values carry those same
 * sides with bottom zero, to be passed on.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

class InsetsPaddingListener3 implements OnApplyWindowInsetsListener {
    InsetsPaddingListener3(final BaseOverlayActivity host) {
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Combining the two types makes each side the larger of the two insets, e.g. a top of 24
        // from the status bar and 30 from a cutout gives 30.
        int systemBarsTypes = WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout();
        Insets paddingInsets = insets.getInsets(systemBarsTypes);
        WindowInsetsCompat updatedInsets =
                new WindowInsetsCompat.Builder(insets)
                        .setInsets(
                                WindowInsetsCompat.Type.systemBars(),
                                Insets.of(paddingInsets.left, paddingInsets.top, paddingInsets.right, 0)
                        )
                        .build();
        // Bottom padding is forced to 0, replacing any bottom padding the layout set.
        v.setPadding(paddingInsets.left, paddingInsets.top, paddingInsets.right, 0);
        return updatedInsets;
    }

    final BaseOverlayActivity host;
}
