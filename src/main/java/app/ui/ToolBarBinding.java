package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ToolBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout doneFrame;

    @NonNull
    public final RelativeLayout fakeToolbar;

    @NonNull
    public final ImageView imgBtnCamera;

    @NonNull
    public final ImageView imgBtnClose;

    @NonNull
    public final ImageView imgBtnDownloadStatement;

    @NonNull
    public final ImageView imgBtnHistory;

    @NonNull
    public final ImageView imgBtnMessageShortcut;

    @NonNull
    public final ImageView imgBtnPanel;

    @NonNull
    public final ImageButton imgBtnPrevious;

    @NonNull
    public final ImageView logoUcb;

    @NonNull
    public final LinearLayout okFrame;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final Toolbar toolbar;

    protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout doneFrame, RelativeLayout fakeToolbar, ImageView imgBtnCamera, ImageView imgBtnClose, ImageView imgBtnDownloadStatement, ImageView imgBtnHistory, ImageView imgBtnMessageShortcut, ImageView imgBtnPanel, ImageButton imgBtnPrevious, ImageView logoUcb, LinearLayout okFrame, TextView toolbarText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneFrame = doneFrame;
        this.fakeToolbar = fakeToolbar;
        this.imgBtnCamera = imgBtnCamera;
        this.imgBtnClose = imgBtnClose;
        this.imgBtnDownloadStatement = imgBtnDownloadStatement;
        this.imgBtnHistory = imgBtnHistory;
        this.imgBtnMessageShortcut = imgBtnMessageShortcut;
        this.imgBtnPanel = imgBtnPanel;
        this.imgBtnPrevious = imgBtnPrevious;
        this.logoUcb = logoUcb;
        this.okFrame = okFrame;
        this.toolbarText = toolbarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility package is not used by developer. DataBindingComponent type
     * only exists in compatibility package.
     */
    @Deprecated
    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tool_bar
                , root, attachToRoot, component);
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility package is not used by developer. DataBindingComponent type
     * only exists in compatibility package.
     */
    @Deprecated
    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar
                , null, false, component);
    }

    @NonNull
    public static ToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility package is not used by developer. DataBindingComponent type
     * only exists in compatibility package.
     */
    @Deprecated
    @NonNull
    public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolBarBinding) bind(component, view, R.layout.tool_bar);
    }
}
