/*
 * Three operations an implementer provides; reloadPlugin may throw reflection lookup exceptions.
 */
package app.ui;

public interface ReflectiveInitializer {
   void start();

   void bindItem(int position, FavoriteAccountBean bean);

   void reloadPlugin() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
