/*
 * Carries only the Application handed to AndroidViewModel and declares no fields or methods of its
 * own.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * AndroidViewModel without own state.
 */
public class AppViewModel2 extends AndroidViewModel {

    public AppViewModel2(Application application) {
        super(application);
    }
}
