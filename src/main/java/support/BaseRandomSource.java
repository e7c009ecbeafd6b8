package support;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BaseRandomSource {
    private BaseRandomSource() {
    }

    public static int nextInt() {
        return 0;
    }
}
