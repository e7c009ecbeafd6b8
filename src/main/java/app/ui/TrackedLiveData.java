/*
 * MutableLiveData that records every observer added through observeForever, so that clearObservers
 * can detach them all at once. The list is created on first use and set back to null after
 * clearing, so a repeated clear does nothing and a later observeForever starts a new list.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class TrackedLiveData<T> extends MutableLiveData<T> {
    /**
     * Null until the first observeForever call. Adding the same observer again appends it again.
     */
    List<Observer<? super T>> observers;

    void clearObservers() {
        List<Observer<? super T>> list = this.observers;
        if (list != null) {
            Iterator<Observer<? super T>> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Only observers added through observeForever are listed here, so observers bound
                // to a lifecycle owner stay attached.
                this.removeObserver((Observer<? super T>) iterator.next());
            }
            this.observers.clear();
        }
        this.observers = null;
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(observer);
        if (this.observers == null) {
            this.observers = new ArrayList<>();
        }
        this.observers.add(observer);
    }
}
