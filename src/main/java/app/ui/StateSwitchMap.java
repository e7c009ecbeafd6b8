/*
 * Maps State ordinals to switch case numbers 1 to 5 in the order INITIAL, LOADING, CONTENT, EMPTY,
 * ERROR; any other constant keeps 0. Each entry is guarded by NoSuchFieldError, so one missing
 * constant leaves its slot 0 without stopping the rest.
 */
package app.ui;

class StateSwitchMap {
    static final int[] $SwitchMap$app$ui$State = new int[State.values().length];

    static {
        try {
            $SwitchMap$app$ui$State[State.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$State[State.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$State[State.CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$State[State.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$State[State.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
