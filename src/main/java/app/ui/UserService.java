package app.ui;

/** The logged-in user's service; its user name is set through a hidden accessor. */
public interface UserService extends Tag3 {
}
