package app.ui;

public class ExchangeKeyResponse {
}
