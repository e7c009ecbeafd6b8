/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package app.ui;

public class EmptyHolder2{
    public EmptyHolder2() {
    }

}
