package app.ui;

public class AccountInfo2 {
}
