/*
 * Gson model pairing a function name with its status; the JSON keys match the field names, and
 * FunctionStatus starts at 1 when no value is supplied.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class FunctionInfo {

  @SerializedName("FunctionName")
  private String FunctionName;

  @SerializedName("FunctionStatus")
  private Integer FunctionStatus = 1;


  public String getFunctionName() {
    return FunctionName;
  }

  public void setFunctionName(String functionName) {
    this.FunctionName = functionName;
  }

  public Integer getFunctionStatus() {
    return FunctionStatus;
  }

  public void setFunctionStatus(Integer functionStatus) {
    this.FunctionStatus = functionStatus;
  }
}
