package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecureRandomSource extends app.ui.SecureRandomSource {

}
