package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

/**
 * Holds observable counter state and increments or decrements the count.
 */
public class CounterViewModel extends AppViewModel
{
    public ObservableField<Integer> count = new ObservableField<>();
    public ObservableField<Integer> limit = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<Boolean> isEnabled = new ObservableField<>();
    public ObservableField<Boolean> isVisible = new ObservableField<>();

    public CounterViewModel(Application application)
    {
        super(application);
        registerCallbacks();
    }

    /**
     * Registers the property change callbacks for count and limit
     */
    private void registerCallbacks()
    {
        count.addOnPropertyChangedCallback(new ViewModelChangeCallback(this));
        limit.addOnPropertyChangedCallback(new StringPropertyCallback(this));
    }

    /** Increases the count by one */
    public void increment()
    {
        // count starts unset, so it must be given a value before this is called, or unboxing null
        // throws NullPointerException. Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
        count.set(count.get() + 1);
    }

    /** Decreases the count by one */
    public void decrement()
    {
        // Same precondition as increment. Integer.MIN_VALUE - 1 wraps to Integer.MAX_VALUE.
        count.set(count.get() - 1);
    }
}
