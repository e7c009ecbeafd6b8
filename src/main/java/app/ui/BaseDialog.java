package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's pop-ups (DialogController, KhqrPopup): a framework dialog around one content
 * view, shown in the middle, at a point or next to an anchor view, with a dimmed or blurred
 * background. Hiding it dismisses it; onDestroyView and onRelease then let subclasses let go.
 */
public class BaseDialog {
    /** Set while showing waits for the anchor view to be attached (AttachStateListener). */
    boolean attachInProgress;
    /** A content view still to be applied (PostedViewRunnable). */
    Runnable pendingRunnable;

    private final Context context;
    private final int themeResId;
    private final int gravity;
    private Dialog dialog;
    private View contentView;
    private boolean cancelable = true;
    private boolean dismissible = true;
    private Drawable background;
    private BlurBuilder blurBuilder;
    private boolean blurEnabled;

    public BaseDialog(Context context) {
        this(context, 0, 0);
    }

    public BaseDialog(Context context, int themeResId, int gravity) {
        this.context = context;
        this.themeResId = themeResId;
        this.gravity = gravity;
    }

    public BaseDialog(Dialog dialog, int themeResId, int gravity) {
        this(dialog.getContext(), themeResId, gravity);
    }

    public BaseDialog(Fragment fragment, int themeResId, int gravity) {
        this(fragment.requireContext(), themeResId, gravity);
    }

    public Context getContext() {
        return context;
    }

    /** The activity that the dialog shows over, if its context is one. */
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Inflates the layout with this id as the content view. */
    public void setTargetId(int layoutId) {
        if (layoutId == 0) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        pendingRunnable = new PostedViewRunnable(this, view);
        pendingRunnable.run();
    }

    public void setContentView(int layoutId) {
        setTargetId(layoutId);
    }

    /** Makes the view the dialog's content, then lets the subclass set it up. */
    void applyView(View view) {
        contentView = view;
        dialog().setContentView(view);
        onContentViewCreated(view);
    }

    public void onContentViewCreated(View view) {
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return dialog().findViewById(id);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(drawable);
        }
    }

    public void setBlurBuilder(BlurBuilder builder) {
        applyBlur(builder);
    }

    public void applyBlur(BlurBuilder builder) {
        blurBuilder = builder;
        blurEnabled = builder != null;
    }

    /** Turns the blurred background on or off; the host that would set the blur up is not kept. */
    public void applyHost(boolean enabled, Object host) {
        blurEnabled = enabled;
        if (!enabled) {
            blurBuilder = null;
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** Whether a touch outside the content dismisses the dialog. */
    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(dismissible);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        Dialog d = dialog();
        Window window = d.getWindow();
        if (gravity != 0) {
            window.setGravity(gravity);
        }
        if (blurEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (Build.VERSION.SDK_INT >= 31 && blurBuilder != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                window.getAttributes().setBlurBehindRadius((int) blurBuilder.getBlurRadius());
            }
        }
        d.show();
    }

    /** Shows the dialog next to the anchor, once the anchor is attached; null shows it in the middle. */
    public void setView(View anchor) {
        if (anchor == null) {
            show();
            return;
        }
        if (!anchor.isAttachedToWindow()) {
            attachInProgress = true;
            anchor.addOnAttachStateChangeListener(new AttachStateListener(this, anchor, true));
            return;
        }
        handleAttachState(anchor, true);
    }

    /** Shows the dialog below the anchor (atAnchor) or in the middle. */
    void handleAttachState(View anchor, boolean atAnchor) {
        if (!atAnchor) {
            show();
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAt(location[0], location[1] + anchor.getHeight());
    }

    /** Shows the dialog with its top left corner at the given point of the screen. */
    public void setSize(int x, int y) {
        showAt(x, y);
    }

    /** Shows the dialog below the anchor (atAnchor) or in the middle, once the anchor is attached. */
    void showAt(View anchor, boolean atAnchor) {
        if (atAnchor) {
            setView(anchor);
        } else {
            show();
        }
    }

    private void showAt(int x, int y) {
        Window window = dialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        params.x = x;
        params.y = y;
        window.setAttributes(params);
        show();
    }

    /** Shows the dialog next to the view or dismisses it. */
    void applyVisibility(View view, boolean visible) {
        if (!visible) {
            hide();
        } else if (!isShowing()) {
            setView(view);
        }
    }

    /** After a click on a view that closes the dialog. */
    public void afterClick() {
        hide();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void onDestroyView() {
    }

    public void onRelease() {
    }

    private Dialog dialog() {
        if (dialog == null) {
            dialog = new Dialog(context, themeResId);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(dismissible);
            if (background != null) {
                dialog.getWindow().setBackgroundDrawable(background);
            }
            dialog.setOnDismissListener(d -> {
                attachInProgress = false;
                onDestroyView();
                onRelease();
            });
        }
        return dialog;
    }
}
