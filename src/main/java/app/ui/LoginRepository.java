package app.ui;

/**
 * The login screens' data source ({@link AppRepository}); a static factory whose name is hidden hands
 * it out, so only the part that the callers reach is written here: the session token that a captcha
 * answer carries.
 */
public abstract class LoginRepository implements AppRepository {
    String sessionToken;

    static void setSessionToken(LoginRepository repository, String token) {
        repository.sessionToken = token;
    }
}
