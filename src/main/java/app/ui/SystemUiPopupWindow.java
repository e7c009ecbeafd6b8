/*
 * A popup that avoids disturbing a fullscreen or navigation-hiding activity while it is shown, and
 * sends dismissal and flag updates to the host's window wrapper. showAtLocation checks the
 * activity's fullscreen and navigation flags and, if any is set, drops focus before showing. After
 * showing, it copies the activity's system UI visibility onto the content view and restores focus.
 * dismiss only asks the host callback to close; safeDismiss does the real dismissal, removes the
 * wrapper from PendingCache, and always calls onToggled(false).
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

class SystemUiPopupWindow extends PopupWindow implements ToggleListener {

  private static final String LOG_TAG;

  static  {
    int mask = ~2050345044 & 0x7a35e6ba | ~2050352826 & 0x7a35c854;
    int seed = KeyProvider.getSeedInt();
    LOG_TAG = StringDecryptor.decrypt("", (short) ((seed | mask) & (~seed | ~mask)));
  }

  /**
   * Fallback visibility used when no activity is given: stable fullscreen layout with the status
   * and navigation bars hidden in sticky immersive mode.
   */
  private static final int DEFAULT_SYSTEM_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_FULLSCREEN
      | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

  ContextWindowWrapper host;
  /**
   * Starts true, so restoring without an earlier suspend leaves the popup focusable.
   */
  private boolean wasFocusable = true;
  /**
   * True only between suspendFocus and restoreFocus; restoreSystemUi does nothing while it is
   * false.
   */
  private boolean uiHidden;

  public SystemUiPopupWindow(ContextWindowWrapper managerInfo) {
    super(managerInfo);
    this.host = managerInfo;
    setFocusable(true);
    setOutsideTouchable(true);
    setBackgroundDrawable(new ColorDrawable());
    setInputMethodMode(INPUT_METHOD_NEEDED);
  }

  private void suspendFocus() {
    // Saves the current focusability so restoreFocus can put it back.
    wasFocusable = isFocusable();
    setFocusable(false);
    uiHidden = true;
  }

  private void restoreFocus() {
    // Applies the saved value to the host wrapper's touchability as well as to the popup's own
    // focusability.
    setFocusableState(wasFocusable);
    setFocusable(wasFocusable);
    uiHidden = false;
  }

  @Override
  public void onToggled(boolean isTop) {
    if (host != null) {
      // The host is told before the content view is detached. When isTop is true the host
      // reference is then dropped, so later methods that check host do nothing.
      host.onToggled(isTop);
    }
    AndroidUtils.detachFromParent(getContentView());
    if (isTop) {
      host = null;
    }
  }

  void restoreSystemUi(Activity activity) {
    if (uiHidden) {
      int flags = DEFAULT_SYSTEM_UI_FLAGS;
      if (activity != null) {
        // Uses the activity's current decor visibility so the content view matches it; the
        // defaults apply only when the activity is null.
        flags = activity.getWindow()
            .getDecorView()
            .getSystemUiVisibility();
      }
      getContentView().setSystemUiVisibility(flags);
      restoreFocus();
    }
  }


  void hideSystemUi(Activity activity) {
    if (needsSystemUiHide(activity)) {
      suspendFocus();
    }
  }

  boolean needsSystemUiHide(Activity activity) {
    if (activity == null) {
      return false;
    }
    boolean result = false;
    try {
      View decor = activity.getWindow().getDecorView();
      int flags = activity.getWindow().getAttributes().flags;
      int visibility = decor.getWindowSystemUiVisibility();

      // Any one of the window's FLAG_FULLSCREEN, hide-navigation or layout-hide-navigation bits is
      // enough. An exception while reading the window counts as no hiding needed.
      boolean hasFullScreenFlags = (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
      boolean hidesNavigation = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
      boolean layoutHidesNavigation = (visibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0;
      if (hasFullScreenFlags|| hidesNavigation || layoutHidesNavigation) {
        result = true;
      }
    } catch (Exception e) {
      result = false;
    }
    return result;
  }

  void setFocusableState(boolean focusable) {
    if (host != null && host.windowWrapper != null) {
      host.windowWrapper.setTouchable(focusable);
    }
  }

  @Override
  public void dismiss() {
    // Dismissal requests go to the host callback instead of closing the window directly; with no
    // host or callback nothing happens.
    if (host != null && host.callback != null ) {
      host.callback.requestDismiss(true);
    }
  }

  void updateVisibility(int flags, boolean onOff, int... windowTypes) {
    if (host != null && host.windowWrapper != null) {
      host.windowWrapper.updateFlags(flags, onOff, windowTypes);
    }
  }

  void safeDismiss() {
    try {
      if (host != null) {
        PendingCache.getInstance().remove(host.windowWrapper);
      }
      // super.dismiss does the actual removal. Any exception is printed, and onToggled(false)
      // still runs in finally.
      super.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      onToggled(false);
    }
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    // A call made while the popup is already showing is ignored.
    if (isShowing()) {
      return;
    }
    Activity activity = AndroidUtils.findActivity(parent.getContext(), false);
    if (activity == null) {
      // If no activity is found, the popup is not shown and the method returns.
      AndroidUtils.getStringSafe(StringRes.NO_ACTIVITY);
      int seed = BitMixer.getSeedInt();
      StringUnmasker.unmask("", (short) ((seed | 0xffffb0eb) & (~seed | ~-20245)),
          (short) (BitMixer.getSeedInt() ^ 0xffff9f8a));
      return;
    }
    // The order matters: focus is dropped before showing and restored only after the visibility
    // has been copied.
    hideSystemUi(activity);
    super.showAtLocation(parent, gravity, x, y);
    restoreSystemUi(activity);


  }

  @Override
  public void update() {
    try {
      // Dismisses the wrapper's content; a null host or wrapper throws here, and that exception is
      // printed and ignored.
      host.windowWrapper.dismissContent();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  FloatingWindowManager getHostInfo() {
    if (host != null && host.windowWrapper != null) {
      // Returns whatever retain gives, or null when the host or its wrapper is missing.
      return host.windowWrapper.retain();
    }
    return null;
  }
}
