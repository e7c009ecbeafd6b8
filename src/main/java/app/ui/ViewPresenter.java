/*
 * Presenter base that hands its RemoteInvokable view to BaseRepayPresenter and also keeps it in
 * view5.
 */
package app.ui;

public abstract class ViewPresenter extends BaseRepayPresenter implements ResultCallback3 {
    public RemoteInvokable view5;

    public ViewPresenter(RemoteInvokable view) {
        super(view);
        this.view5 = view;
    }
}
