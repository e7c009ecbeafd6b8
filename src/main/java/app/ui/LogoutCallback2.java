/*
 * Sends the view to the login fragment and hides the progress bar on both success and failure; the
 * result string and error are ignored.
 */
package app.ui;

class LogoutCallback2 implements ResultListener5 {
    final FileListPresenter owner;

    LogoutCallback2(final FileListPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onResult(String string) {
        FileListPresenter.getView(this.owner).gotoLoginFragment();
        FileListPresenter.getView(this.owner).hideProgressbar();
    }

    @Override
    public void onError(Throwable th) {
        FileListPresenter.getView(this.owner).gotoLoginFragment();
        FileListPresenter.getView(this.owner).hideProgressbar();
    }
}
