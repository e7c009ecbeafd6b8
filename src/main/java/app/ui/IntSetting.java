package app.ui;

/** A stored whole-number setting that the bank-code sync updates. */
public interface IntSetting {
    void update(int value);
}
