/*
 * Immutable holder for either a value or an error. Each constructor sets the other field to null.
 */
package app.ui;

import java.util.Arrays;

/**
 * Holds either a value or an error.
 *
 * @param <V>
 */
public final class Outcome<V> {

    private final V value;
    private final Throwable error;

    public Outcome(V value) {
        this.value = value;
        this.error = null;
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }

    public V getValue() {
        return this.value;
    }

    public Throwable getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof Outcome)) return false;
        Outcome<V> outcome = (Outcome<V>) o;

        // A non-null value equal to the other's value makes the two equal, whatever their errors.
        // Two errors are compared by their toString text, so distinct exceptions with the same
        // class and message count as equal. Outcomes holding neither a value nor an error are
        // equal only if they are the same instance.
        if (this.getValue() != null && this.getValue().equals(outcome.getValue())) {
            return true;
        } else if (this.getError() != null && outcome.getError() != null) {
            return this.getError().toString().equals(outcome.getError().toString());
        } else
            return false;

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.getValue(), this.getError()});
    }
}
