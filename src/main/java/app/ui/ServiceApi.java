package app.ui;

/** The API object that hidden-name calls look up and call into (type only). */
public interface ServiceApi {
}
