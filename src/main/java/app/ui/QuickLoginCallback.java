/*
 * Receives quick login info for MainHomeViewModel and asks its navigator to prompt for quick login
 * when needed.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginCallback implements QuickLoginListener {
    final MainHomeViewModel owner;

    QuickLoginCallback(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onQuickLoginReceived(final QuickLoginInfo quickLoginInfo) {
        // Prompts only when quick login is enabled but not yet registered. Every other combination
        // does nothing.
        if (quickLoginInfo.isEnabled() && !quickLoginInfo.isRegistered()) {
            this.owner.navigator.promptQuickLogin();
        }
    }

    /**
     * Errors are ignored, and no prompt is shown.
     */
    @Override
    public void onError(final Throwable t) {
    }
}
