package app.ui;

/** The customer's account service; its account list is read through a hidden accessor. */
public interface AccountService extends Tag3 {
}
