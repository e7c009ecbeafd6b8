/*
 * Package-private class with no fields or methods; nothing here runs.
 */
package app.ui;

class EnumSwitchMaps2 {

}
