/*
 * Acts on the version check result. When an update is needed, it asks the account repository to
 * invokeAction with the local version; otherwise it calls handleResult. Both paths pass the view
 * model's UI events.
 */
package app.ui;

class VersionCheckCallbackImpl implements ReflectiveAction {

    final InternationalTransferViewModel owner;

    VersionCheckCallbackImpl(final InternationalTransferViewModel o) {
        owner = o;
    }

    @Override
    public void dispatch(boolean needUpdate, int localVersion) throws
            ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException{
        if (needUpdate){
            InternationalTransferViewModel.getAccountRepository(owner).invokeAction(localVersion, InternationalTransferViewModel.getUiEvents(owner));
        }else{
            InternationalTransferViewModel.getAccountRepository(owner).handleResult(InternationalTransferViewModel.getUiEvents(owner));
        }
    }
}
