package app.ui;

/** A choice in a list dialog: the position picked. */
public interface PositionCallback extends SelectionListener3 {
}
