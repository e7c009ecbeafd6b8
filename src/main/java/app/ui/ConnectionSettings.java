package app.ui;

import java.io.IOException;

/** Opens the connection that a remote animation file is read from (HttpConnector is the default one). */
public interface ConnectionSettings {

    ResourceSource openConnection2(String url) throws IOException;
}
