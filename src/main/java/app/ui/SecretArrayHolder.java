/*
 * Gson-serialized holder whose strings are stored under the JSON key "secretArray" and converted
 * to and from a String array.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class SecretArrayHolder {
    final ReflectiveGateway outerClass;

    @SerializedName("secretArray")
    ArrayList<String> secrets;

    SecretArrayHolder(final ReflectiveGateway outerClass, final String[] encryptResultArray) {
        this.outerClass = outerClass;
        this.secrets = new ArrayList<String>();
        // Copies each element into a new list, so later changes to the array do not reach it; a
        // null array throws NullPointerException.
        for(int i = 0, length = encryptResultArray.length; i < length; i++) {
            final String secret = encryptResultArray[i];
            this.secrets.add(secret);
        }
    }

    public String[] toStringArray() {
        // Returns a new array in list order; an empty list gives an empty array.
        final String[] secrets = new String[this.secrets.size()];
        for (int i = 0; i < this.secrets.size(); i++) {
            secrets[i] = this.secrets.get(i);
        }
        return secrets;
    }

    public void setSecrets(final ArrayList<String> secretList) {
        // Keeps the given list itself, not a copy; with null, toStringArray then throws.
        this.secrets = secretList;
    }
}
