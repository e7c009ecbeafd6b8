package app.ui;

/**
 * Declares an empty package-private interface with no methods, usable only as a type tag.
 */
interface Marker11
{
}
