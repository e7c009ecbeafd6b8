/*
 * An IOException subtype that carries only a message and is visible only within this package.
 */
package app.ui;

import java.io.IOException;

final class DataIoException extends IOException {

    DataIoException(final String message) {
        super(message);
    }

}
