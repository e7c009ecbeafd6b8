/*
 * Contract for delivering an event to a bindable field and for routing along navigation paths.
 */
package app.ui;

import java.util.List;

public interface EventDispatcher {
    <T> void dispatch(T event, BindableField<T> component);
    void route(NavigationPath nodePath, final int startIndex, List<NavigationPath> eventPath, NavigationPath currentNode);
}
