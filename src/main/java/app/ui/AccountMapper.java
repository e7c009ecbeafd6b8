package app.ui;

/** The account mapper that ReflectiveSourceMapper2 obtains by a hidden-name call and calls into (type only). */
public interface AccountMapper {
}
