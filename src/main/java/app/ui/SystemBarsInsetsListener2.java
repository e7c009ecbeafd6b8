/*
 * Pads a view by the combined system-bar and keyboard insets. It returns a copy of the insets in
 * which the system-bar entry is replaced by those combined values.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.Type;

class SystemBarsInsetsListener2 implements OnApplyWindowInsetsListener {

    final FingerprintDialog owner;

    SystemBarsInsetsListener2(final FingerprintDialog o) {
        owner = o;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final Insets sysBars = insets.getInsets(
                Type.systemBars() + Type.ime() - (Type.systemBars() & Type.ime())
        );
        final WindowInsetsCompat cmpt = new WindowInsetsCompat.Builder(insets).
                setInsets(Type.systemBars(), Insets.of(
                        sysBars.left,
                        sysBars.top,
                        sysBars.right,
                        sysBars.bottom
                )).build();
        // Because the padding uses the union, an open keyboard taller than the navigation bar sets
        // the bottom padding.
        view.setPadding(sysBars.left, sysBars.top, sysBars.right, sysBars.bottom);
        return cmpt;
    }
}
