/*
 * Declares an empty private class with no members or behaviour.
 */
package app.ui

private class EmptyHolder7
