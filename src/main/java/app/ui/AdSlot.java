package app.ui;

// The settings and state of a floating layer (popup, ad, theme, animations) that its views read.
public class AdSlot {
}
