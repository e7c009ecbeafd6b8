package app.ui;

/** The levels of DebugLog2's messages. */
public enum EnumKind {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
