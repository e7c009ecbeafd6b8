package app.ui;

// The result of a KHQR operation: its status (code, error number, message) and, on success, its value.
public class ValueBox2<T> {
    private TransferRecord info;
    private T value;

    public TransferRecord getInfo() {
        return info;
    }

    public void setInfo(TransferRecord info) {
        this.info = info;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    // The value, under the name the scan screen reads it by.
    public T getData() {
        return value;
    }
}
