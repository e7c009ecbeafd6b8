/*
 * Gson-mapped record of one bank's details, where each field is read from the JSON key named in
 * its annotation and keeps its initializer value when that key is missing from the input.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BakongBankInfo {

        @SerializedName("BankCodeType")
        public int bankCodeType = 0;
        @SerializedName("SwiftCode")
        public String swiftCode = "";
        @SerializedName("BankName")
        public String bankName = "";
        @SerializedName("City")
        public String city = "";
        @SerializedName("Country")
        public String country = "";
        @SerializedName("BakongID")
        public String bakongID = "";
        @SerializedName("Action")
        public ActionRequest action = new ActionRequest();

    }
