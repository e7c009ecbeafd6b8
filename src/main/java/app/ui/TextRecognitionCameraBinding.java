/*
 * Data-binding class for the text-recognition camera screen, holding its close button, camera
 * container, root layout and title. Static inflate and bindView overloads create the binding or
 * attach it to an existing view. Each non-deprecated overload passes the default binding component
 * to its deprecated twin.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Generated data-binding class for layout activity_text_recognition_camera.xml.
 */
public abstract class TextRecognitionCameraBinding extends ViewDataBinding {
    public final ImageView closeButton;

    public final FrameLayout cameraLayout;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * All four view references are passed in by the caller and stored as final fields; none is
     * looked up here.
     */
    protected TextRecognitionCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, FrameLayout cameraLayout, ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.cameraLayout = cameraLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static TextRecognitionCameraBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRecognitionCameraBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout resource and returns its binding; if root is given,
        // it also supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_recognition_camera, root, attachToRoot, component);
    }

    public static TextRecognitionCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRecognitionCameraBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent the view stays detached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_recognition_camera, null, false, component);
    }

    public static TextRecognitionCameraBinding bindView(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRecognitionCameraBinding bindView(View view, Object component) {
        // bind attaches to an already-inflated view of this layout; the generic result is cast to
        // this binding type.
        return (TextRecognitionCameraBinding) bind(component, view, R.layout.activity_text_recognition_camera);
    }
}
