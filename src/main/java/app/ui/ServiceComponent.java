package app.ui;

/** The app component that hidden-name calls look up and call into (type only). */
public interface ServiceComponent {
}
