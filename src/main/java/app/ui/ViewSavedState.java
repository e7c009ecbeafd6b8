/*
 * Carries a custom view's text, ratio, enabled flag, hint, maximum length and mode through a
 * Parcel when state is saved; CREATOR rebuilds instances from a parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class ViewSavedState extends View.BaseSavedState {
    public static final Creator<ViewSavedState> CREATOR = new SavedStateCreator();

    String inputText;
    float ratio;
    boolean enabled;
    String hint;
    int maxLength;
    int mode;
    int selectedIndex;

    /**
     * Reads fields in the same order writeToParcel writes them; changing only one of the two
     * orders misreads every later field.
     */
    ViewSavedState(Parcel parcel) {
        super(parcel);
        this.inputText = parcel.readString();
        this.ratio = parcel.readFloat();
        this.enabled = parcel.readInt() == 1;
        this.hint = parcel.readString();
        this.maxLength = parcel.readInt();
        this.mode = parcel.readInt();
    }

    ViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(inputText);
        out.writeFloat(ratio);
        // Stored as 1 or 0 because it is read back as an int and compared with 1.
        out.writeInt(enabled ? 1 : 0);
        out.writeString(hint);
        out.writeInt(maxLength);
        out.writeInt(mode);
    }
}
