package app.ui;

/** Types of list items; an item with no type is the default one. */
public enum ItemTypes {
    DEFAULT("");

    private final String value;

    ItemTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
