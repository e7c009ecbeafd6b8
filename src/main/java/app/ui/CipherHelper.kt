package app.ui

// The cipher that BakongInfoLoader looks up at runtime and whose decrypting methods it calls by name.
class CipherHelper
