/*
 * Holds one static, mutable double that is zero until assigned and shared by every caller.
 */
package app.ui;

public class SharedDouble {
    public static double value = 0.0;
}
