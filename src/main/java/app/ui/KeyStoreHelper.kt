package app.ui

// The helper that KhqrResultHandler looks up at runtime and whose encoding methods it calls by name.
class KeyStoreHelper
