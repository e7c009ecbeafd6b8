/*
 * Handles the system back press for the home activity by checking a fixed order of cases: an
 * active filter, a visible loading bar, the fragment currently on screen, and finally the back
 * stack or navigation drawer. The current fragment comes from a static method found by reflection,
 * called with the activity as its only argument. That fragment's type picks the destination
 * screen. Any failure, checked or not, leaves the callback as an unchecked throw.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BackPressCallback2 extends OnBackPressedCallback {

    final /* synthetic */ HomeActivity owner;

    BackPressCallback2(final HomeActivity activity, boolean enabled) {
        super(enabled);
        this.owner = activity;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // An active filter takes precedence over everything else: the press goes to the filter
            // screen and no fragment lookup happens.
            if (HomeActivity.isFilterActive(owner)) {
                HomeActivity.invokeShowFilterScreen(owner);
                return;
            }
            owner.hideKeyboard();
            // While the loading bar is visible, the press is consumed and nothing else changes.
            // The keyboard has already been hidden by this point.
            if (HomeActivity.getBinding(owner).mainContentBinding.progressBarLoading.getVisibility() == View.VISIBLE) {
                return;
            }
            HomeActivity activity = owner;
            int seed = PrimarySeed.get();
            Class<?> holderClass = Class.forName(ResourceUtils.decodeString("", (short) (~1797 & seed | ~seed & 0x705)));
            Class[] parameterTypes = new Class[1];
            int seed2 = ShiftSeed.get();
            parameterTypes[0] = Class.forName(StringDecoder.decryptSecond("",
                    (short) (~-30029 & seed2 | ~seed2 & ~0x754c)));
            Object[] args = {activity};
            int seed3 = SecondarySeed.get();
            short key = (short) ((seed3 | 0xffffd1ed) & (~seed3 | ~-11795));
            int[] chars = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int index = 0;
            // Builds the method name one character at a time: each code point is shifted by its
            // CodeStrategy, reduced by the key plus its position, and mapped back.
            while (stringCursor.hasNext()) {
                int originalChar = stringCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(originalChar);
                chars[index] = strategy.transform(strategy.computeShift(originalChar) - (key + index));
                index++;
            }
            // Looks up the fragment currently shown by the activity
            Method fragmentGetter = holderClass.getDeclaredMethod(new String(chars, 0, index), parameterTypes);
            Object result;
            try {
                // setAccessible lets a non-public declared method be invoked, and the null
                // receiver only works for a static method.
                fragmentGetter.setAccessible(true);
                result = fragmentGetter.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the method's own
                // exception.
                throw e.getCause();
            }
            Fragment currentFragment = (Fragment) result;
            // Each match below returns. StatementFragment only resets the menu mode and then falls
            // through to the back-stack handling. Other fragment types and a null result fall
            // through the same way, since instanceof is false for null.
            if (currentFragment instanceof FixedDetailFragment) {
                owner.initFixedDepositScreen();
                return;
            } else if (currentFragment instanceof AnnouncementDetailFragment) {
                owner.openHomeFragment();
                return;
            } else if (currentFragment instanceof MerchantFragment) {
                owner.showCardFragment();
                return;
            } else if (currentFragment instanceof StatementFilterFragment) {
                owner.openStatement(false);
                return;
            } else if (currentFragment instanceof StatementFragment) {
                HomeActivity.getPresenter(owner).setCurrentMenu(DisplayMode.DEFAULT);
            }
            // When there is nothing to pop, the press toggles the left drawer instead of leaving
            // the activity.
            if (owner.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                if (HomeActivity.getBinding(owner).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.getBinding(owner).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    HomeActivity.getBinding(owner).drawerLayout.openDrawer(Gravity.LEFT);
                }
            } else {
                owner.getSupportFragmentManager().popBackStack();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casts to an inferred Throwable type so checked exceptions escape a method that declares
     * none. The RuntimeException return type lets callers write throw, but the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
