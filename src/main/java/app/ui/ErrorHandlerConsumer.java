/*
 * Maps a failure from an Rx stream to one presenter reaction through BasePresenter's static call
 * helpers. HTTP errors are split by status code, and the custom API exception by an integer code
 * fetched reflectively from it. Several network and parse exception types get fixed reactions, and
 * a throwable of any other type leads to no call. Anything thrown while handling, including from
 * the reflective lookups and invocations, propagates unchanged through rethrow.
 */
package app.ui;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

import org.json.JSONException;

import retrofit2.HttpException;

class ErrorHandlerConsumer implements Consumer<Throwable> {
  final BasePresenter parent;

  ErrorHandlerConsumer(final BasePresenter parent) {
    this.parent = parent;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    try {
      if (throwable instanceof HttpException) {
        HttpException error = (HttpException) throwable;
        // Statuses 408, 500 and 504 share the loading-finished call, 400 gets the loading-started
        // call, and every other status gets the request-cancelled call.
        switch (error.code()) {
          case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
          case HttpURLConnection.HTTP_INTERNAL_ERROR:
          case HttpURLConnection.HTTP_GATEWAY_TIMEOUT: {
            BasePresenter.callNotifyLoadingFinished(parent);
            break;
          }
          case HttpURLConnection.HTTP_BAD_REQUEST: {
            BasePresenter.callNotifyLoadingStarted(parent);
            break;
          }
          default: {
            BasePresenter.callNotifyRequestCancelled(parent);
          }
        }
      } else if (throwable instanceof FullAPICustomException) {

        FullAPICustomException fullAPICustomException = (FullAPICustomException) throwable;

        // The error code is read from the exception by reflection, three times over.
        int classSeed = ClassSeed.getSeedInt();
        // (s | k) & (~s | ~k) equals s ^ k, so both keys passed to decodeStringA are a seed XOR a
        // fixed constant.
        int classSeed2 = ClassSeed.getSeedInt();
        Class<?> c = Class.forName(ArchiveScanner.decodeStringA("",
            (short) ((classSeed | 0xfffff57d) & (~classSeed | ~-2691)),
            (short) ((classSeed2 | 0xffffa836) & (~classSeed2 | ~-22474))));
        Class<?>[] clsArr = new Class[""
          .length()];
        Object[] oArr = new Object[""
          .length()];
        int methodSeed = MethodSeed.getSeedInt();
        short y = (short) (~-12711 & methodSeed | ~methodSeed & ~0x31a6);
        int[] iArr = new int["".length()];
        StringCursor strC = new StringCursor("");
        int i = 0;
        // Builds the method name one code at a time. The strategy for each code gives a shift, the
        // carry loop adds position i to key y, and transform turns their sum back into a
        // character; for example, y 5, i 2 and shift 10 give transform(17).
        while (strC.hasNext()){
          int nCh = strC.nextChar();
          CodeStrategy cs = CodeStrategy.forCode(nCh);
          int iCs = cs.computeShift(nCh);
          int sum = y;
          int carry = i;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          iArr[i] = cs.transform(sum + iCs);
          i++;
        }
        // The name is the first i built codes; if the class has no public method with that name
        // and the given parameter types, getMethod throws NoSuchMethodException.
        Method onMethod = c.getMethod(new String(iArr, "".length(), i), clsArr);
        Object obj;
        try {
          // An exception thrown by the invoked method arrives wrapped in
          // InvocationTargetException; unwrapping it lets the outer catch rethrow the original.
          onMethod.setAccessible(true);
          obj = onMethod.invoke(fullAPICustomException, oArr);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // The result is cast to Integer, so a null or non-Integer return fails here. Code 2000
        // shows the error-message dialog; any other code moves on to a second reflective lookup.
        if (((Integer) obj).intValue() == 2000) {
          BasePresenter.callShowErrorMessageDialog(parent, fullAPICustomException);
        } else {
          int nameSeed = NameSeed.getSeedInt();
          // y2 and y3 are again a seed XOR a constant; y2 is written as (~k & s) | (~s & k).
          short y2 = (short) (~1427 & nameSeed | ~nameSeed & 0x593);
          int nameSeed2 = NameSeed.getSeedInt();
          short y3 = (short) ((nameSeed2 | 0x6f2) & (~nameSeed2 | ~1778));
          int[] iArr2 = new int["".length()];
          StringCursor strC2 = new StringCursor("");
          int i4 = 0;
          while (strC2.hasNext()){
            int nCh2 = strC2.nextChar();
            CodeStrategy cs2 = CodeStrategy.forCode(nCh2);
            int iCs2 = cs2.computeShift(nCh2);
            int scaled = i4 * y3;
            // Each code is shifted down by (i4 * y3) XOR y2, written as (a | b) & (~a | ~b); for
            // example, i4 2, y3 3 and y2 1 subtract 6 ^ 1 = 7.
            iArr2[i4] = cs2.transform(iCs2 - ((scaled | y2) & (~scaled | ~y2)));
            i4++;
          }
          String n2 = new String(iArr2, "".length(), i4);
          Class<?> c2 = Class.forName(n2);
          Class<?>[] clsArr2 = new Class[""
            .length()];
          Object[] oArr2 = new Object[""
            .length()];
          int seed = SeedHolder.getSeedInt();
          Method onMethod2 = c2.getMethod(
            SystemUtils.decodeWithOffset("", (short) ((seed | 0x37c4) & (~seed | ~14276)),
                (short) (SeedHolder.getSeedInt() ^ 0x3a81))
            , clsArr2);
          Object obj2;
          try {
            onMethod2.setAccessible(true);
            obj2 = onMethod2.invoke(fullAPICustomException, oArr2);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // Code 2001 shows the need-update dialog; otherwise a third code is fetched in the same
          // reflective way.
          if (((Integer) obj2).intValue() == 2001) {
            BasePresenter.callShowNeedUpdateDialog(parent, fullAPICustomException);
          } else {
            int nameSeed3 = NameSeed.getSeedInt();
            short y4 = (short) ((nameSeed3 | 0x9d5) & (~nameSeed3 | ~2517));
            int[] iArr3 = new int["".length()];
            StringCursor strC3 = new StringCursor("");
            int i5 = 0;
            while (strC3.hasNext()){
              int nCh3 = strC3.nextChar();
              CodeStrategy cs3 = CodeStrategy.forCode(nCh3);
              int iCs3 = cs3.computeShift(nCh3);
              // The two carry loops make sum three times y4, and then position i5 and the shift
              // are added. For example, y4 2, i5 1 and shift 10 give 17; the last loop adds one to
              // i5.
              int sum = y4;
              int carry = y4;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              carry = y4;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              int total = sum + i5;
              while (iCs3 != 0) {
                int partial = total ^ iCs3;
                iCs3 = (total & iCs3) << 1;
                total = partial;
              }
              iArr3[i5] = cs3.transform(total);
              int step = 1;
              while (step != 0) {
                int partial = i5 ^ step;
                step = (i5 & step) << 1;
                i5 = partial;
              }
            }
            Class<?> c3 = Class.forName(new String(iArr3, "".length(), i5));
            Class<?>[] clsArr3 = new Class[""
              .length()];
            Object[] oArr3 = new Object[""
              .length()];
            Method onMethod3 = c3.getMethod(
              TextDecoder.decode("", (short) (CodeSeed.getSeedInt() ^ 0x2c16))
              , clsArr3);
            Object obj3;
            try {
              onMethod3.setAccessible(true);
              obj3 = onMethod3.invoke(fullAPICustomException, oArr3);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            // Code 2902 shows the token-invalid dialog with the token-timeout title and content;
            // any other code gets the generic API error message.
            if (((Integer) obj3).intValue() == 2902) {
              BasePresenter.callShowTokenInvalidDialog(parent, R.string.token_timeout_title,
                R.string.token_timeout_content);
            } else {
              BasePresenter.callShowApiErrorMessage(parent, fullAPICustomException);
            }
          }
        }
      } else if (throwable instanceof ConnectException) {
        BasePresenter.callNotifyRequestCancelled(parent);
      } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
        BasePresenter.callShowTokenInvalidDialog(parent, R.string.remind, R.string.system_error);
      } else if (throwable instanceof SSLHandshakeException) {
        BasePresenter.callNotifyRequestCompleted(parent);
      } else if (throwable instanceof UnknownHostException) {
        BasePresenter.callNotifyRequestCancelled(parent);
      } else if (throwable instanceof SocketTimeoutException) {
        BasePresenter.callNotifyLoadingFinished(parent);
      }
    } catch (Throwable ___t) {
      // rethrow lets any Throwable, including checked ones that accept does not declare, leave
      // unwrapped.
      throw rethrow(___t);
    }
  }

  /**
   * The cast to T is unchecked and erased at run time, so t is thrown as it is; the
   * RuntimeException return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
