package androidx.databinding;

/**
 * The component interface that the data binding compiler normally generates for the app. This app's
 * binding classes are hand-written and declare no binding adapters that need an instance, so it is
 * empty; the binding classes take it as a constructor argument and pass it on.
 */
public interface DataBindingComponent {
}
