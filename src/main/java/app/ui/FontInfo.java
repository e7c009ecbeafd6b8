/*
 * Mutable font descriptor: a fixed name, family, url and size, plus a Typeface that is set later.
 */
package app.ui;

import android.graphics.Typeface;

public class FontInfo {

    private final String name;
    private final String family;
    private final String url;
    private final float size;
    /**
     * Null until setTypeface is called, and it can be replaced at any time.
     */
    private Typeface typeface;

    public FontInfo(String name, String family, String url, float size) {
        this.name = name;
        this.family = family;
        this.url = url;
        this.size = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Package-private, unlike the other getters.
     */
    float getSize() {
        return size;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
