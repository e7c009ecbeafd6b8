/*
 * Gson request body carrying an action code and a previous SWIFT code under capitalized JSON keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ActionRequest{
    @SerializedName("ActionType")
    public int actionType = 0;
    @SerializedName("PreviousSwiftCode")
    public String previousSwiftCode = "";
    public static final int ACTION_TYPE_CREATE = 0x01;
    public static final int ACTION_TYPE_DELETE = 0x02;
    public static final int ACTION_TYPE_UPDATE_SWIFT_CODE = 0x03;
    public static final int ACTION_TYPE_UPDATE = 0x04;
}
