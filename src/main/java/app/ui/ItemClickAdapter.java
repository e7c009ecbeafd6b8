/*
 * Forwards each clicked item position to the listener that AnnouncementFragment.getListener
 * returns for the held fragment.
 */
package app.ui;

class ItemClickAdapter implements ReflectiveInvoker2 {
   final AnnouncementFragment outer;

   ItemClickAdapter(final AnnouncementFragment outer) {
      this.outer = outer;
   }

   @Override
   public void invokeReflective(int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      AnnouncementFragment.getListener(outer).reflectiveCall(position);
   }
}
