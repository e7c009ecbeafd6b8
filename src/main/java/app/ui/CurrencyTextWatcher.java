/*
 * Reacts to each edit of the owner's transfer-amount field and rewrites the text it holds. When
 * the currency label reads KHR and the text contains a string built from seed-derived keys, the
 * text is cut back to what comes before a computed separator. Otherwise it removes a computed
 * regex pattern. If anything is left, it removes a prefix, passes the result and the field to a
 * static method found by reflection, and writes the returned string back. In either case the caret
 * is then moved to the end. Every throwable, checked or not, leaves afterTextChanged unchanged
 * through rethrow.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

class CurrencyTextWatcher implements TextWatcher {
    /**
     * Fragment whose view model and view binding are read on every edit.
     */
    final BankPickerFragment owner;

    CurrencyTextWatcher(final BankPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Compares the live currency label case-insensitively with the KHR currency string, so
            // "khr" and "KHR" both select the truncation branch.
            boolean isKhr = owner.viewModel.currencyLabel.getValue().equalsIgnoreCase(CurrencyEnumType.KHR.getCurrencyString());
            String currentText = BankPickerFragment.bindingOf(owner).editTextTransferAmount.getText().toString();
            int warnSeed = SeedGenerator.getSeedInt();
            // (s | k) & (~s | ~k) equals s ^ k, so warnBase is the low 16 bits of warnSeed XOR
            // 0xfd3, since 4051 is 0xfd3.
            short warnBase = (short) ((warnSeed | 0xfd3) & (~warnSeed | ~4051));
            short warnShift = (short) (SeedGenerator.getSeedInt() ^ 0x6430);
            int[] warnChars = new int["".length()];
            StringCursor warnIter = new StringCursor("");
            int i = 0;
            // Builds each output char as the strategy's shift minus (warnBase + i), plus
            // warnShift, then transformed by the strategy chosen for that code point.
            while (warnIter.hasNext()) {
                int code = warnIter.nextChar();
                CodeStrategy type = CodeStrategy.forCode(code);
                int shift = type.computeShift(code);
                int offset = warnBase;
                int carry = i;
                // Adds i to warnBase bit by bit
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int diff = shift - offset;
                // (a & b) + (a | b) always equals a + b, so this passes diff + warnShift to
                // transform.
                warnChars[i] = type.transform((diff & warnShift) + (diff | warnShift));
                // Same identity as above: (i & 1) + (i | 1) is i + 1, e.g. i = 2 gives 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            boolean hasWarning = currentText.contains(new String(warnChars, 0, i));
            // The cleanup-and-format branch runs unless the currency is KHR and the marker string
            // is present.
            if (!isKhr || !hasWarning) {
                String rawText = BankPickerFragment.bindingOf(owner).editTextTransferAmount.getText().toString();
                String emptyValue = AppConstants2.EMPTY;
                String trimmed = rawText.trim();
                int patternSeedA = SeedGenerator.getSeedInt();
                int patternSeedB = SeedGenerator.getSeedInt();
                String pattern = BitGroupMapper.decodeStartIndex("", (short) (~19506 & patternSeedA | ~patternSeedA & 0x4c32), (short) ((patternSeedB | 0x56b6) & (~patternSeedB | ~22198)));
                // Does nothing when the trimmed text, with every pattern match removed, equals
                // AppConstants2.EMPTY, so input that is blank or made only of pattern matches is
                // left untouched.
                if (!emptyValue.equals(trimmed.replaceAll(pattern, ""))) {
                    String cleaned = AccountTextUtils.removePrefix(BankPickerFragment.bindingOf(owner).editTextTransferAmount.getText().toString()).trim()
                            .replaceAll(pattern, "");
                    EditText editText = BankPickerFragment.bindingOf(owner).editTextTransferAmount;
                    short classKey = (short) (SecureRandomSource.nextInt2() ^ 0x3a71);
                    int classSeed = SecureRandomSource.nextInt2();
                    // The class key is classSeed XOR 0x43f9, because 17401 is 0x43f9 and ~k & s |
                    // ~s & k is s ^ k.
                    Class<?> utilsClass = Class.forName(AuthUtils.decodeBlockSize("", classKey, (short) (~17401 & classSeed | ~classSeed & 0x43f9)));
                    Class<?>[] paramTypes = new Class[2];
                    int firstSeed = BitMixer.getSeedInt();
                    short firstBase = (short) ((firstSeed | 0xffffee2a) & (~firstSeed | ~-4566));
                    int[] firstChars = new int["".length()];
                    StringCursor firstIter = new StringCursor("");
                    int j = 0;
                    while (firstIter.hasNext()) {
                        int code = firstIter.nextChar();
                        CodeStrategy type = CodeStrategy.forCode(code);
                        int shift = type.computeShift(code);
                        // decodedCode becomes firstBase + j + shift; both inner loops add by
                        // ripple-carry XOR/AND steps.
                        int decodedCode = firstBase;
                        int carry = j;
                        while (carry != 0) {
                            int sum = decodedCode ^ carry;
                            carry = (decodedCode & carry) << 1;
                            decodedCode = sum;
                        }
                        while (shift != 0) {
                            int sum = decodedCode ^ shift;
                            shift = (decodedCode & shift) << 1;
                            decodedCode = sum;
                        }
                        firstChars[j] = type.transform(decodedCode);
                        j++;
                    }
                    paramTypes[0] = Class.forName(new String(firstChars, 0, j));
                    int secondBaseSeed = BitMixer.getSeedInt();
                    // 0x6b9c is 27548, so ~0x6b9c is -27549 and the expression reduces to
                    // secondBaseSeed ^ -27549; secondStep below reduces the same way to
                    // secondStepSeed ^ -6628.
                    short secondBase = (short) (~-27549 & secondBaseSeed | ~secondBaseSeed & ~0x6b9c);
                    int secondStepSeed = BitMixer.getSeedInt();
                    short secondStep = (short) (~-6628 & secondStepSeed | ~secondStepSeed & ~0x19e3);
                    int[] secondChars = new int["".length()];
                    StringCursor secondIter = new StringCursor("");
                    int k = 0;
                    while (secondIter.hasNext()) {
                        int code = secondIter.nextChar();
                        CodeStrategy type = CodeStrategy.forCode(code);
                        int shift = type.computeShift(code);
                        int offset = k * secondStep;
                        // Each char is the strategy shift minus (secondBase XOR k * secondStep).
                        secondChars[k] = type.transform(shift - (~secondBase & offset | ~offset & secondBase));
                        // Ripple-carry loop that increments k by one.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = k ^ carry;
                            carry = (k & carry) << 1;
                            k = sum;
                        }
                    }
                    paramTypes[1] = Class.forName(new String(secondChars, 0, k));
                    // The argument order must match paramTypes: the cleaned string first, then the
                    // EditText.
                    Object[] args = {cleaned, editText};
                    short methodKey = (short) (RandomSource3.nextInt3() ^ 0xffffc7cc);
                    int methodSeed = RandomSource3.nextInt3();
                    // getDeclaredMethod matches only a method declared directly on utilsClass with
                    // exactly these two parameter types; otherwise NoSuchMethodException reaches
                    // the outer catch.
                    Method method = utilsClass.getDeclaredMethod(SystemUtils.decodeStringC("", methodKey,
                            (short) (~-23178 & methodSeed | ~methodSeed & ~0x5a89)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // A null receiver means the method must be static, and setAccessible lets
                        // it be non-public.
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the called method's own exception is
                        // what propagates.
                        throw e.getCause();
                    }
                    // If the method returns something other than a String, the cast throws
                    // ClassCastException.
                    String finalCleaned = (String) result;
                    BankPickerFragment.bindingOf(owner).editTextTransferAmount.setText(finalCleaned);
                    // Puts the caret after the last char of the new text. Without this, setText
                    // would leave it at the start.
                    BankPickerFragment.bindingOf(owner).editTextTransferAmount.setSelection(BankPickerFragment.bindingOf(owner).editTextTransferAmount.getText().length());
                }
            } else {
                // Keeps only the text before the first match of the computed separator regex.
                String cleaned = BankPickerFragment.bindingOf(owner).editTextTransferAmount.getText().toString()
                        .split(AuthUtils.decodeStorageKey("", (short) (BitMixer.getSeedInt() ^ 0xffff80ce)))[0];
                BankPickerFragment.bindingOf(owner).editTextTransferAmount.setText(cleaned);
                BankPickerFragment.bindingOf(owner).editTextTransferAmount.setSelection(BankPickerFragment.bindingOf(owner).editTextTransferAmount.getText().length());
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped, without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so a checked exception passes without a
     * throws clause. The RuntimeException return type exists only so callers can write "throw
     * rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
