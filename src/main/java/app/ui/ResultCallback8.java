/*
 * Tagged callback that hands a ResultListener5 to whoever receives the result.
 */
package app.ui;

public interface ResultCallback8 extends Tagged {
    void onResult(ResultListener5 target);
}
