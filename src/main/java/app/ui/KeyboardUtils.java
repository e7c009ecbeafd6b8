/*
 * Controls and queries the soft keyboard. Most methods get an InputMethodManager by reflectively
 * calling a method on a Context. The class, parameter type, method name and argument string for
 * that call are each built at run time from input text and keys mixed from seed sources.
 * isKeyboardActive and isKeyboardShowingFor instead call getSystemService on the Application from
 * ActivityTracker. The attach methods register a KeyboardVisibilityListener on an activity's decor
 * view and return it. Methods that check their argument return early on null, and the two hide
 * methods print and swallow Exceptions from lookup and invocation.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardUtils {
  /**
   * Throws any reflective failure to the caller; on success it toggles with no show flags and hide
   * flag 2, which is InputMethodManager.HIDE_NOT_ALWAYS.
   */
  public static void toggleKeyboard(Context context) throws Throwable {
    if (context == null) {
      return;
    }
    int seed = SeedGenerator.getSeedInt();
    // XOR of the seed and the constant, cut to a short; step is scaled by the index in the loop
    // below.
    short key = (short) ((seed | 0x1e14) & (~seed | ~7700));
    short step = (short) (SeedGenerator.getSeedInt() ^ 0x7a52);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      int value = transform.toInt(codePoint);
      int offset = index * step;
      // mask is key XOR (index * step), and (a & b) + (a | b) equals a + b, so each code point is
      // raised by mask; for example, key 4, step 3 and index 2 give mask 4 ^ 6 = 2.
      int mask = ~key & offset | ~offset & key;
      codes[index] = transform.fromInt((mask & value) + (mask | value));
      index++;
    }
    String argument = new String(codes, 0, index);
    int seed2 = SecureRandomSource.nextInt2();
    Class<?> targetClass = Class.forName(TextDecoder.decode("",
        (short) (~31659 & seed2 | ~seed2 & 0x7bab)));
    Class[] parameterTypes = new Class[1];
    int seed3 = RandomSource2.nextInt();
    parameterTypes[0] = Class.forName(PairDecoder.decode("",
        (short) ((seed3 | 0xffffc43c) & (~seed3 | ~-15300)), (short) (RandomSource2.nextInt() ^ 0xffffb28b)));
    // The one-element arguments array must line up with the one-element parameterTypes.
    Object[] arguments = {argument};
    short key2 = (short) (RandomSource3.nextInt3() ^ 0xffffde43);
    short key3 = (short) (RandomSource3.nextInt3() ^ 0xffffed3b);
    int[] nameCodes = new int["".length()];
    CodePointIterator nameIterator = new CodePointIterator("");
    int nameIndex = 0;
    while (nameIterator.hasNext()) {
      int codePoint = nameIterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      int value = transform.toInt(codePoint);
      // offset is key2 + nameIndex by the same AND/OR sum identity, so each code point becomes
      // value + key2 + nameIndex - key3.
      int offset = (key2 & nameIndex) + (key2 | nameIndex);
      nameCodes[nameIndex] = transform.fromInt((offset & value) + (offset | value) - key3);
      nameIndex = (nameIndex & 1) + (nameIndex | 1);
    }
    // The service is looked up reflectively on the context.
    Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
    Object result;
    try {
      method.setAccessible(true);
      result = method.invoke(context, arguments);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    ((InputMethodManager) result).toggleSoftInput(0, 2);
  }

  /**
   * Returns null without registering anything when either argument is null; otherwise it returns
   * the same instance that was handed to ViewUtils.refreshLayoutListener together with the
   * window's decor view.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener attachLayoutListener(Activity activity, RectChangeListener rectChangeListener) {
  if (activity == null || rectChangeListener == null) {
    return null;
  }
  // The decor view is the window's top-level view, so its layout changes cover the whole window
  // content.
  View decorView = activity.getWindow().getDecorView();
  KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(decorView, rectChangeListener);
  ViewUtils.refreshLayoutListener(decorView, keyboardVisibilityListener);
  return keyboardVisibilityListener;
}

  /**
   * Posts a RefreshViewTask to the view's message queue so that it runs after delayMillis; a null
   * view is ignored.
   */
  public static void postShowKeyboardDelayed(View view, long delayMillis) {
    if (view == null) {
      return;
    }
    view.postDelayed(new RefreshViewTask(view), delayMillis);
  }

  /**
   * Every throwable, including the target's unwrapped exception, leaves unchanged through
   * rethrowUnchecked; a null manager just means nothing is shown.
   */
  public static void showKeyboard(View view) {
    try {
      if (view == null) {
        return;
      }
      // Focus is handled first because showSoftInput is aimed at the view that actually holds
      // focus, so after focus is requested, the focused descendant, if any, replaces view.
      if (!view.hasFocus()) {
        ViewUtils.requestFocusCompat(view);
        View findFocus = view.findFocus();
        if (findFocus != null) {
          view = findFocus;
        }
      }
      Context context = view.getContext();
      int seed = SecureRandomSource.nextInt2();
      // Unlike isKeyboardActive, this gets the service through a reflective method call on the
      // view's own context rather than on the Application.
      String argument = SimpleDecoder.decode("", (short) ((seed | 0x72d2) & (~seed | ~29394)));
      int seed2 = SeedHolder.getSeedInt();
      Class<?> targetClass = Class.forName(OffsetDecoder.decode("",
          (short) ((seed2 | 0x60b0) & (~seed2 | ~24752))));
      Class[] parameterTypes = {Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x49fb)))};
      Object[] arguments = {argument};
      Method method = targetClass.getMethod(StringDecoder.unmask("",
          (short) (SeedHolder.getSeedInt() ^ 0x5159)), parameterTypes);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(context, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      InputMethodManager inputMethodManager = (InputMethodManager) result;

      if (inputMethodManager != null)
      {
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(view, 1);
      }
    } catch (Throwable error) {
      throw rethrowUnchecked(error);
    }
  }

  /**
   * Returns false when the Application can't be obtained, when the service lookup returns null, or
   * when the lookup throws an Exception; otherwise it reports InputMethodManager.isActive().
   */
  public static boolean isKeyboardActive(){
    Application application;
    try {
      application = ActivityTracker.getApplication();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    int seed = RandomSource3.nextInt3();
    short key = (short) (~-29900 & seed | ~seed & ~0x74cb);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      int value = transform.toInt(codePoint);
      // mixed is key XOR index; the carry loop then adds value, so each code point becomes value +
      // (key ^ index).
      int mixed = (key | index) & (~key | ~index);
      while (value != 0) {
        int partial = mixed ^ value;
        value = (mixed & value) << 1;
        mixed = partial;
      }
      codes[index] = transform.fromInt(mixed);
      int increment = 1;
      // The carry loop adds 1 to index, moving to the next output slot.
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    String argument = new String(codes, 0, index);
    try {
      // getSystemService is called directly here; a result of the wrong type would throw
      // ClassCastException, which is caught below and turned into false.
      InputMethodManager inputMethodManager = (InputMethodManager) application.getSystemService(argument);
      if (inputMethodManager != null) {
        return inputMethodManager.isActive();
      }
      return false;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Each lookup stage catches Exception, prints it and returns, so a missing class or method fails
   * quietly; a Throwable that is not an Exception, such as an Error from the invoked method, is
   * rethrown unchanged.
   */
  public static void hideKeyboard(Activity activity) {
   try {
     if(activity == null) return;
     // The root view supplies both the Context for the service lookup and the window token used
     // for hiding.
     View  rootView = activity.getWindow().getDecorView().getRootView();
     Context context;
     try {
         context = rootView.getContext();
     }catch (Exception e){
         e.printStackTrace();
         return;
     }
     int seed = RandomSource2.nextInt();
     short key = (short) ((seed | 0xffffc417) & (~seed | ~-15337));
     int[] codes = new int["".length()];
     CodePointIterator iterator = new CodePointIterator("");
     int index = 0;
     while (iterator.hasNext()) {
       int codePoint = iterator.next();
       CharTransform transform = CharTransform.forCodePoint(codePoint);
       // Subtracts index XOR key from each code point.
       codes[index] = transform.fromInt(transform.toInt(codePoint) - (~index & key | ~key & index));
       index++;
     }
     String argument = new String(codes, 0, index);
     String className = TextDecoder.unmask("", (short) (SeedHolder.getSeedInt() ^ 0x540b));
     Class targetClass;
     Class[] parameterTypes;
     try
     {
       targetClass = Class.forName(className);
       parameterTypes = new Class[1];
     }
     catch (Exception e) {
       e.printStackTrace();
       return;
     }
     int seed2 = SeedGenerator.getSeedInt();
     short key2 = (short) (~8093 & seed2 | ~seed2 & 0x1f9d);
     int[] typeCodes = new int["".length()];
     CodePointIterator typeIterator = new CodePointIterator("");
     int typeIndex = 0;
     while (typeIterator.hasNext()) {
       int codePoint = typeIterator.next();
       CharTransform transform = CharTransform.forCodePoint(codePoint);
       int value = transform.toInt(codePoint);
       // offset starts at 2 * key2 and the carry loop adds typeIndex; for example, key2 3 and
       // typeIndex 2 give 8, which is subtracted from value.
       int offset = key2 + key2;
       int carry = typeIndex;
       while (carry != 0) {
         int partial = offset ^ carry;
         carry = (offset & carry) << 1;
         offset = partial;
       }
       typeCodes[typeIndex] = transform.fromInt(value - offset);
       int increment = 1;
       while (increment != 0) {
         int partial = typeIndex ^ increment;
         increment = (typeIndex & increment) << 1;
         typeIndex = partial;
       }
     }
     String parameterTypeName = new String(typeCodes, 0, typeIndex);
     Object[] arguments;
     try {
       parameterTypes[0] = Class.forName(parameterTypeName);
       arguments = new Object[]{argument};
     } catch (Exception e) {
       e.printStackTrace();
       return;
     }
     short key3 = (short) (SeedHolder.getSeedInt() ^ 0x5fb1);
     int[] nameCodes = new int["".length()];
     CodePointIterator nameIterator = new CodePointIterator("");
     int nameIndex = 0;
     while (nameIterator.hasNext()) {
       int codePoint = nameIterator.next();
       CharTransform transform = CharTransform.forCodePoint(codePoint);
       int value = transform.toInt(codePoint);
       // The first carry loop doubles key3 by adding it to itself and the second adds nameIndex,
       // so each code point rises by 2 * key3 + nameIndex.
       int offset = key3;
       int carry = key3;
       while (carry != 0) {
         int partial = offset ^ carry;
         carry = (offset & carry) << 1;
         offset = partial;
       }
       int indexCarry = nameIndex;
       while (indexCarry != 0) {
         int partial = offset ^ indexCarry;
         indexCarry = (offset & indexCarry) << 1;
         offset = partial;
       }
       nameCodes[nameIndex] = transform.fromInt(offset + value);
       int increment = 1;
       while (increment != 0) {
         int partial = nameIndex ^ increment;
         increment = (nameIndex & increment) << 1;
         nameIndex = partial;
       }
     }
     String methodName = new String(nameCodes, 0, nameIndex);
     try {
       Method method = targetClass.getMethod(methodName, parameterTypes);
       Object result;
       try {
         method.setAccessible(true);
         result = method.invoke(context, arguments);
       } catch (InvocationTargetException e) {
         // A cause that is an Exception is caught by the handler below and printed; a cause that
         // is an Error reaches the outer rethrow.
         throw e.getCause();
       }
       InputMethodManager inputMethodManager = (InputMethodManager) result;

       if (inputMethodManager != null)
       {
         // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
         inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 2);
       }
       return;
     } catch (Exception e) {
       e.printStackTrace();
     }
   } catch (Throwable error) {
     throw rethrowUnchecked(error);
   }
  }

  /**
   * Uses the same lookup and fallbacks as isKeyboardActive, but asks isActive about the given view
   * rather than about any view.
   */
  public static boolean isKeyboardShowingFor(View view) {
    Application application;
    try {
      application = ActivityTracker.getApplication();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    short key = (short) (SecureRandomSource.nextInt2() ^ 0xf8f);
    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x1ad3);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      int value = transform.toInt(codePoint);
      int offset = key;
      int carry = index;
      while (carry != 0) {
        int partial = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = partial;
      }
      // After the carry loop, offset holds key + index, so the result is value + key + index +
      // key2.
      codes[index] = transform.fromInt(offset + value + key2);
      index++;
    }
    String argument = new String(codes, 0, index);
    try {
      InputMethodManager inputMethodManager = (InputMethodManager) application.getSystemService(argument);
      if (inputMethodManager != null) {
        return inputMethodManager.isActive(view);
      }
      return false;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * A null view makes getContext throw a NullPointerException, which is printed before returning;
   * Exceptions from the lookups and from the invoked method are printed too, while Errors escape
   * through the throws clause.
   */
  public static void hideKeyboardFor(View view) throws Throwable {

    Context context;
    try {
      context = view.getContext();
    }catch (Exception e){
      e.printStackTrace();
      return;
    }
    short key = (short) (RandomSource.nextInt() ^ 0x5013);
    int seed = RandomSource.nextInt();
    // The argument string comes from MixDecoder, using key and a second seed-derived key.
    String argument = MixDecoder.decode("", key, (short) ((seed | 0x51ae) & (~seed | ~20910)));
    short key2 = (short) (SeedHolder.getSeedInt() ^ 0x6685);
    short step = (short) (SeedHolder.getSeedInt() ^ 0x1a17);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      int value = transform.toInt(codePoint);
      short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
      int offset = key2;
      int carry = key2;
      while (carry != 0) {
        int partial = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = partial;
      }
      int scaled = index * step;
      int sum = (offset & scaled) + (offset | scaled);
      // sum is 2 * key2 + index * step, and mask is sum XOR the table entry, which cycles through
      // StringDecoder.decodeTable by index modulo its length.
      int mask = ~sum & tableKey | ~tableKey & sum;
      codes[index] = transform.fromInt((mask & value) + (mask | value));
      // Same as index + 1.
      index = (index & 1) + (index | 1);
    }
    String className = new String(codes, 0, index);
    Class targetClass;
    Class[] parameterTypes;
   try {
     targetClass = Class.forName(className);
     parameterTypes = new Class[1];
   }catch (Exception e){
     e.printStackTrace();
     return;
   }
    short key3 = (short) (SeedSource.getSeedInt() ^ 0xffffc2c4);
    int seed2 = SeedSource.getSeedInt();
    short key4 = (short) (~-19950 & seed2 | ~seed2 & ~0x4ded);
    int[] typeCodes = new int["".length()];
    CodePointIterator typeIterator = new CodePointIterator("");
    int typeIndex = 0;
    while (typeIterator.hasNext()) {
      int codePoint = typeIterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      // Both key3 + typeIndex and key4 are subtracted from each code point.
      typeCodes[typeIndex] = transform.fromInt(transform.toInt(codePoint) - ((key3 & typeIndex) + (key3 | typeIndex)) - key4);
      typeIndex = (typeIndex & 1) + (typeIndex | 1);
    }
    String parameterTypeName = new String(typeCodes, 0, typeIndex);
    Object[] arguments;
   try {
     parameterTypes[0] = Class.forName(parameterTypeName);
     arguments = new Object[]{argument};
   }catch (Exception e){
     e.printStackTrace();
     return;
   }
    int seed3 = RandomSource3.nextInt3();
    short key5 = (short) (~-18661 & seed3 | ~seed3 & ~0x48e4);
    int seed4 = RandomSource3.nextInt3();
    short key6 = (short) ((seed4 | 0xffffc35f) & (~seed4 | ~-15521));
    int[] nameCodes = new int["".length()];
    CodePointIterator nameIterator = new CodePointIterator("");
    int nameIndex = 0;
    while (nameIterator.hasNext()) {
      int codePoint = nameIterator.next();
      CharTransform transform = CharTransform.forCodePoint(codePoint);
      int shifted = transform.toInt(codePoint) - ((key5 & nameIndex) + (key5 | nameIndex));
      // Subtracts key5 + nameIndex, then adds key6 through the AND/OR sum identity.
      nameCodes[nameIndex] = transform.fromInt((shifted & key6) + (shifted | key6));
      nameIndex++;
    }
    String methodName = new String(nameCodes, 0, nameIndex);

    try {
      Method method = targetClass.getMethod(methodName, parameterTypes);
      Object result;
      try {
        method.setAccessible(true);
        // The context taken from the view is the receiver, and arguments carries the one built
        // string.
        result = method.invoke(context, arguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      InputMethodManager inputMethodManager = (InputMethodManager) result;

      if (inputMethodManager != null)
      {
        // Flags 0 passes no hide flags, unlike the HIDE_NOT_ALWAYS that hideKeyboard uses.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      return;
    }catch (Exception e){
      e.printStackTrace();
    }

  }



  /**
   * Returns null when the view is null or when AndroidUtils.getActivity finds no Activity for its
   * context; otherwise it registers, through attachLayoutListener, a RatePositionView built from
   * the view as the rect listener.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener attachKeyboardListener(View view)
  {
    if (view == null) {
      return null;
    }
    Activity activity = AndroidUtils.getActivity(view.getContext());
    if (activity == null) {
      return null;
    }
    return attachLayoutListener(activity, new RatePositionView(view));
  }

  /**
   * The erased generic cast lets a checked throwable leave methods that do not declare it, without
   * wrapping it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
