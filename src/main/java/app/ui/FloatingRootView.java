package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

// The root view that a floating layer's window gets in place of its content (FloatingWindowManager.addView):
// the layer's mask layout (view) under the content. A configuration change reaches the mask once laid out
// (ConfigurationChangeTask); dismiss plays the mask's exit animation.
final class FloatingRootView extends FrameLayout implements ToggleListener {
    AdContainerView view;

    FloatingRootView(Context context, AdSlot layer) {
        super(context);
        view = new AdContainerView(context, layer);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Puts the content where its window params place it, over the mask.
    void attachContent(View content, WindowManager.LayoutParams params) {
        LayoutParams contentParams = new LayoutParams(params.width, params.height, params.gravity);
        contentParams.leftMargin = params.x;
        contentParams.topMargin = params.y;
        addView(content, contentParams);
    }

    void dismiss() {
        if (view != null) {
            view.resumeAd();
        }
    }

    @Override
    public void onToggled(boolean released) {
        if (view != null) {
            view.onToggled(released);
        }
        if (released) {
            view = null;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        post(new ConfigurationChangeTask(this, newConfig));
    }
}
