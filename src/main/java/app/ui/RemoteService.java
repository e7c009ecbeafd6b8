package app.ui;

// The remote service object whose request methods the API clients call by (hidden) name.
public class RemoteService {
}
