/*
 * An unchecked exception that carries only a message, with no cause.
 */
package app.ui;

final class AppException extends RuntimeException {

    AppException(String message) {
        super(message);
    }
}
