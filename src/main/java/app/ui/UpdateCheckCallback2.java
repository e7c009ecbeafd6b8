/*
 * Callback that picks a repository call by its flag. When an update is needed, it passes the local
 * version and the owner's mapper to createHandler; otherwise it passes the mapper to pingServer.
 * The reflection exceptions from either call propagate to the dispatcher.
 */
package app.ui;

class UpdateCheckCallback2 implements ReflectiveAction {
    final ReceiverViewModel owner;
    final BakongTransferRepository bakongRepository;

    UpdateCheckCallback2(final ReceiverViewModel owner, final BakongTransferRepository bakongRepository) {
        this.owner = owner;
        this.bakongRepository = bakongRepository;
    }

    @Override
    public void dispatch(boolean needUpdate, int localVersion) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        if (needUpdate) {
            bakongRepository.createHandler(localVersion, ReceiverViewModel.getMapper(owner));
        } else {
            bakongRepository.pingServer(ReceiverViewModel.getMapper(owner));
        }
    }
}
