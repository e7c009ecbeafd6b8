/*
 * On a Google Play services task failure, sets the owning BranchListFragment's current latitude
 * and longitude to one fixed coordinate pair, latitude first, then longitude.
 */
package app.ui;

import ui.BranchListFragment;

import com.google.android.gms.tasks.OnFailureListener;

public class LocationFallbackListener implements OnFailureListener {

    final BranchListFragment owner;

    public LocationFallbackListener(BranchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        // Fall back to fixed default coordinates
        BranchListFragment.setCurrentLatitude(owner, 11.559369);
        BranchListFragment.setCurrentLongitude(owner, 104.959957);
    }
}
