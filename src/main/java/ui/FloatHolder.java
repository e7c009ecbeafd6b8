package ui;

// A float that HostActivity.loadTransferScreen reads and passes on.
public final class FloatHolder {
    public static float value;
}
