package app.ui;

/** Whether the customer's session is on: SessionTimerTask keeps it alive while TokenStore holds its token. */
final class SessionState {
    private SessionState() {
    }

    static boolean isActive() {
        try {
            String token = TokenStore.getInstance().getToken();
            return token != null && !token.isEmpty();
        } catch (Throwable unreadable) {
            return false;
        }
    }
}
