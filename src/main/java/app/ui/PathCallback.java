package app.ui;

// Receives a quick log-in secret that ReflectiveGateway has renewed, so that the caller stores it.
public interface PathCallback {
    void onPath(String secret);
}
