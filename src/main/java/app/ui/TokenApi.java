package app.ui;

/** The token API that TokenFetcher looks up and calls into by hidden names (type only). */
public interface TokenApi {
}
