package strings;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource extends app.ui.RandomSource {

}
