package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** The document upload screen's state: the reference number, the files picked and the reference check. */
public class AmountInputListener extends BaseDialogViewModel<ReferenceCheckRepository> {
    /** The total size of the picked files that the screen accepts (file sizes as FileUtils gives them, bytes). */
    static final double MAX_TOTAL_SIZE = 10 * 1024 * 1024;

    public final MutableLiveData<String> fixedReferenceNo = new MutableLiveData<>("");
    public final MutableLiveData<String> editableReferenceNo = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isReferenceNumberHasData = new MutableLiveData<>(false);
    public final MutableLiveData<ArrayList<AttachedFile>> fileList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Double> fileTotalSize = new MutableLiveData<>(0d);
    public final MutableLiveData<Boolean> isFileSizeUnderMaxSize = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> mimeTypeError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    /** True when the server found the reference number not valid (the screen says so, then sets it back). */
    public final MutableLiveData<Boolean> referenceNoState = new MutableLiveData<>(false);
    /** The answer of a successful reference check; the screen then sends the files. */
    public final MutableLiveData<TransferRequest2> responseState = new MutableLiveData<>();
    /** The reference number that was last checked. */
    public String uploadedReference;

    public AmountInputListener(@NonNull Application application) {
        super(application);
        ReferenceCheckRepository repository = new ReferenceCheckRepository();
        repository.setIapiErrorListener(this);
        setRepository(repository);
    }

    /** Adds a picked file when its type is one the screen takes, and updates the total size. */
    public void addFileData(AttachedFile file) {
        String type = file.getFileMimeType();
        if (!AttachedFile.PNG.equals(type) && !AttachedFile.PDF.equals(type) && !AttachedFile.JPG.equals(type)) {
            mimeTypeError.setValue(true);
            return;
        }
        ArrayList<AttachedFile> files = fileList.getValue();
        files.add(file);
        fileList.setValue(files);
        updateTotalSize();
    }

    /** Removes the file at the position that the list's delete button names. */
    public void onPositionSelected(int position) {
        ArrayList<AttachedFile> files = fileList.getValue();
        if (position >= 0 && position < files.size()) {
            files.remove(position);
            fileList.setValue(files);
            updateTotalSize();
        }
    }

    private void updateTotalSize() {
        double total = 0;
        for (AttachedFile file : fileList.getValue()) {
            total += file.getFileSize();
        }
        fileTotalSize.setValue(total);
        isFileSizeUnderMaxSize.setValue(total <= MAX_TOTAL_SIZE);
    }

    /** The typed reference number was cleared or holds characters that a number can't have. */
    public void reset() {
        editableReferenceNo.setValue("");
        isReferenceNumberHasData.setValue(false);
    }

    /** Checks the reference number (the given one, else the typed one) with the server. */
    public void onUploadClicked() {
        String fixed = fixedReferenceNo.getValue();
        uploadedReference = fixed != null && !fixed.isEmpty() ? fixed : editableReferenceNo.getValue();
        loadingState.setValue(true);
        getRepository().onResult(uploadedReference, new LoadObserver(this));
    }

    /** Forgets the files and the reference check when the screen closes. */
    public void clear() {
        fileList.setValue(new ArrayList<>());
        fileTotalSize.setValue(0d);
        isFileSizeUnderMaxSize.setValue(true);
        responseState.setValue(null);
    }
}
