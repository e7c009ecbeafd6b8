/*
 * Tracks display rotation. start first runs stop, so each call replaces any earlier setup. It then
 * calls a reflectively resolved getter on the given context to get a Context, and calls a second
 * resolved method on that context to get the WindowManager. After that it enables an
 * OrientationWatcher that receives this tracker and records the current rotation. stop disables
 * the watcher and clears the watcher, window manager and callback, so a new start begins from
 * nulls. The rotation, windowManager and callback fields are package-visible, and the watcher is
 * given this tracker.
 */
package app.ui;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenRotationTracker {
  /**
   * Display rotation read at the end of start, after the watcher is enabled.
   */
  int rotation;

  WindowManager windowManager;

  /**
   * Receiver of rotation updates; null before start, after stop, or if start fails before storing
   * it.
   */
  IntListener callback;

  /**
   * Created and enabled in start with rate argument 3; disabled and dropped in stop.
   */
  private OrientationEventListener orientationListener;

  public void stop() {
    // The null check lets stop run safely before any start and lets it run twice.
    if (orientationListener != null) {
      orientationListener.disable();
    }

    orientationListener = null;
    windowManager = null;
    callback = null;
  }

  public void start(Context context, IntListener callback) {
    try {
      // Running stop first keeps a repeated start from leaving an earlier watcher enabled.
      stop();

      // Class and member names are decoded at runtime and resolved reflectively.
      int contextSeed = ShiftSeed.value();
      // Loads the class that declares the no-argument getter called on the given context below.
      Class<?> contextClass = Class.forName(KeyedDecoder.decodeName("",
          (short) ((contextSeed | 0x136e) & (~contextSeed | ~4974))));
      Class[] noTypes = new Class[0];
      Object[] windowValue = new Object[0];
      int getterSeed = ShiftSeed.value();
      short getterKey = (short) (~31301 & getterSeed | ~getterSeed & 0x7a45);
      int[] getterChars = new int["".length()];
      StringCursor getterCursor = new StringCursor("");
      int getterLength = 0;
      while (getterCursor.hasNext()) {
        int codePoint = getterCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // (k & k) + (k | k) is k + k, so this is twice the getter key.
        int doubled = (getterKey & getterKey) + (getterKey | getterKey);
        // Each char is 2 * key + index + decoded value, using the same a + b identity.
        getterChars[getterLength] = codec.encode((doubled & getterLength) + (doubled | getterLength) + value);
        int carry = 1;
        while (carry != 0) {
          int partial = getterLength ^ carry;
          carry = (getterLength & carry) << 1;
          getterLength = partial;
        }
      }
      // getMethod sees only public methods, inherited ones included.
      Method method1 = contextClass.getMethod(new String(getterChars, 0, getterLength), noTypes);

      Object windowService;
      try {
        method1.setAccessible(true);

        windowService = method1.invoke(context, windowValue);
      } catch (InvocationTargetException invocationTargetException) {
        throw invocationTargetException.getCause();
      }
      // Throws ClassCastException if the getter returns something other than a Context.
      Context windowContext = (Context) windowService;

      // The callback is stored only after the context lookup succeeds.
      this.callback = callback;

      int argumentSeed = SaltSeed.value();
      int argumentSeed2 = SaltSeed.value();
      // Sole argument later passed to the manager lookup method on the window context.
      String decodedArg = PairDecoder.decode("", (short) ((argumentSeed | 0x7bb2) & (~argumentSeed | ~31666)),
          (short) ((argumentSeed2 | 0x3603) & (~argumentSeed2 | ~13827)));
      int baseSeed = XorSeed.value();
      short keyBase = (short) ((baseSeed | 0xffffff4b) & (~baseSeed | ~-181));
      int stepSeed = XorSeed.value();
      short keyStep = (short) ((stepSeed | 0xffffe691) & (~stepSeed | ~-6511));
      int[] ownerChars = new int["".length()];
      StringCursor ownerCursor = new StringCursor("");
      int ownerLength = 0;
      while (ownerCursor.hasNext()) {
        int codePoint = ownerCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // The table key cycles with the index through the modulo, so long names reuse it.
        short tableKey = KeyedDecoder.table[ownerLength % KeyedDecoder.table.length];
        // Seeds the sum with keyBase and, through the carry loop, adds keyBase again, giving 2 *
        // keyBase.
        int sum = keyBase;
        int addend = keyBase;
        while (addend != 0) {
          int partial = sum ^ addend;
          addend = (sum & addend) << 1;
          sum = partial;
        }
        // The index-scaled step makes each position's key differ: sum becomes 2 * keyBase + index
        // * keyStep.
        int indexAddend = ownerLength * keyStep;
        while (indexAddend != 0) {
          int partial = sum ^ indexAddend;
          indexAddend = (sum & indexAddend) << 1;
          sum = partial;
        }
        // The table key is XORed with the running key before the decoded value is added in the
        // loop below.
        int mixed = tableKey ^ sum;
        while (value != 0) {
          int partial = mixed ^ value;
          value = (mixed & value) << 1;
          mixed = partial;
        }
        ownerChars[ownerLength] = codec.encode(mixed);
        // (n & 1) + (n | 1) is n + 1, the next index.
        ownerLength = (ownerLength & 1) + (ownerLength | 1);
      }
      Class<?> serviceOwner = Class.forName(new String(ownerChars, 0, ownerLength));
      Class[] gotValue = new Class[1];
      short typeKey = (short) (PadSeed.value() ^ 0xffffd855);
      int typeSeed = PadSeed.value();
      gotValue[0] = Class.forName(ShortDecoder.decode("", typeKey, (short) (~-8921 & typeSeed | ~typeSeed & ~0x22d8)));

      Object[] gotValue1 = {decodedArg};

      int nameSeed = SaltSeed.value();
      short nameBase = (short) (~22025 & nameSeed | ~nameSeed & 0x5609);
      short nameShift = (short) (SaltSeed.value() ^ 0x40e5);
      int[] nameChars = new int["".length()];
      StringCursor nameCursor = new StringCursor("");
      int nameLength = 0;
      while (nameCursor.hasNext()) {
        int codePoint = nameCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int shifted = codec.decode(codePoint) - (nameBase + nameLength);
        nameChars[nameLength] = codec.encode((shifted & nameShift) + (shifted | nameShift));
        nameLength = (nameLength & 1) + (nameLength | 1);
      }
      // Resolves the public one-parameter method whose parameter type is gotValue[0].
      Method method2 = serviceOwner.getMethod(new String(nameChars, 0, nameLength), gotValue);

      Object managerService;
      try {
        method2.setAccessible(true);

        // Invoked on the window context with the single argument decoded above.
        managerService = method2.invoke(windowContext, gotValue1);
      } catch (InvocationTargetException invocationTargetException) {
        throw invocationTargetException.getCause();
      }
      // Throws ClassCastException if the result is not a WindowManager.
      this.windowManager = (WindowManager) managerService;

      (orientationListener = new OrientationWatcher(this, windowContext, 3)).enable();

      // Baseline rotation taken right after the watcher starts.
      this.rotation = windowManager.getDefaultDisplay().getRotation();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Relies on the unchecked cast to T, so checked exceptions escape without a throws clause.
    throw (T) thrown;
  }
}
