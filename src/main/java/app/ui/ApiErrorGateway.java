package app.ui;

/**
 * The quick-login data source that the quick-login mappers and subscribers belong to: the login
 * repository, with whether quick log-in is active on this device.
 */
public abstract class ApiErrorGateway extends LoginRepository {
    boolean active;

    static boolean isActive(ApiErrorGateway gateway) {
        return gateway.active;
    }
}
