/*
 * Reports the owner's stored result: a non-null value goes to notifySuccess, otherwise the error
 * goes to notifyFailure; a null result does nothing.
 */
package app.ui;

class ResultDispatchTask implements Runnable {
    final AsyncResultTask owner;

    ResultDispatchTask(AsyncResultTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.result == null) {
            return;
        }

        Outcome result = owner.result;
        if (result.getValue() != null) {
            owner.notifySuccess(result.getValue());
        } else {
            owner.notifyFailure(result.getError());
        }
    }
}
