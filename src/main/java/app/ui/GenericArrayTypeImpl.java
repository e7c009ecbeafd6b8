/*
 * Implements the reflection GenericArrayType interface by holding only a component type. Equality
 * is delegated to ParameterException.typesEqual against any GenericArrayType. The hash and the
 * string form are built from the component type alone, with a decoded suffix added to the string.
 */
package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

final class GenericArrayTypeImpl implements GenericArrayType {
    private final Type componentType;

    GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    public Type getGenericComponentType() {
        return this.componentType;
    }

    public boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation, not only this class, so instances can equal
        // the platform's own array types.
        return (obj instanceof GenericArrayType) && ParameterException.typesEqual(this, (GenericArrayType) obj);
    }

    public int hashCode() {
        return this.componentType.hashCode();
    }

    public String toString() {
        // The component type is rendered through ParameterException.typeToString, then a suffix
        // decoded with two keys from fresh seeds is appended.
        String typeName = ParameterException.typeToString(this.componentType);
        short key = (short) (SeedProvider.nextInt() ^ 0xffffad07);
        int seed = SeedProvider.nextInt();
        return typeName + StringDecoderC.decode("", key, (short) (~-17353 & seed | ~seed & ~0x43c8));
    }
}
