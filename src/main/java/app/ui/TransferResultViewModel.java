/*
 * Turns a failed funds transfer into one of three LiveData outcomes for the UI. handleError first
 * splits on the throwable type. For a FullAPICustomException, it reads error codes through getters
 * whose class and method names are computed at runtime and called by reflection. A pending code
 * goes to apiError, an accepted status code goes to unknownResult, and every other code goes to
 * failResult with a reason built from a code, a computed text and the exception's message. Any
 * other throwable counts as a timeout.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResultType;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

public abstract class TransferResultViewModel extends FundsTransferViewModel {
   /**
    * Status codes checked by isAcceptedCode; a match yields a TRANSFER_UNKNOWN result instead of a
    * failure.
    */
   private int[] acceptedCodes = new int[]{1999, 2540};
   public MutableLiveData<Boolean> loading2 = new MutableLiveData<>(false);
   /**
    * Set only in the last branch of handleError, for a FullAPICustomException whose codes are
    * neither pending nor accepted.
    */
   public MutableLiveData<FailTransferResult> failResult = new MutableLiveData<>();
   /**
    * Set to TRANSFER_UNKNOWN for an accepted status code, and to TRANSFER_TIMEOUT for any
    * throwable that is not a FullAPICustomException.
    */
   public MutableLiveData<UnknownTransferResult> unknownResult = new MutableLiveData<>();
   /**
    * Receives the exception unchanged when its code is pending.
    */
   public MutableLiveData<FullAPICustomException> apiError = new MutableLiveData<>();

   public TransferResultViewModel(Application application) {
      super(application);
   }

   /**
    * Each path ends in at most one LiveData setValue, and setValue requires the main thread, so
    * callers must invoke this method there. Reflection or lookup failures leave through the catch
    * as the original throwable, and then no LiveData is updated.
    */
   protected void handleError(Throwable throwable) {
      try {
         if (throwable instanceof FullAPICustomException) {
            FullAPICustomException exception = (FullAPICustomException) throwable;
            // the class and method names are decoded at runtime and called reflectively
            int classSeed = SeedProvider2.getSeedInt();
            // classOffset is the seed xor 0x4f07, since (~c & s) | (~s & c) is s ^ c.
            short classOffset = (short) (~20231 & classSeed | ~classSeed & 0x4f07);
            short classMask = (short) (SeedProvider2.getSeedInt() ^ 0x23c9);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
               int current = classCursor.nextChar();
               CharCodec codec = CharCodec.forCode(current);
               int shift = codec.computeShift(current);
               // Each char's value is the sum of classOffset, its index, the codec shift and
               // classMask, built with the carry loops below.
               int sum = classOffset + classLength;
               // bitwise addition: xor is the sum, the shifted and is the carry
               while (shift != 0) {
                  int partial = sum ^ shift;
                  shift = (sum & shift) << 1;
                  sum = partial;
               }
               int carry = classMask;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               classChars[classLength] = codec.transform(sum);
               classLength++;
            }
            Class<?> exceptionClass = Class.forName(new String(classChars, 0, classLength));
            Class[] codeParameters = new Class[0];
            Object[] codeArguments = new Object[0];
            int codeSeed = SeedProvider3.getSeedInt();
            int codeMaskSeed = SeedProvider3.getSeedInt();
            Method codeGetter = exceptionClass.getMethod(StringDecoder.decode("", (short) ((codeSeed | 0x34b3) & (~codeSeed | ~13491)),
                  (short) (~12621 & codeMaskSeed | ~codeMaskSeed & 0x314d)), codeParameters);
            Object code;
            try {
               codeGetter.setAccessible(true);
               // The getter is invoked with no arguments on the exception; if the getter itself
               // throws, that cause is rethrown unwrapped.
               code = codeGetter.invoke(exception, codeArguments);
            } catch (InvocationTargetException invocationError) {
               throw invocationError.getCause();
            }

            // The pending check comes first, so code 2511 reaches apiError without any status
            // lookup. The getter must return an Integer, because null would fail on unboxing.
            if (this.isPendingCode((Integer) code)) {
               this.apiError.setValue(exception);
            } else {
               int statusClassSeed = SeedProvider.getSeedInt();
               Class<?> statusClass = Class.forName(StringUnmasker.unmask("",
                     (short) (~28514 & statusClassSeed | ~statusClassSeed & 0x6f62)));
               Class[] statusParameters = new Class[0];
               Object[] statusArguments = new Object[0];
               short statusMask = (short) (SeedProvider2.getSeedInt() ^ 0xace);
               int statusStepSeed = SeedProvider2.getSeedInt();
               short statusStep = (short) ((statusStepSeed | 0x4010) & (~statusStepSeed | ~16400));
               int[] statusChars = new int["".length()];
               StringCursor statusCursor = new StringCursor("");
               int statusLength = 0;
               while (statusCursor.hasNext()) {
                  int current = statusCursor.nextChar();
                  CharCodec codec = CharCodec.forCode(current);
                  int shift = codec.computeShift(current);
                  int step = statusLength * statusStep;
                  // Follows the same pattern as the class name: the shift minus (index *
                  // statusStep xor statusMask), with the index advanced by one per char.
                  statusChars[statusLength] = codec.transform(shift - ((step | statusMask) & (~step | ~statusMask)));
                  statusLength = (statusLength & 1) + (statusLength | 1);
               }
               Method statusGetter = statusClass.getMethod(new String(statusChars, 0, statusLength), statusParameters);
               Object status;
               try {
                  statusGetter.setAccessible(true);
                  // statusGetter is invoked on the exception, so statusClass must be the
                  // exception's type or a supertype of it, or invoke throws
                  // IllegalArgumentException.
                  status = statusGetter.invoke(exception, statusArguments);
               } catch (InvocationTargetException invocationError) {
                  throw invocationError.getCause();
               }

               // Status 1999 or 2540 is treated as an unknown outcome rather than a failure.
               if (this.isAcceptedCode((Integer) status)) {
                  UnknownTransferResult result = new UnknownTransferResult(UnknownTransferResultType.TRANSFER_UNKNOWN);
                  this.unknownResult.setValue(result);
               } else {
                  FailTransferResult result = new FailTransferResult();
                  result.setTitle(R.string.text_transfer_submission_failed);
                  StringBuilder builder = new StringBuilder();
                  int displayClassSeed = SeedProvider3.getSeedInt();
                  int displayStepSeed = SeedProvider3.getSeedInt();
                  Class<?> displayClass = Class.forName(StringUnmasker.unmaskWithStep("",
                        (short) (~13977 & displayClassSeed | ~displayClassSeed & 0x3699), (short) ((displayStepSeed | 0x5156) & (~displayStepSeed | ~20822))));
                  Class[] displayParameters = new Class[0];
                  Object[] displayArguments = new Object[0];
                  int displayMethodSeed = SeedProviderD.getSeedInt();
                  Method displayGetter = displayClass.getMethod(StringUnscrambler.unscramble("", (short) (~-25145 & displayMethodSeed | ~displayMethodSeed & ~0x6238)), displayParameters);
                  Object displayCode;
                  try {
                     displayGetter.setAccessible(true);
                     displayCode = displayGetter.invoke(exception, displayArguments);
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getCause();
                  }

                  // The fail reason is assembled in one builder: the display code, then the
                  // computed text, then the message.
                  StringBuilder codeBuilder = builder.append(((Integer) displayCode).intValue());
                  // Only the low 16 bits of the xor survive the short cast.
                  short appendedMask = (short) (SeedProviderD.getSeedInt() ^ 0xffffd8c0);
                  int[] appendedChars = new int["".length()];
                  StringCursor appendedCursor = new StringCursor("");
                  int appendedLength = 0;
                  while (appendedCursor.hasNext()) {
                     int current = appendedCursor.nextChar();
                     CharCodec codec = CharCodec.forCode(current);
                     // The key index wraps with modulo KEY.length, and + binds tighter than ^, so
                     // the subtracted term is KEY[i] ^ (appendedMask + i).
                     appendedChars[appendedLength] = codec.transform(codec.computeShift(current) - (KeyedStringDecoder.KEY[appendedLength % KeyedStringDecoder.KEY.length] ^ appendedMask + appendedLength));
                     // This carry loop adds one to appendedLength: 3 gives 2 with carry 2, then 0
                     // with carry 4, then 4.
                     int carry = 1;
                     while (carry != 0) {
                        int partial = appendedLength ^ carry;
                        carry = (appendedLength & carry) << 1;
                        appendedLength = partial;
                     }
                  }

                  StringBuilder textBuilder = codeBuilder.append(new String(appendedChars, 0, appendedLength));
                  int messageClassSeed = SeedProvider3.getSeedInt();
                  Class<?> messageClass = Class.forName(KeyedStringDecoder.decode("",
                        (short) ((messageClassSeed | 0xe04) & (~messageClassSeed | ~3588))));
                  Class[] messageParameters = new Class[0];
                  Object[] messageArguments = new Object[0];
                  int messageMethodSeed = SeedSource.getSeedInt();
                  Method messageGetter = messageClass.getMethod(KeyedStringDecoder.decodeAlternate("", (short) ((messageMethodSeed | 0xffffb901) & (~messageMethodSeed | ~-18175))),
                        messageParameters);
                  Object message;
                  try {
                     messageGetter.setAccessible(true);
                     message = messageGetter.invoke(exception, messageArguments);
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getCause();
                  }

                  // A null message is appended as the text "null" by StringBuilder.
                  result.setFailReason(textBuilder.append((String) message).toString());
                  this.failResult.setValue(result);
               }
            }
         } else {
            // Any throwable that is not a FullAPICustomException becomes a timeout outcome.
            UnknownTransferResult result = new UnknownTransferResult(UnknownTransferResultType.TRANSFER_TIMEOUT);
            this.unknownResult.setValue(result);
         }
      } catch (Throwable error) {
         // Writing throw before the call lets the compiler treat this line as always throwing;
         // sneakyThrow itself never returns.
         throw sneakyThrow(error);
      }
   }

   /**
    * Scans acceptedCodes in order: 2540 matches the second entry and returns true, while 2511
    * matches no entry and returns false.
    */
   private boolean isAcceptedCode(int errorCode) {
      int[] codes = this.acceptedCodes;
      int length = codes.length;

      for (int i = 0; i < length; i++) {
         if (codes[i] == errorCode) {
            return true;
         }
      }

      return false;
   }

   private boolean isPendingCode(int errorCode) {
      // Only 2511 counts as pending.
      return errorCode == 2511;
   }

   // rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
