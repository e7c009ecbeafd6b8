package app.ui;

/** The banking service that hidden-name calls look up and call into (type only). */
public interface BankingService {
}
