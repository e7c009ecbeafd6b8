/*
 * Pads the home activity's main content so it clears the status bar, display cutout, navigation
 * bar, caption bar and on-screen keyboard. The same inset values are passed on to child views.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

class InsetsPaddingListener2 implements OnApplyWindowInsetsListener {
    final HomeActivity host;

    InsetsPaddingListener2(final HomeActivity activity) {
        this.host = activity;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
        int navigationBars = WindowInsetsCompat.Type.navigationBars();
        int ime = WindowInsetsCompat.Type.ime();
        // Navigation bars, keyboard and caption bar are queried together, so each side takes the
        // largest of them. This lets the bottom padding grow when the keyboard opens.
        Insets navigationBarInsets2 = windowInsetsCompat.getInsets(navigationBars | ime | WindowInsetsCompat.Type.captionBar());
        Insets statusBarInsets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout());
        // The rebuilt insets carry the same values, so child views still receive the full insets
        // rather than consumed ones.
        WindowInsetsCompat windowInsetsCompat2 = new WindowInsetsCompat.Builder(windowInsetsCompat).setInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.captionBar(), navigationBarInsets2).setInsets(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout(), statusBarInsets2).build();
        HomeActivity.getBinding(this.host).mainContentBinding.baseParent.setPadding(navigationBarInsets2.left, statusBarInsets2.top, navigationBarInsets2.right, navigationBarInsets2.bottom);
        return windowInsetsCompat2;
    }
}
