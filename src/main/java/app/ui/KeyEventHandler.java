package app.ui;

/** The key event handler that a pop-up's parameters carry (ViewPropertyBuilder.setIcon). */
public interface KeyEventHandler {
}
