/*
 * Empty class with no fields or methods, usable only as a type or superclass.
 */
package app.ui;

public class PlaceholderBase {}
