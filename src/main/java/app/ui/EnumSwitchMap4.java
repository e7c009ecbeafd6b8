/*
 * Maps each ViewMode ordinal to a fixed case number from 1 to 3 for switch statements; a constant
 * missing at run time leaves its slot at 0.
 */
package app.ui;

class EnumSwitchMap4 {
    static final int[] SWITCH_MAP = new int[ViewMode.values().length];

    static {
        try {
            SWITCH_MAP[ViewMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ViewMode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[ViewMode.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
