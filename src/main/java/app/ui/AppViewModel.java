/*
 * An application-scoped view model with no state of its own; onCleared only calls the base class.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {
   public AppViewModel(Application application) {
      super(application);
   }

   @Override
   protected void onCleared() {
      super.onCleared();
   }
}
