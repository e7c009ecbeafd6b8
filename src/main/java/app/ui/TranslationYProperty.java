package app.ui;

import android.view.View;

/**
 * Translation Y animation property.
 */
class TranslationYProperty extends FloatProperty<View> {
    final BaseLoginState outer;

    TranslationYProperty(final BaseLoginState outer, String name) {
        super(name);
        this.outer = outer;
    }

    @Override
    public Float get(View view) {
        return Float.valueOf(view.getTranslationY());
    }

    /** Sets translation Y as a fraction of the view height. */
    @Override
    public void applyFloat(View view, float f) {
        view.setTranslationY(((float) view.getHeight()) * f);
    }

}
