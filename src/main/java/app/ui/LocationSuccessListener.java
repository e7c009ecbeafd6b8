/*
 * Receives a location result and stores its latitude and longitude on the owning
 * BranchListFragment through that class's static setters.
 */
package app.ui;

import android.location.Location;

import ui.BranchListFragment;

import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSuccessListener implements OnSuccessListener<Location> {
    final BranchListFragment owner;

  public LocationSuccessListener( final BranchListFragment owner) {
    this.owner = owner;
  }

    @Override
    public void onSuccess( final Location location) {
      // A null Location stores nothing, so the fragment keeps whatever coordinates it had before.
      if (location != null) {
        BranchListFragment.setCurrentLatitude(owner, location.getLatitude());
        BranchListFragment.setCurrentLongitude(owner, location.getLongitude());
      }
    }
}
