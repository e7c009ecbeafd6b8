package app.ui;

public class BaseHolder {
}
