package app.ui;

import java.util.Arrays;
import java.util.List;

// Where a Bakong transfer amount stands against the large-amount limits, which decides the channel
// that the choice dialog offers first.
public enum DialogStyle {
    DEFAULT(0),
    NONE(1),
    IN_RANGE(2),
    ABOVE_MAX(3);

    // between the Bakong and the NCS large amount: the transfer goes through a channel
    public static final DialogStyle WITH_CHANNEL = IN_RANGE;
    // above the NCS large amount: a domestic transfer, NCS chosen first
    public static final DialogStyle DOMESTIC = ABOVE_MAX;
    public static final DialogStyle NCS = ABOVE_MAX;

    private final int code;

    DialogStyle(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static List<DialogStyle> all() {
        return Arrays.asList(values());
    }

    public static DialogStyle fromType(int code) {
        for (DialogStyle style : values()) {
            if (style.code == code) {
                return style;
            }
        }
        return DEFAULT;
    }
}
