/*
 * Animatable float property for a view's horizontal offset, with values set as fractions of the
 * view's width.
 */
package app.ui;

import android.view.View;

class TranslationXProperty extends FloatProperty<View> {
    final BaseLoginState baseLogInState;
    
    TranslationXProperty(final BaseLoginState baseLogInState, final String s) {
        super(s);
        this.baseLogInState = baseLogInState;
    }
    
    @Override
    public Float get(final View view) {
        return view.getTranslationX();
    }
    
    @Override
    public void applyFloat(final View view, final float n) {
        // Example: a width of 200 and n of 0.5 give translationX 100; get returns pixels, not the
        // fraction.
        view.setTranslationX(view.getWidth() * n);
    }
}
