package app.ui;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

class LocationSuccessListener implements OnSuccessListener<Location> {
    final BranchListFragment owner;

  LocationSuccessListener( final BranchListFragment owner) {
    this.owner = owner;
  }

    @Override
    public void onSuccess( final Location location) {
      if (location != null) {
        BranchListFragment.setCurrentLatitude(owner, location.getLatitude());
        BranchListFragment.setCurrentLongitude(owner, location.getLongitude());
      }
    }
}
