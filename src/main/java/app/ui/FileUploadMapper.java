package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

class FileUploadMapper implements Function<File, ObservableSource<Boolean>> {
    final AllQRCodePresenter owner;

    FileUploadMapper(final AllQRCodePresenter owner){
        this.owner = owner;
    }

    @Override
    public ObservableSource<Boolean> apply(File file) throws Exception{
        // Each file becomes the observable that qrCodeView.copyFileToStorage returns. Anything thrown here
        // reaches the stream applying this mapper.
        return owner.qrCodeView.copyFileToStorage(file);
    }
}
