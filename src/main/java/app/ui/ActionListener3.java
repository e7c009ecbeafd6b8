package app.ui;

public interface ActionListener3 extends Model {
    public void onConfirm();
}
