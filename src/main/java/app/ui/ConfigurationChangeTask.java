/*
 * Runnable that applies a stored Configuration to the host's current view when run. If host.view
 * is null at that moment, the configuration is dropped.
 */
package app.ui;

import android.content.res.Configuration;

class ConfigurationChangeTask implements Runnable {
    final FloatingRootView host;
    final Configuration configuration;

    ConfigurationChangeTask(FloatingRootView host, Configuration configuration) {
        this.host = host;
        this.configuration = configuration;
    }

    @Override
    public void run() {
        if (host.view != null) {
            host.view.applyConfiguration(this.configuration);
        }
    }
}
