/*
 * Screen contract for beneficiary files: it copies a chosen file into storage as an Observable
 * result, hides file progress and shows file lists.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface BeneficiaryFileView extends Refreshable4 {
    Observable<Boolean> copyFileToStorage(File file);

    void hideFileProgress();

    void showFileList(List<AccountItem2> list);
}
