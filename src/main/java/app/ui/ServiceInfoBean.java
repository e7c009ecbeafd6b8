package app.ui;

/** The service information that the quick-login repository fetches with a token (no member is read). */
public class ServiceInfoBean {
}
