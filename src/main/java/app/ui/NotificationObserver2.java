/*
 * Observes a feature-status request made during login and, however the request ends, sets boolean
 * flags on a shared singleton before continuing the login with the notification details it was
 * built with. onNext sets one flag to the response's enabled state, or to false when the response
 * is null or disabled. It then stores the response in the onboarding state and sets another flag
 * to true. onError sets two flags to false. Each setter's class and name are decoded at runtime
 * and called by reflection with one boolean argument.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class NotificationObserver2 implements Observer<FeatureStatusResponse> {
    /**
     * Controller that owns the disposable container and continues the login.
     */
    final LoginController owner;
    /**
     * This and the following fields are passed through unchanged to
     * LoginController.invokeWithNotification at the end of onNext or onError.
     */
    final String notificationId;
    final int notificationType;
    final Boolean trueMoneyIsShow;
    final String trueMoneyPhoneNumber;
    final String trueMoneyAmount;
    final String trueMoneyAmountCurrency;

  NotificationObserver2( final LoginController owner,  final String notificationId,  final int notificationType,  final Boolean trueMoneyIsShow,  final String trueMoneyPhoneNumber,  final String trueMoneyAmount,  final String trueMoneyAmountCurrency) {
    this.owner = owner;
    this.notificationId = notificationId;
    this.notificationType = notificationType;
    this.trueMoneyIsShow = trueMoneyIsShow;
    this.trueMoneyPhoneNumber = trueMoneyPhoneNumber;
    this.trueMoneyAmount = trueMoneyAmount;
    this.trueMoneyAmountCurrency = trueMoneyAmountCurrency;
  }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe( final Disposable d) {
      // Adding the subscription to the owner's CompositeDisposable means clearing or disposing
      // that container cancels this request too.
      owner.compositeDisposable.add(d);
    }

    // The singleton's boolean setters are resolved and invoked reflectively from encoded names.
    @Override
    public void onNext( final FeatureStatusResponse featureStatusResponse) {
      try {
        // A null response takes the else branch and sets the flag to false, but setResponse below
        // still receives the null.
        if (featureStatusResponse != null && featureStatusResponse.isEnabled()) {
          ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.reflectiveSingleton);
          boolean enabled = featureStatusResponse.isEnabled();
          int offsetKey = KeyOffset.value();
          // The key is offsetKey XOR 0x857, because 2135 is 0x857 and (a | k) & (~a | ~k) is a ^
          // k.
          Class<?> targetClass = Class.forName(StringScrambler.unscramble("", (short) ((offsetKey | 0x857) & (~offsetKey | ~2135))));
          Class[] paramTypes = {boolean.class};
          Object[] args = {enabled};
          int shiftKey = KeyShift.value();
          // ~-13491 is 0x34b2, so this sets exactly the bits where shiftKey and 0x34b2 agree, that
          // is ~(shiftKey ^ 0x34b2).
          short key = (short) (~-13491 & shiftKey | ~shiftKey & ~0x34b2);
          int[] chars = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.decode(codePoint);
            // (k & k) + (k | k) is k + k, so doubled holds 2 * key.
            int doubled = (key & key) + (key | key);
            // (doubled & index) + (doubled | index) equals doubled + index, so each code point is
            // lowered by 2 * key + index; key 3 at index 4 gives 10.
            chars[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
            // (i & 1) + (i | 1) equals i + 1, a plain increment.
            index = (index & 1) + (index | 1);
          }
          // getMethod sees only public methods, inherited ones included, and they must take a
          // primitive boolean.
          Method targetMethod = targetClass.getMethod(new String(chars, 0, index), paramTypes);
          try {
            targetMethod.setAccessible(true);
            targetMethod.invoke(singleton, args);
          } catch (InvocationTargetException e) {
            // Throws the setter's own exception rather than the reflection wrapper.
            throw e.getCause();
          }
        }
        else {
          ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.reflectiveSingleton);
          Class<?> targetClass = Class.forName(StringShuffler.unshuffle("", (short) (KeyShift.value() ^ 0xfffffb0d)));
          Class[] paramTypes = {boolean.class};
          Object[] args = {false};
          int padA = KeyPad.value();
          int padB = KeyPad.value();
          // The first key is the bitwise complement of padA ^ 0x42a8, since ~-17065 is 0x42a8. The
          // second is padB ^ 0xfffff234, since -3532 is 0xfffff234.
          Method targetMethod = targetClass.getMethod(StringRotator.unrotate("", (short) (~-17065 & padA | ~padA & ~0x42a8),
              (short) ((padB | 0xfffff234) & (~padB | ~-3532))), paramTypes);
          try {
            targetMethod.setAccessible(true);
            targetMethod.invoke(singleton, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }

        ((OnboardingState) ReflectiveSingletonFactory.create(ServiceKeys.onboardingState)).setResponse(featureStatusResponse);
        // Runs after either branch, once the response is stored, and sets a further flag to true.
        ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.reflectiveSingleton);
        int tweakA = KeyTweak.value();
        int tweakB = KeyTweak.value();
        // Both keys are XORs: tweakA with 0x21e1 (8673) and tweakB with 0x7e9c (32412).
        Class<?> targetClass = Class.forName(StringScrambler.unscramblePaired("", (short) ((tweakA | 0x21e1) & (~tweakA | ~8673)),
            (short) (~32412 & tweakB | ~tweakB & 0x7e9c)));
        Class[] paramTypes = {boolean.class};
        Object[] args = {true};
        int offsetA = KeyOffset.value();
        // base is offsetA ^ 0x3772 and step is offsetB ^ 0x6a88, the constants 14194 and 27272
        // written in hex.
        short base = (short) (~14194 & offsetA | ~offsetA & 0x3772);
        int offsetB = KeyOffset.value();
        short step = (short) ((offsetB | 0x6a88) & (~offsetB | ~27272));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.decode(codePoint);
          // The carry loop adds index to base, so each code point is lowered by base + index +
          // step; base 5, step 2, index 3 lowers it by 10.
          int sum = base;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          chars[index] = codec.encode(value - sum - step);
          // Adds 1 to index with the same carry technique.
          int increment = 1;
          while (increment != 0) {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
          }
        }
        Method targetMethod = targetClass.getMethod(new String(chars, 0, index), paramTypes);
        try {
          targetMethod.setAccessible(true);
          targetMethod.invoke(singleton, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // Login continues only after all three setters have run; an exception from any of them
        // goes to rethrow and skips this call.
        LoginController.invokeWithNotification(owner, notificationId, notificationType, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency);
      } catch (Throwable error) {
        throw rethrow(error);
      }
    }

    @Override
    public void onError( final Throwable e) {
      try {
        ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.reflectiveSingleton);
        int offsetKey = KeyOffset.value();
        // The key is offsetKey XOR 0x40dc, since 16604 is 0x40dc.
        short key = (short) ((offsetKey | 0x40dc) & (~offsetKey | ~16604));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.decode(codePoint);
          // index % length makes the masks repeat every MaskTable.MASKS.length characters.
          short mask = MaskTable.MASKS[index % MaskTable.MASKS.length];
          int sum = key;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // Each code point is lowered by mask ^ (key + index), with key + index computed by the
          // carry loop above.
          chars[index] = codec.encode(value - (mask ^ sum));
          int increment = 1;
          while (increment != 0) {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
          }
        }
        Class<?> targetClass = Class.forName(new String(chars, 0, index));
        Class[] paramTypes = {boolean.class};
        Object[] args = {false};
        int padKey = KeyPad.value();
        // ~-21046 is 0x5235, so nameKey is ~(padKey ^ 0x5235).
        short nameKey = (short) (~-21046 & padKey | ~padKey & ~0x5235);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
          int codePoint = nameReader.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.decode(codePoint);
          int sum = nameKey;
          int carry = nameKey;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // sum is 2 * nameKey, so total starts at 3 * nameKey, and the loop below adds nameIndex;
          // nameKey 1 at index 2 lowers the code point by 5.
          int total = (sum & nameKey) + (sum | nameKey);
          int addend = nameIndex;
          while (addend != 0) {
            int partial = total ^ addend;
            addend = (total & addend) << 1;
            total = partial;
          }
          nameChars[nameIndex] = codec.encode(value - total);
          nameIndex++;
        }
        Method targetMethod = targetClass.getMethod(new String(nameChars, 0, nameIndex), paramTypes);
        try {
          targetMethod.setAccessible(true);
          targetMethod.invoke(singleton, args);
        } catch (InvocationTargetException invocationError) {
          throw invocationError.getCause();
        }
        ReflectiveSingleton secondSingleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.reflectiveSingleton);
        int tweakKey = KeyTweak.value();
        // The key is tweakKey XOR 0x563, since 1379 is 0x563.
        Class<?> secondClass = Class.forName(MaskTable.unmask("", (short) (~1379 & tweakKey | ~tweakKey & 0x563)));
        Class[] secondParamTypes = {boolean.class};
        Object[] secondArgs = {false};
        int seedKey = KeySeed.value();
        // The key is seedKey XOR 0xae7, since 2791 is 0xae7.
        Method secondMethod = secondClass.getMethod(StringShuffler.restore("", (short) ((seedKey | 0xae7) & (~seedKey | ~2791))), secondParamTypes);
        try {
          secondMethod.setAccessible(true);
          secondMethod.invoke(secondSingleton, secondArgs);
        } catch (InvocationTargetException invocationError) {
          throw invocationError.getCause();
        }
        // Same continuation as onNext, so the login goes on even when the status request fails.
        LoginController.invokeWithNotification(owner, notificationId, notificationType, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency);
      } catch (Throwable error) {
        throw rethrow(error);
      }
    }

    /**
     * The erased cast lets any Throwable escape the Observer methods unwrapped, even though they
     * declare no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
