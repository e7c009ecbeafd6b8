package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedGenerator extends app.ui.SeedGenerator {

}
