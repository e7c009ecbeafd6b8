/*
 * Adds to OnFinishedListener two hooks: one delivers an IntegerSequence result and one delivers a
 * message string.
 */
package app.ui;

public interface CreditCardCallback extends OnFinishedListener {
    void showResult(IntegerSequence data);

    void showMessage(String message);
}
