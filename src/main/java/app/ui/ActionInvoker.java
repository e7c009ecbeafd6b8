/*
 * Callback contract that runs a numbered action against an OverseasBankCodeView adapter.
 */
package app.ui;

public interface ActionInvoker {
    void invokeAction(int action, OverseasBankCodeView adapter) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException;
}
