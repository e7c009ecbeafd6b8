package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Restores a {@link ViewSavedState} from its parcel. */
class SavedStateCreator implements Parcelable.Creator<ViewSavedState> {
    @Override
    public ViewSavedState createFromParcel(Parcel in) {
        return new ViewSavedState(in);
    }

    @Override
    public ViewSavedState[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
