/*
 * RxJava mapping step that replaces a QuickLoginInfo's encoded login data with a payload built
 * from its login data, inserts the info through the owner's DAO, and then emits isReturn.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class SaveQuickLoginFunction implements io.reactivex.rxjava3.functions.Function<QuickLoginInfo, Boolean> {

    final boolean isReturn;
    final QuickLoginRepository3 owner;

    @Override
    public java.lang.Boolean apply(QuickLoginInfo quickLoginInfo) throws java.lang.Exception {
        quickLoginInfo.setEncodedLoginData(ReflectiveGateway.getInstance().buildPayload(quickLoginInfo.getLoginData()));
        QuickLoginRepository3.getDao(owner).insert(new QuickLoginInfo[]{quickLoginInfo});
        // The result never depends on the insert; it is always the flag given at construction.
        return isReturn;
    }

    SaveQuickLoginFunction(final QuickLoginRepository3 owner, boolean isReturn) {
        super();
        this.owner = owner;
        this.isReturn = isReturn;
    }
}
