package app.ui;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfoDao;

/**
 * The login screens' data source ({@link AppRepository}); a static factory whose name is hidden hands
 * it out, so only the part that the callers reach is written here: the session token that a captcha
 * answer carries, and the quick log-in row.
 */
public abstract class LoginRepository implements AppRepository {
    String sessionToken;
    // the quick log-in row, in the app's Room database
    final QuickLoginInfoDao quickLoginInfoDao = ServiceLocator.getDatabaseInstance().quickLoginInfoDao();

    static QuickLoginInfoDao getQuickLoginInfoDao(LoginRepository repository) {
        return repository.quickLoginInfoDao;
    }

    static void setSessionToken(LoginRepository repository, String token) {
        repository.sessionToken = token;
    }
}
