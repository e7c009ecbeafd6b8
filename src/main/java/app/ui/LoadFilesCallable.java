/*
 * Callable that loads a Composition outcome from the stored reader and name by calling
 * PendingRequests.fromJsonReaderSync on whichever thread runs call().
 */
package app.ui;

import java.util.concurrent.Callable;

class LoadFilesCallable implements Callable<Outcome<Composition>> {
    final String name;
    final JsonReader2 reader;

    LoadFilesCallable(JsonReader2 jsonReader2, String str) {
        this.reader = jsonReader2;
        this.name = str;
    }

    @Override // java.util.concurrent.Callable
    public Outcome<Composition> call() {
        return PendingRequests.fromJsonReaderSync(this.reader, this.name);
    }
}
