/*
 * View that shows an AdSlot's background drawable and can be built only through create. If the
 * drawable counts as empty, the view is set to GONE and no theme is kept. Otherwise it stores the
 * theme, becomes visible and sets the background. applyBackground reapplies the stored drawable
 * and does nothing after clearTheme.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

class ThemeBackgroundView extends View {

    AdSlot theme;

    /**
     * Constructors are private, so every instance comes from create and has applyTheme run once.
     */
    private ThemeBackgroundView(Context context) {
        this(context, null);
    }

    private ThemeBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ThemeBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static ThemeBackgroundView create(Context context, AdSlot theme) {
        ThemeBackgroundView view = new ThemeBackgroundView(context);
        view.applyTheme(context, theme);
        return view;
    }

    private void applyTheme(Context context, AdSlot theme) {
        // Returning early leaves theme null, so later applyBackground calls on this view do
        // nothing.
        if (AndroidUtils.isEmptyDrawable(theme.getBackgroundDrawable())) {
            setVisibility(View.GONE);
            return;
        }
        this.theme = theme;
        setVisibility(View.VISIBLE);
        ViewUtils.setBackgroundCompat(this, theme.getBackgroundDrawable());
    }

    public void clearTheme() {
        theme = null;
    }

    public void applyBackground() {
        if (theme != null) {
            setBackground(theme.getBackgroundDrawable());
        }
    }
}
