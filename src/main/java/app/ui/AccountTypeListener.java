/*
 * Callback that receives a SpecifyAccType result along with a TransferView8.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

public interface AccountTypeListener {

    void onAccountTypeSpecified(SpecifyAccType result, TransferView8 callback);
}
