package app.ui;

public abstract class ViewPresenter extends BaseRepayPresenter implements ResultCallback3 {
    public ViewContract view;

    public ViewPresenter(ViewContract view) {
        super(view);
        this.view = view;
    }
}
