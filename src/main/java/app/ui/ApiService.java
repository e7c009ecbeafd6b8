package app.ui;

// The app's API service as ReflectiveSingletonFactory hands it out (ServiceKeys.DEFAULT); its callers
// reach every member by a hidden name, so the type declares none.
public interface ApiService {
}
