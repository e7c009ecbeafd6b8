package app.ui;

/**
 * Empty package-private interface with no methods to implement.
 */
interface MarkerInterface5 {
}
