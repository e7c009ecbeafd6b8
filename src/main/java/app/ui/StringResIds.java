package app.ui;

public final class StringResIds {
   public static final int titleStringId = 2131821213;

   private StringResIds() {
   }
}
