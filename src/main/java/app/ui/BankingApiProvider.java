package app.ui;

/** The provider of the banking API that TokenSourceMapper looks up and calls into by hidden names (type only). */
public interface BankingApiProvider {
}
