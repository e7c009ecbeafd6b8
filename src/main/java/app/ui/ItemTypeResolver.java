/*
 * Maps an IntegerSequence to an int item type.
 */
package app.ui;

public interface ItemTypeResolver {
    int resolveType(IntegerSequence s);
}
