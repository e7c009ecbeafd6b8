package app.ui;

import android.graphics.Typeface;

/** Gives TypefaceManager the typeface, or the asset path of the font, of a font family. */
public interface FontResolver {
    Typeface resolveTypeface(String fontFamily);

    String resolveFontName(String fontFamily);
}
