package app.ui;

// The transfer endpoints that ApiClient hands out; callers reach their methods by reflection.
public interface FundsTransferService {
}
