package app.ui;

// The handler that ChangePasswordFragment makes (by hidden names) to turn the answer's encrypted code into
// ErrorActivity's message; the screen names only its type, every member is reached by a hidden name.
public class EncryptCodeHandler {
}
