/*
 * Mutable holder for pop-up settings: an integer pop-up type, the dialog data to show and an
 * update flag. The type getter and setter read and write the field named isPopUp.
 */
package app.ui;

public class PopUpSettings {
    private int isPopUp;
    private AlertDialogData PopUp;
    private boolean IsUpdate;


    public int getPopUpType() {
        return isPopUp;
    }

    public void setPopUpType(int isPopUp) {
        this.isPopUp = isPopUp;
    }

    public AlertDialogData getPopUp() {
        return PopUp;
    }

    public void setPopUp(AlertDialogData popUp) {
        PopUp = popUp;
    }


    public boolean isUpdate() {
        return IsUpdate;
    }

    public void setUpdate(boolean update) {
        IsUpdate = update;
    }
}
