package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource2 extends app.ui.RandomSource2 {

}
