package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BitMixer extends app.ui.BitMixer {

}
