/*
 * Click listener for a LoginFragment: on each click it first calls NativeCallHost.prepare and
 * HookGuard.verify, then passes the clicked view to performLoginClick.
 */
package app.ui;

import android.view.View;

public final class ConfirmClickListener5 implements View.OnClickListener {
    public final LoginFragment owner;
    public ConfirmClickListener5(LoginFragment loginFragment) {
        owner = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        NativeCallHost.prepare();
        HookGuard.verify();
        LoginFragment.performLoginClick(owner, view);
    }
}
