/*
 * Blends two ARGB colours by fraction r: colour channels are interpolated in linear light and
 * converted back with the sRGB curve, while alpha is interpolated directly.
 */
package app.ui;

public class ColorUtils {
    private static float toLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
    }

    private static float toGamma(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) (1.055f * Math.pow(value, 1.f / 2.4f) - 0.055f);
    }

    public static int blend(float r, int c1, int c2) {
        if (c1 == c2) {
            return c1;
        }

        // Masking with 0xff after the shift drops the sign bits that >> copies in when alpha is
        // above 127.
        float a1 = ((c1 >> 24) & 0xff) / 255.f;
        float r1 = toLinear(((c1 >> 16) & 0xff) / 255.f);
        float g1 = toLinear(((c1 >> 8) & 0xff) / 255.f);
        float b1 = toLinear((c1 & 0xff) / 255.f);

        float a2 = ((c2 >> 24) & 0xff) / 255.f;
        float r2 = toLinear(((c2 >> 16) & 0xff) / 255.f);
        float g2 = toLinear(((c2 >> 8) & 0xff) / 255.f);
        float b2 = toLinear((c2 & 0xff) / 255.f);

        float a = a1 + ((a2 - a1) * r);
        r1 = toGamma(r1 + ((r2 - r1) * r));
        g1 = toGamma(g1 + ((g2 - g1) * r));
        b1 = toGamma(b1 + ((b2 - b1) * r));

        // For opaque black and white at 0.5, the linear mean 0.5 becomes about 0.735 after
        // toGamma, giving 0xFFBCBCBC rather than 0xFF808080.
        return (Math.round(a * 255) << 24) | (Math.round(r1 * 255) << 16) | (Math.round(g1 * 255) << 8) | (Math.round(b1 * 255));
    }
}
