/*
 * Insets listener that moves the combined system bar and keyboard bottom inset into the view's
 * bottom padding. It returns insets whose system bar entry keeps only that bottom value.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    final BaseOverlayActivity owner;

    InsetsPaddingListener(final BaseOverlayActivity owner) {
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Combining both types gives the largest inset per side; for example, a 48px navigation
        // bar plus a 700px keyboard gives bottom 700.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        // Only the system bar entry is rewritten, and only to bottom; the IME entry keeps its
        // received values.
        WindowInsetsCompat windowInsethnstants = new WindowInsetsCompat.Builder(windowInsetsCompat).setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, insets.bottom)).build();
        // Left, top and right padding are reset to zero, replacing any earlier values.
        view.setPadding(0, 0, 0, insets.bottom);
        return windowInsethnstants;
    }
}
