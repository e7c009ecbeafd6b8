/*
 * Back-press handler for ManualAddFavoriteActivity: while the activity reports loading, back
 * presses are swallowed; otherwise it finishes with a false result.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

class BackPressedCallback extends OnBackPressedCallback {
final ManualAddFavoriteActivity owner;

BackPressedCallback(final ManualAddFavoriteActivity this$0, boolean enabled) {
super(enabled);
this.owner = this$0;
}

@Override
public void handleOnBackPressed() {
if (ManualAddFavoriteActivity.isLoading(owner)) {
return;
}
ManualAddFavoriteActivity.finishWithResult(owner, false);
}
}
