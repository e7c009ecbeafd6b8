/*
 * Declares three handlers, for register, unregister and reset, each taking a FixedDepositBean and
 * each allowed to throw the checked exceptions of a reflective lookup and call.
 */
package app.ui;

public interface ReflectionLoaderCallbacks {
    void handleRegister(FixedDepositBean fixedDeposit) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void handleUnregister(FixedDepositBean fixedDeposit) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void handleReset(FixedDepositBean fixedDeposit) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
