package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoder extends app.ui.StringDecoder {

}
