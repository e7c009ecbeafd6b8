package app.ui;

// The quick log-in types that the log-in answer offers, as Gson reads them into LoginResponseHolder;
// no screen reads a member of it yet.
public class LoginOptions {
}
