package ui;

/** The fragments of package ui extend the app's plain fragment base under this name. */
public class BaseFragment2 extends app.ui.BaseFragment2 {
}
