/*
 * Plain holder for an alert's title, message and a single LinkItem button, set and read through
 * accessors with no checks.
 */
package app.ui;

public class AlertDialogData {
	private String Title;
	private String Message;

	public String getTitle() {
		return this.Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getMessage() {
		return this.Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public LinkItem getButton() {
		return this.Button;
	}

	public void setButton(LinkItem Button) {
		this.Button = Button;
	}

	private LinkItem Button;
}
