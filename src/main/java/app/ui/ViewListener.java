package app.ui;

/** The listener that a pop-up's parameters carry (ViewPropertyBuilder.setListener). */
public interface ViewListener {
}
