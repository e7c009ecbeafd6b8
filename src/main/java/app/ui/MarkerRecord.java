/*
 * Marker type that adds no members beyond those it inherits from RemoteInvokable.
 */
package app.ui;

public interface MarkerRecord extends RemoteInvokable
{

}
