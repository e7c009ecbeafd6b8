package app.ui;

import java.io.Serializable;

/**
 * Serializable key-value contract whose default textLength gives the value's string length, or 0
 * when blank.
 */
public interface TextValued<T, V> extends Serializable {
    T getKey();

    V getValue();

    default Integer textLength(){
        // getValue() must not return null, since toString is called on it.
        if(StringUtils.isBlank(getValue().toString())){
            return 0;
        }
        return getValue().toString().length();
    }
}
