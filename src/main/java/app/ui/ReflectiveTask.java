package app.ui;

public interface ReflectiveTask extends Refreshable4 {
    void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    // the card screen's pay action, which CreditCardInfoFragment hands on to its parent page
    void onDismiss();
}
