/*
 * Handles the change-password button click. It runs expired leased tasks and a session check, then
 * reflectively asks the fragment's presenter for a ChangeReason. For WITH_USER_NAME it reads five
 * fields and calls a five-argument presenter method. For any other result it reads the three
 * password fields and calls a three-argument method. Class names, parameter types and method names
 * are all built at run time from literals by key-and-index arithmetic. Any Throwable is rethrown
 * unchecked.
 */
package app.ui;

class ReflectiveClickHandler2 implements android.view.View.OnClickListener {
        final app.ui.ChangePasswordFragment owner;
        ReflectiveClickHandler2(final app.ui.ChangePasswordFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(android.view.View v) {
          try {
            // Both checks run before the presenter is touched. If either throws, the catch below
            // rethrows it and no presenter method is called.
            TaskLeaseRegistry.runExpiredTasks();
            app.ui.SessionGuard.check();
            app.ui.ChangePasswordPresenter presenter = owner.presenter;
            int offsetSeed = app.ui.OffsetSource.value();
            // ~5062 & s | ~s & 0x13c6 is s XOR 0x13C6, because 5062 equals 0x13C6.
            Class<?> clazz = Class.forName(app.ui.ArchiveScanner.decodeStringC("", (short) (~5062 & offsetSeed | ~offsetSeed & 0x13c6)));

            Class<?>[] parameterTypes = new Class<?>[] {};

            Object[] args = new Object[] {};
            short nameKey = (short) (app.ui.ShiftSource.value() ^ 0xffffec0d);
            int shiftSeed = app.ui.ShiftSource.value();
            // getMethod finds public methods only, including inherited ones, and the empty
            // parameterTypes requires a no-argument method.
            java.lang.reflect.Method method = clazz.getMethod(app.ui.ZipUtil.decodeString("", nameKey, (short) (~-11089 & shiftSeed | ~shiftSeed & ~0x2b50)), parameterTypes);
            java.lang.Object result;
            try {
                method.setAccessible(true);
                // The presenter is the receiver. The result must be a ChangeReason, or the cast
                // below throws ClassCastException, which is rethrown like any other error.
                result = method.invoke(presenter, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }app.ui.ChangeReason r = (app.ui.ChangeReason) result;
                // Enum identity test. A null result or any other reason takes the three-field
                // branch.
                if (r == app.ui.ChangeReason.WITH_USER_NAME) {
                    app.ui.ChangePasswordPresenter presenterr = owner.presenter;
                    // Field texts are read at click time, so the presenter gets exactly what is on
                    // screen, including empty strings.
                    String userName = owner.editUserName.getText().toString();
                    String newUserName = owner.editNewUserName.getText().toString();
                    String originalPassword = owner.editOriginalPassword.getText().toString();
                    String newPassword = owner.editNewPassword.getText().toString();
                    String retypePassword = owner.editRetypePassword.getText().toString();
                    short classKey = (short) (app.ui.TweakSource.value() ^ 0xffffa49c);
                    short classStep = (short) (app.ui.TweakSource.value() ^ 0xffffa33e);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classReader = new CodePointIterator("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int scaled = classLength * classStep;
                        // Each code point is raised by (index * step) XOR key, using the
                        // (a|b)&(~a|~b) form of XOR.
                        classCodes[classLength] = mapper.fromValue(((scaled | classKey) & (~scaled | ~classKey)) + value);
                        // (x & 1) + (x | 1) equals x + 1. For example, x = 4 gives 0 + 5 = 5, and
                        // x = 5 gives 1 + 5 = 6.
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> clazzr = Class.forName(new String(classCodes, 0, classLength));

                    // The five types must follow the order of argsr, since getMethod matches the
                    // parameter list by position.
                    Class<?>[] parameterTypesr = new Class<?>[5];
                    short firstKey = (short) (app.ui.NonceSource.value() ^ 0xffff8ace);
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstReader = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // Each code point is raised by key plus its index.
                        firstCodes[firstLength] = mapper.fromValue(firstKey + firstLength + mapper.toValue(codePoint));
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    parameterTypesr[0] = Class.forName(new String(firstCodes, 0, firstLength));
                    int secondKeySeed = app.ui.NonceSource.value();
                    // ~a & s | ~s & b with b = ~a is s XOR b, so both key and step are the seed
                    // XOR a fixed mask.
                    short secondKey = (short) (~-28083 & secondKeySeed | ~secondKeySeed & ~0x6db2);
                    int secondStepSeed = app.ui.NonceSource.value();
                    short secondStep = (short) (~-31486 & secondStepSeed | ~secondStepSeed & ~0x7afd);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondReader = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // Each code point is lowered by (index * step) XOR key.
                        secondCodes[secondLength] = mapper.fromValue(mapper.toValue(codePoint) - (secondLength * secondStep ^ secondKey));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    parameterTypesr[1] = Class.forName(new String(secondCodes, 0, secondLength));
                    int thirdKeySeed = app.ui.MaskSource.value();
                    short thirdKey = (short) (~6977 & thirdKeySeed | ~thirdKeySeed & 0x1b41);
                    int thirdOffsetSeed = app.ui.MaskSource.value();
                    short thirdOffset = (short) (~29559 & thirdOffsetSeed | ~thirdOffsetSeed & 0x7377);
                    int[] thirdCodes = new int["".length()];
                    CodePointIterator thirdReader = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int shifted = thirdKey + thirdLength;
                        // (a & b) + (a | b) equals a + b, so the result is value + key + index -
                        // offset.
                        thirdCodes[thirdLength] = mapper.fromValue((shifted & value) + (shifted | value) - thirdOffset);
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    parameterTypesr[2] = Class.forName(new String(thirdCodes, 0, thirdLength));
                    short fourthKey = (short) (app.ui.TweakSource.value() ^ 0xffff8ef1);
                    int[] fourthCodes = new int["".length()];
                    CodePointIterator fourthReader = new CodePointIterator("");
                    int fourthLength = 0;
                    while (fourthReader.hasNext()) {
                        int codePoint = fourthReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Two carry-add loops each add fourthKey once more, so sum ends as 3 *
                        // fourthKey. For example, key 4 gives 12.
                        int sum = fourthKey;
                        int addend = fourthKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int secondAddend = fourthKey;
                        while (secondAddend != 0) {
                            int partial = sum ^ secondAddend;
                            secondAddend = (sum & secondAddend) << 1;
                            sum = partial;
                        }
                        // Adds the index by the same and/or identity. The loop below then adds the
                        // value, giving value + 3 * key + index.
                        int total = (sum & fourthLength) + (sum | fourthLength);
                        while (value != 0) {
                            int partial = total ^ value;
                            value = (total & value) << 1;
                            total = partial;
                        }
                        fourthCodes[fourthLength] = mapper.fromValue(total);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = fourthLength ^ carry;
                            carry = (fourthLength & carry) << 1;
                            fourthLength = partial;
                        }
                    }
                    parameterTypesr[3] = Class.forName(new String(fourthCodes, 0, fourthLength));
                    parameterTypesr[4] = Class.forName(app.ui.TextDecoder.decode("", (short) (app.ui.SeedSource.value() ^ 0xffff9593)));

                    // Order is user name, new user name, original, new and retyped password,
                    // matching parameterTypesr slot by slot.
                    Object[] argsr = new Object[] {userName, newUserName, originalPassword, newPassword, retypePassword};
                    int methodKeySeed = app.ui.PepperSource.value();
                    short methodKey = (short) ((methodKeySeed | 0x4eb4) & (~methodKeySeed | ~20148));
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodReader = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The loop doubles the key, and the next line adds it once more, so total
                        // is 3 * key. The index is then added, and the sum is subtracted from the
                        // value.
                        int sum = methodKey;
                        int addend = methodKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int total = sum + methodKey;
                        methodCodes[methodLength] = mapper.fromValue(value - ((total & methodLength) + (total | methodLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = partial;
                        }
                    }
                    // Fails with NoSuchMethodException if no public method has that name and
                    // exactly these five parameter types.
                    java.lang.reflect.Method methodr = clazzr.getMethod(new String(methodCodes, 0, methodLength), parameterTypesr);
                    try {
                        methodr.setAccessible(true);
                        methodr.invoke(presenterr, argsr);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                } else {
                    // This branch passes no user name fields, only the three password texts.
                    app.ui.ChangePasswordPresenter presenterr = owner.presenter;
                    String originalPassword = owner.editOriginalPassword.getText().toString();
                    String newPassword = owner.editNewPassword.getText().toString();
                    String retypePassword = owner.editRetypePassword.getText().toString();
                    int classSeed = app.ui.MaskSource.value();
                    Class<?> clazzr = Class.forName(app.ui.KeyTable.decode("", (short) (~22476 & classSeed | ~classSeed & 0x57cc)));

                    Class<?>[] parameterTypesr = new Class<?>[3];
                    short firstKey = (short) (app.ui.PepperSource.value() ^ 0x29ed);
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstReader = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // Each code point is lowered by key XOR index.
                        firstCodes[firstLength] = mapper.fromValue(mapper.toValue(codePoint) - ((firstKey | firstLength) & (~firstKey | ~firstLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = firstLength ^ carry;
                            carry = (firstLength & carry) << 1;
                            firstLength = partial;
                        }
                    }
                    parameterTypesr[0] = Class.forName(new String(firstCodes, 0, firstLength));
                    short secondKey = (short) (app.ui.SaltSource.value() ^ 0x7185);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondReader = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The table key cycles through KeyTable.KEYS by index modulo its length.
                        // An empty table would make % throw ArithmeticException.
                        short tableKey = app.ui.KeyTable.KEYS[secondLength % app.ui.KeyTable.KEYS.length];
                        // (k & k) + (k | k) is 2k, so shifted is twice the key plus the index.
                        int shifted = (secondKey & secondKey) + (secondKey | secondKey) + secondLength;
                        // The value is raised by tableKey XOR shifted.
                        secondCodes[secondLength] = mapper.fromValue(((tableKey | shifted) & (~tableKey | ~shifted)) + value);
                        secondLength++;
                    }
                    parameterTypesr[1] = Class.forName(new String(secondCodes, 0, secondLength));
                    int thirdKeySeed = app.ui.SaltSource.value();
                    short thirdKey = (short) (~5307 & thirdKeySeed | ~thirdKeySeed & 0x14bb);
                    int[] thirdCodes = new int["".length()];
                    CodePointIterator thirdReader = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubled = (thirdKey & thirdKey) + (thirdKey | thirdKey);
                        // Subtracts 2 * key + index, using the same and/or identity for both sums.
                        thirdCodes[thirdLength] = mapper.fromValue(value - ((doubled & thirdLength) + (doubled | thirdLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = thirdLength ^ carry;
                            carry = (thirdLength & carry) << 1;
                            thirdLength = partial;
                        }
                    }
                    parameterTypesr[2] = Class.forName(new String(thirdCodes, 0, thirdLength));

                    Object[] argsr = new Object[] {originalPassword, newPassword, retypePassword};
                    int methodKeySeed = app.ui.PepperSource.value();
                    short methodKey = (short) ((methodKeySeed | 0x5fd7) & (~methodKeySeed | ~24535));
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodReader = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // total starts at 2 * key + index. The carry loop then adds the value, so
                        // the code point becomes value + 2 * key + index.
                        int total = (methodKey & methodKey) + (methodKey | methodKey) + methodLength;
                        while (value != 0) {
                            int partial = total ^ value;
                            value = (total & value) << 1;
                            total = partial;
                        }
                        methodCodes[methodLength] = mapper.fromValue(total);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    // Needs a public method taking exactly the three types, called with the
                    // passwords in original, new, retype order.
                    java.lang.reflect.Method methodr = clazzr.getMethod(new String(methodCodes, 0, methodLength), parameterTypesr);
                    try {
                        methodr.setAccessible(true);
                        methodr.invoke(presenterr, argsr);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
          } catch (Throwable thrown) {
            // Errors from the checks, the reflection and the presenter all leave here unchecked
            // and unwrapped.
            throw sneakyThrow(thrown);
          }
        }

        // rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast lets a checked throwable escape without a throws clause. The return
            // type only lets the call site write throw.
            throw (T) thrown;
        }
    }
