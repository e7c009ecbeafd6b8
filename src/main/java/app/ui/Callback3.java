/*
 * Generic callback that receives a navigator view of type T.
 */
package app.ui;

public interface Callback3<T extends ProgressView3> {
    void setNavigator(T itemView);
}
