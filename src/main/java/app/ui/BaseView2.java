package app.ui;

/** Marker of the screens that a presenter drives. */
public interface BaseView2 {
}
