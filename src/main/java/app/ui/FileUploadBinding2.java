/*
 * Binds views for entering a reference number and for choosing and listing files to LiveData
 * fields on an AmountInputListener view model. Each observed field sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits and updates only the
 * views they affect. The view model arrives through setViewModel or setVariable with id 25, which
 * sets bit 64 and so recomputes everything. Binding derives which reference group shows, file list
 * versus empty state, total size text and colour, and whether upload is enabled; bindItemView
 * forwards to the view model's onUploadClicked.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class FileUploadBinding2 extends FileUploadBinding implements ViewBinder {

    //region ViewDataBinding impl
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps layout view ids to binding-array indices 10 through 20, so mapBindings can place views
     * that carry an id but no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Passed as the attribute-changed listener of the text watcher installed in a full rebind, so
     * edits to editReferenceNoEditable are reported through it.
     */
    private InverseBindingListener editReferenceNoTextChanged = new TextBindingListener4(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 128, the
     * full-rebind bit. Bits 1 to 32 mark the six observed LiveData fields, and bit 64 marks a new
     * view model.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot in the bindings array that the constructor casts; for example,
        // R.id.img_add_file maps to 15, which becomes the first ImageView argument.
        sViewsWithIds.put(R.id.layout_reference_no, 10);
        sViewsWithIds.put(R.id.tv_reference_no_title_fixed, 11);
        sViewsWithIds.put(R.id.tv_reference_no_title_editable, 12);
        sViewsWithIds.put(R.id.transfer_amount_underline, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.img_add_file, 15);
        sViewsWithIds.put(R.id.tv_choose_file, 16);
        sViewsWithIds.put(R.id.tv_upload_file_rule, 17);
        sViewsWithIds.put(R.id.recyclerview_file_list, 18);
        sViewsWithIds.put(R.id.img_max_file_gradient, 19);
        sViewsWithIds.put(R.id.layout_file_list_info, 20);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback;

    private FileUploadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching cases 0 to 5 in onFieldChange;
        // each array slot is cast to the view type expected at that position of the parent
        // constructor.
        super(bindingComponent, root, 6,
                (android.widget.Button) bindings[8],
                (android.widget.EditText) bindings[2],
                (androidx.constraintlayout.widget.Group) bindings[4],
                (androidx.constraintlayout.widget.Group) bindings[3],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (app.ui.MaxHeightRecyclerView) bindings[18],
                (android.view.View) bindings[13],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[11],
                (android.widget.Button) bindings[9],
                (android.widget.TextView) bindings[17]
        );

        // The views cleared here occupy indices 0 to 9, the slots not listed in sViewsWithIds;
        // their tags are reset to null once mapBindings has placed them.
        this.btnChooseFile.setTag(null);
        this.editReferenceNoEditable.setTag(null);
        this.groupEditableReferenceNo.setTag(null);
        this.groupFixedReferenceNo.setTag(null);
        this.layoutEmptyFile.setTag(null);
        this.layoutFileList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFileTotalSize.setTag(null);
        this.tvReferenceNoFixed.setTag(null);
        this.tvUpload.setTag(null);

        setRootTag(root);

        // Created once with source id 1; it is attached to tvUpload only in a full rebind.
        this.mCallback = new ClickListenerImpl(this, 1);

        // Forces the first executeBindings to take every branch, because bit 128 is part of every
        // mask it tests.
        invalidateAll();
    }

    public FileUploadBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 21-slot array, indices 0 to 20, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, FileUploadBinding.mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
    }

    //endregion

    //region View Binding

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending field bits are dropped; bit 128 already covers
        // them.
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, such as a new view model or a changed LiveData value not
        // yet bound.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean wasHandled = false;
        // Only id 25 is accepted; any other id returns false, so the caller knows the variable was
        // not handled here.
        if (25 == variableId) {
            setViewModel((AmountInputListener) variable);
            wasHandled = true;
        }
        return wasHandled;
    }

    @Override
    public void setViewModel(AmountInputListener viewModel) {
        // Bit 64 makes every branch in executeBindings re-read its LiveData from the new model and
        // re-register observers.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots in executeBindings: 0 fixed reference, 1
        // editable reference, 2 total size, 3 has reference number, 4 under max size, 5 file list.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeFixedReferenceNo((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEditableReferenceNo((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeFileTotalSize((MutableLiveData<Double>) object, fieldId);
            case 3:
                return onChangeHasReferenceNumber((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsFileSizeUnderMaxSize((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeFileList((MutableLiveData<ArrayList<AttachedFile>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFixedReferenceNo(MutableLiveData<String> FixedReferenceNo, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 1; any other field id
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEditableReferenceNo(MutableLiveData<String> EditableReferenceNo, int fieldId) {
        // Bit 2 only refreshes the editable field's text; which reference group shows is decided
        // from the fixed value under bit 1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFileTotalSize(MutableLiveData<Double> FileTotalSize, int fieldId) {
        // Bit 4 is tested only by the 0xc4 mask, so a size change rebuilds the size text alone;
        // the text colour depends on bit 16 instead.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHasReferenceNumber(MutableLiveData<Boolean> HasReferenceNumber, int fieldId) {
        // Bit 8 appears only in the 0xf8 mask, so it affects upload enabling and nothing else.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsFileSizeUnderMaxSize(LiveData<Boolean> IsFileSizeUnderMaxSize, int fieldId) {
        // Bit 16 feeds the choose-file button, the total size colour and, through 0xf8, the upload
        // enable state.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFileList(MutableLiveData<ArrayList<AttachedFile>> FileList, int fieldId) {
        // Bit 32 drives the file list visibility mask 0xe0 and the upload enable mask 0xf8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Everything runs inside one try, so checked exceptions from the runtime method lookup,
        // and a cause unwrapped from an invocation failure, reach rethrow unchanged.
        try {
            long dirtyFlags;
            // Flags are copied and cleared under the lock, so a LiveData change arriving mid-bind
            // sets a fresh bit and schedules another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            AmountInputListener viewModel = this.viewModel;
            // Defaults to 0, View.VISIBLE, and drops to GONE only when the fixed reference is not
            // empty.
            int editableGroupVisibility = 0;
            int fixedGroupVisibility;
            String fixedReferenceNo;
            String editableReferenceNo;
            String fileTotalSizeText;
            int fileTotalSizeColor;
            int fileListVisibility;
            int emptyFileVisibility;
            boolean hasReferenceNumber;
            ArrayList<AttachedFile> fileList;
            MutableLiveData<ArrayList<AttachedFile>> fileListData;
            LiveData<Boolean> underMaxSizeData;
            Boolean underMaxSizeValue;
            boolean isUnderMaxSize;
            int fileCount;
            boolean hasFiles;
            // 0xff covers all eight stored bits; when none are set, every computed value takes the
            // defaults in the else branch.
            if ((dirtyFlags & 0xffL) != 0L) {
                // 0xc1 is bit 1 plus the view-model and full-rebind bits; the other masks below
                // follow the same pattern.
                long fixedReferenceFlags = dirtyFlags & 0xc1L;
                emptyFileVisibility = View.GONE;
                if (fixedReferenceFlags != 0L) {
                    MutableLiveData<String> fixedReferenceNoData;
                    if (viewModel != null) {
                        fixedReferenceNoData = viewModel.fixedReferenceNo;
                    } else {
                        fixedReferenceNoData = null;
                    }
                    // Re-registers slot 0 against the current model's LiveData, so swapping models
                    // moves the observer; a null model passes null.
                    updateLiveDataRegistration(0, fixedReferenceNoData);
                    if (fixedReferenceNoData != null) {
                        fixedReferenceNo = fixedReferenceNoData.getValue();
                    } else {
                        fixedReferenceNo = null;
                    }
                    boolean empty;
                    // A null value counts as not empty, so with no fixed reference set the fixed
                    // group still shows, with null text, and the editable group hides.
                    if (fixedReferenceNo != null) {
                        empty = fixedReferenceNo.isEmpty();
                    } else {
                        empty = false;
                    }
                    if (fixedReferenceFlags != 0L) {
                        // These extra bits only record the branch in the local copy; they are
                        // never written back to mDirtyFlags.
                        if (empty) {
                            dirtyFlags |= 8704L;
                        } else {
                            dirtyFlags |= 4352L;
                        }
                    }
                    // Example: a fixed value of "" gives fixed group GONE and editable VISIBLE;
                    // "ABC" gives fixed VISIBLE and editable GONE.
                    fixedGroupVisibility = empty ? View.GONE : View.VISIBLE;
                    if (!empty) {
                        editableGroupVisibility = View.GONE;
                    }
                } else {
                    fixedGroupVisibility = 0;
                    editableGroupVisibility = 0;
                    fixedReferenceNo = null;
                }

                if ((dirtyFlags & 0xc2L) != 0L) {
                    MutableLiveData<String> editableReferenceNoData;
                    if (viewModel != null) {
                        editableReferenceNoData = viewModel.editableReferenceNo;
                    } else {
                        editableReferenceNoData = null;
                    }
                    updateLiveDataRegistration(1, editableReferenceNoData);
                    if (editableReferenceNoData != null) {
                        editableReferenceNo = editableReferenceNoData.getValue();
                    } else {
                        editableReferenceNo = null;
                    }
                } else {
                    editableReferenceNo = null;
                }

                if ((dirtyFlags & 0xc4L) != 0L) {
                    MutableLiveData<Double> fileTotalSizeData;
                    if (viewModel != null) {
                        fileTotalSizeData = viewModel.fileTotalSize;
                    } else {
                        fileTotalSizeData = null;
                    }
                    updateLiveDataRegistration(2, fileTotalSizeData);
                    // A missing LiveData or a null value unboxes to 0.0 before formatting.
                    double fileTotalSize = ViewDataBinding.safeUnbox(fileTotalSizeData != null ? fileTotalSizeData.getValue() : null);
                    Object[] formatArgs = new Object[1];
                    // The total size is turned into text by a static method looked up at runtime.
                    int classKey = KeyProvider.nextKey();
                    Class<?> targetClass = Class.forName(TextDecoder.decode("g1RY t", (short) (classKey ^ 24014)));
                    Class[] parameterTypes = {double.class};
                    Object[] arguments = {fileTotalSize};
                    int methodKey = KeyProvider.nextKey();
                    Method targetMethod = targetClass.getDeclaredMethod(NameDecoder.decode(";I", (short) (methodKey ^ 10945)), parameterTypes);
                    Object result;
                    try {
                        targetMethod.setAccessible(true);
                        result = targetMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception, so the outer catch rethrows
                        // it rather than the InvocationTargetException.
                        throw e.getCause();
                    }
                    formatArgs[0] = (String) result;
                    // The returned text is the one format argument passed to the
                    // text_upload_file_total_size string.
                    fileTotalSizeText = String.format(tvFileTotalSize.getResources().getString(R.string.text_upload_file_total_size), formatArgs);
                } else {
                    fileTotalSizeText = null;
                }

                long referenceNumberFlags = dirtyFlags & 0xf8L;
                if (referenceNumberFlags != 0L) {
                    MutableLiveData<Boolean> hasReferenceNumberData;
                    if (viewModel != null) {
                        hasReferenceNumberData = viewModel.isReferenceNumberHasData;
                    } else {
                        hasReferenceNumberData = null;
                    }
                    updateLiveDataRegistration(3, hasReferenceNumberData);
                    // Null unboxes to false, which later forces hasFiles to false and so disables
                    // upload.
                    hasReferenceNumber = ViewDataBinding.safeUnbox(hasReferenceNumberData != null ? hasReferenceNumberData.getValue() : null);
                    if (referenceNumberFlags != 0L) {
                        if (hasReferenceNumber) {
                            // Bit 0x800 is the only one of these read later: it makes the block
                            // after this section load the file list even when its own bits were
                            // clear.
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 1024L;
                        }
                    }
                } else {
                    hasReferenceNumber = false;
                }

                long underMaxSizeFlags = dirtyFlags & 0xd0L;
                if (underMaxSizeFlags != 0L) {
                    if (viewModel != null) {
                        underMaxSizeData = viewModel.isFileSizeUnderMaxSize;
                    } else {
                        underMaxSizeData = null;
                    }
                    updateLiveDataRegistration(4, underMaxSizeData);
                    if (underMaxSizeData != null) {
                        underMaxSizeValue = underMaxSizeData.getValue();
                    } else {
                        underMaxSizeValue = null;
                    }
                    // A null value counts as over the limit, so the choose-file button is disabled
                    // and the size text uses the orange colour.
                    isUnderMaxSize = ViewDataBinding.safeUnbox(underMaxSizeValue);
                    if (underMaxSizeFlags != 0L) {
                        if (isUnderMaxSize) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 16384L;
                        }
                    }
                    fileTotalSizeColor = getColorFromResource(tvFileTotalSize,
                            isUnderMaxSize ? R.color.gray_a5a5a5 : R.color.transfer_orange_color);
                } else {
                    fileTotalSizeColor = 0;
                    underMaxSizeData = null;
                    underMaxSizeValue = null;
                    isUnderMaxSize = false;
                }

                long fileListFlags = dirtyFlags & 0xe0L;
                if (fileListFlags != 0L) {
                    if (viewModel != null) {
                        fileListData = viewModel.fileList;
                    } else {
                        fileListData = null;
                    }
                    updateLiveDataRegistration(5, fileListData);
                    if (fileListData != null) {
                        fileList = fileListData.getValue();
                    } else {
                        fileList = null;
                    }
                    if (fileList != null) {
                        fileCount = fileList.size();
                    } else {
                        fileCount = 0;
                    }
                    hasFiles = fileCount > 0;
                    if (fileListFlags != 0L) {
                        if (hasFiles) {
                            dirtyFlags |= 0x280000L;
                        } else {
                            dirtyFlags |= 0x140000L;
                        }
                    }
                    // Example: a list of 3 files shows layoutFileList and hides layoutEmptyFile; a
                    // null or empty list does the reverse.
                    fileListVisibility = hasFiles ? View.VISIBLE : View.GONE;
                    if (!hasFiles) {
                        emptyFileVisibility = View.VISIBLE;
                    }
                } else {
                    fileListVisibility = 0;
                    emptyFileVisibility = 0;
                    fileList = null;
                    fileListData = null;
                    fileCount = 0;
                    hasFiles = false;
                }
            } else {
                fixedGroupVisibility = 0;
                fixedReferenceNo = null;
                editableReferenceNo = null;
                fileTotalSizeText = null;
                fileTotalSizeColor = 0;
                fileListVisibility = 0;
                emptyFileVisibility = 0;
                hasReferenceNumber = false;
                editableGroupVisibility = 0;
                fileList = null;
                fileListData = null;
                underMaxSizeData = null;
                underMaxSizeValue = null;
                isUnderMaxSize = false;
                fileCount = 0;
                hasFiles = false;
            }

            // Runs when a reference number is present; fileListData and fileList may still be null
            // if the 0xe0 bits were clear, so the list is fetched again.
            if ((dirtyFlags & 0x800L) != 0L) {
                if (viewModel != null) {
                    fileListData = viewModel.fileList;
                }
                updateLiveDataRegistration(5, fileListData);
                if (fileListData != null) {
                    fileList = fileListData.getValue();
                }
                // With a null list this falls back to fileCount, which is 0 unless the earlier
                // block counted files.
                hasFiles = (fileList != null ? fileList.size() : fileCount) > 0;
                if ((dirtyFlags & 0xe0L) != 0L) {
                    dirtyFlags |= hasFiles ? 2621440L : 1310720L;
                }
            }

            // From here on, hasFiles is only true when a reference number is present as well.
            long uploadFlags = dirtyFlags & 0xf8L;
            // Combines the two conditions: with no reference number, files alone never enable
            // upload.
            if (uploadFlags != 0L) {
                if (!hasReferenceNumber) {
                    hasFiles = false;
                }
                if (uploadFlags != 0L) {
                    if (hasFiles) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                hasFiles = false;
            }

            // Bit 0x20000 is set only when a reference number and files both exist, so the size
            // limit is fetched again only then.
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (viewModel != null) {
                    underMaxSizeData = viewModel.isFileSizeUnderMaxSize;
                }
                updateLiveDataRegistration(4, underMaxSizeData);
                // If the LiveData is absent, this reuses the value read earlier, which is null and
                // unboxes to false when the bit-16 block did not run.
                isUnderMaxSize = ViewDataBinding.safeUnbox(underMaxSizeData != null ? underMaxSizeData.getValue() : underMaxSizeValue);
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= isUnderMaxSize ? 32768L : 16384L;
                }
            }

            long enableFlags = dirtyFlags & 0xf8L;
            // Upload is enabled only when the reference number, files and size limit all hold.
            // Example: a reference set, 2 files and size under the limit gives true; the same with
            // the size over the limit gives false.
            boolean uploadEnabled = enableFlags != 0L ? hasFiles ? isUnderMaxSize : false : false;
            if ((dirtyFlags & 0xd0L) != 0L) {
                // The choose-file button follows the size limit alone, regardless of reference
                // number or file count.
                this.btnChooseFile.setEnabled(isUnderMaxSize);
                tvFileTotalSize.setTextColor(fileTotalSizeColor);
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                TextViewBindingAdapter.setText(this.editReferenceNoEditable, editableReferenceNo);
            }
            // Bit 128 is set only by invalidateAll, so the text watcher and upload click listener
            // are installed on full rebinds, not on each model change.
            if ((dirtyFlags & 0x80L) != 0L) {
                TextViewBindingAdapter.setTextWatcher(this.editReferenceNoEditable, null, null, null, editReferenceNoTextChanged);
                tvUpload.setOnClickListener(mCallback);
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                groupEditableReferenceNo.setVisibility(editableGroupVisibility);
                groupFixedReferenceNo.setVisibility(fixedGroupVisibility);
                TextViewBindingAdapter.setText(tvReferenceNoFixed, fixedReferenceNo);
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                layoutEmptyFile.setVisibility(emptyFileVisibility);
                layoutFileList.setVisibility(fileListVisibility);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                TextViewBindingAdapter.setText(tvFileTotalSize, fileTotalSizeText);
            }
            // Reached on any change to the reference flag, the files, the size limit or the view
            // model.
            if (enableFlags != 0L) {
                tvUpload.setEnabled(uploadEnabled);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //endregion

    @Override
    public final void bindItemView(int sourceId, View callbackArg_0) {
        // The sourceId and view arguments are ignored; with no view model set, the call does
        // nothing.
        AmountInputListener viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onUploadClicked();
        }
    }

    /**
     * The generic cast is erased, so the original Throwable, checked or not, is thrown without
     * being declared; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
