/*
 * Handles a statement download for FileListPresenter. The subscription is added to the presenter's
 * disposables so it can be disposed with them. Each response's content is Base64-decoded and saved
 * under the response's file name with the file type chosen at construction. Every callback hides
 * the progress bar.
 */
package app.ui;

import android.util.Base64;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;

class StatementDownloadObserver implements Observer<LoanResult> {
    final FileListPresenter owner;
    final FileExtType fileType;

    StatementDownloadObserver(final FileListPresenter owner, final FileExtType fileExtType) {
        this.owner = owner;
        this.fileType = fileExtType;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable d) {
        FileListPresenter.getDisposables(this.owner).add(d);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onNext(LoanResult getAccountStatementResponse) {
        FileListPresenter.getView(this.owner).hideProgressbar();
        byte[] base64Bytes = null;
        try {
            // Flag 2 is Base64.NO_WRAP. Malformed content throws, which sends the view to the
            // splash screen and leaves the bytes null, so nothing is saved.
            base64Bytes = Base64.decode(getAccountStatementResponse.getContent(), 2);
        } catch (Exception e) {
            FileListPresenter.getView(this.owner).gotoSplashScreen();
        }
        if (base64Bytes != null) {
            FileListPresenter.getView(this.owner).saveFile(getAccountStatementResponse.getFileName(), base64Bytes, this.fileType);
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(Throwable e) {
        FileListPresenter.getView(this.owner).hideProgressbar();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
        FileListPresenter.getView(this.owner).hideProgressbar();
    }
}
