/*
 * Provides the data-binding class for the file-upload layout R.layout.fragment_file_upload. It
 * exposes the layout's buttons, groups, reference-number fields, file list and upload controls as
 * final fields, and one bindable viewModel of type AmountInputListener. Instances come only from
 * the static inflate and bind factories, which pass the default or a given binding component to
 * ViewDataBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Abstract because setViewModel, and the code that writes the bound values into the views, belong
 * to the concrete binding implementation.
 */
public abstract class FileUploadBinding extends ViewDataBinding {
  public final Button btnChooseFile;

  public final EditText editReferenceNoEditable;

  /**
   * The two groups toggle the editable reference-number views and the fixed reference-number views
   * as units.
   */
  public final Group groupEditableReferenceNo;

  public final Group groupFixedReferenceNo;

  public final ImageView imgAddFile;

  public final ImageView imgMaxFileGradient;

  @Bindable
  protected AmountInputListener viewModel;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutEmptyFile;

  public final ConstraintLayout layoutFileList;

  public final ConstraintLayout layoutFileListInfo;

  public final ConstraintLayout layoutReferenceNo;

  /**
   * A RecyclerView subclass that holds the chosen files.
   */
  public final MaxHeightRecyclerView recyclerviewFileList;

  public final View transferAmountUnderline;

  public final TextView tvChooseFile;

  public final TextView tvFileTotalSize;

  public final TextView tvReferenceNoFixed;

  public final TextView tvReferenceNoTitleEditable;

  public final TextView tvReferenceNoTitleFixed;

  public final Button tvUpload;

  public final TextView tvUploadFileRule;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is passed to
   * ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected FileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseFile, EditText editReferenceNoEditable, Group groupEditableReferenceNo,
      Group groupFixedReferenceNo, ImageView imgAddFile, ImageView imgMaxFileGradient,
      ConstraintLayout layoutContent, ConstraintLayout layoutEmptyFile,
      ConstraintLayout layoutFileList, ConstraintLayout layoutFileListInfo,
      ConstraintLayout layoutReferenceNo, MaxHeightRecyclerView recyclerviewFileList,
      View transferAmountUnderline, TextView tvChooseFile, TextView tvFileTotalSize,
      TextView tvReferenceNoFixed, TextView tvReferenceNoTitleEditable,
      TextView tvReferenceNoTitleFixed, Button tvUpload, TextView tvUploadFileRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseFile = btnChooseFile;
    this.editReferenceNoEditable = editReferenceNoEditable;
    this.groupEditableReferenceNo = groupEditableReferenceNo;
    this.groupFixedReferenceNo = groupFixedReferenceNo;
    this.imgAddFile = imgAddFile;
    this.imgMaxFileGradient = imgMaxFileGradient;
    this.layoutContent = layoutContent;
    this.layoutEmptyFile = layoutEmptyFile;
    this.layoutFileList = layoutFileList;
    this.layoutFileListInfo = layoutFileListInfo;
    this.layoutReferenceNo = layoutReferenceNo;
    this.recyclerviewFileList = recyclerviewFileList;
    this.transferAmountUnderline = transferAmountUnderline;
    this.tvChooseFile = tvChooseFile;
    this.tvFileTotalSize = tvFileTotalSize;
    this.tvReferenceNoFixed = tvReferenceNoFixed;
    this.tvReferenceNoTitleEditable = tvReferenceNoTitleEditable;
    this.tvReferenceNoTitleFixed = tvReferenceNoTitleFixed;
    this.tvUpload = tvUpload;
    this.tvUploadFileRule = tvUploadFileRule;
  }

  /**
   * Implementations store the listener and re-evaluate any layout expressions that depend on it.
   */
  public abstract void setViewModel(AmountInputListener viewModel);

  public AmountInputListener getViewModel() {
    return viewModel;
  }

  public static FileUploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the globally set default component, which may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileUploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_file_upload under root; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FileUploadBinding>inflateInternal(inflater, R.layout.fragment_file_upload, root, attachToRoot, component);
  }

  public static FileUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileUploadBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the layout's root is inflated without parent layout parameters and is
    // attached to nothing.
    return ViewDataBinding.<FileUploadBinding>inflateInternal(inflater, R.layout.fragment_file_upload, null, false, component);
  }

  public static FileUploadBinding bind(View view) {
    // Binds to a view that was already inflated from fragment_file_upload instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileUploadBinding bind(View view, Object component) {
    // The result is cast because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FileUploadBinding)bind(component, view, R.layout.fragment_file_upload);
  }
}
