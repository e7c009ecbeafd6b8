/*
 * Presenter whose synchronized refresh forwards to the model's onAction, so overlapping refreshes
 * on one instance run one at a time.
 */
package app.ui;

public class ModelPresenter extends BaseRepayPresenter implements Refreshable {
	private ListenerTag view4;
	private ActionCallback2 model;

	ModelPresenter(ListenerTag view, ActionCallback2 model) {
		super(view);
		this.view4 = view;
		this.model = model;
	}

	@Override
	public synchronized void refresh() {
		this.model.onAction();
	}
}
