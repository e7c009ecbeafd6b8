/*
 * Gson model for system settings, with SerializedName mapping each JSON key to a field. Each field
 * starts as an empty string or an empty list, so a missing key leaves a non-null default. An
 * explicit JSON null or a null setter argument replaces that default.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SystemConfig {

    @SerializedName("SystemDirect")
    private String systemDirect = "";

    @SerializedName("PopUpList")
    private List<PopUpSettings> popUpList = new ArrayList<>();

    @SerializedName("FunctionStatusList")
    private List<FunctionInfo> functionStatusList = new ArrayList<>();

    public String getSystemDirect() {
        return systemDirect;
    }

    public List<FunctionInfo> getFunctionStatusList() {
        return functionStatusList;
    }

    public void setFunctionStatusList(List<FunctionInfo> functionStatusList) {
        this.functionStatusList = functionStatusList;
    }

    public void setSystemDirect(String systemDirect) {
        this.systemDirect = systemDirect;
    }

    public List<PopUpSettings> getPopUpList() {
        return popUpList;
    }

    public void setPopUpList(List<PopUpSettings> popUpList) {
        this.popUpList = popUpList;
    }

    /**
     * Compares systemDirect with a string decoded on each call, ignoring case; it throws
     * NullPointerException if systemDirect has been set to null.
     */
    public boolean isSystemDirect() {
        int seed = BitMixer.getSeedInt();
        return systemDirect.equalsIgnoreCase(StringDecoderB.decodeWithKey("", (short) (~-25850 & seed | ~seed & ~0x64f9)));
    }
}
