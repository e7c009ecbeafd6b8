/*
 * Empty public interface that declares no methods, usable only as a type.
 */
package app.ui;

public interface Tag2 {
}
