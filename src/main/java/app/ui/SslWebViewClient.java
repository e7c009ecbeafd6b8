/*
 * WebView client for the web-view fragment: it keeps navigation in the same WebView, clears the
 * cache after each page and decides certificate errors. When StringTable4 reports active, the
 * error's certificate goes to a static verifier method found by reflection from decoded names. A
 * true answer proceeds and shows the web view; false cancels and shows the error view. Throwables
 * from the reflective steps leave onReceivedSslError unwrapped through rethrow$.
 */
package app.ui;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SslWebViewClient extends WebViewClient {


    final WebViewFragment this$0;

    SslWebViewClient(final WebViewFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        try{
            boolean verifyCert = new StringTable4().isActive();
            if(verifyCert){
                SslCertificate cert = sslError.getCertificate();
                // decode the name of the verifier class
                short classKey = (short) (SecureRandomSource.nextInt2() ^ 0x1121);
                int[] classChars = new int["".length()];
                CharIterator classIterator = new CharIterator("");
                int classIndex = 0;
                while (classIterator.hasNext()) {
                    int code = classIterator.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int shift = codec.computeShift(code);
                    // ~a & b | ~b & a is a ^ b, and (x & y) + (x | y) on the next line is x + y,
                    // so each character is the codec shift plus (index ^ key).
                    int offset = ~classIndex & classKey | ~classKey & classIndex;
                    classChars[classIndex] = codec.transform((offset & shift) + (offset | shift));
                    classIndex++;
                }
                Class<?> verifyClient = Class.forName(new String(classChars, 0, classIndex));
                Class[] paramTypes = new Class[1];
                // decode the name of the verifier's parameter type
                short paramKey = (short) (BitMixer.getSeedInt() ^ 0xffffd00c);
                int paramSeed = BitMixer.getSeedInt();
                // The seed XORed with a constant, kept to 16 bits; it is added to every character
                // of the parameter type name.
                short paramStep = (short) ((paramSeed | 0xfffff40f) & (~paramSeed | ~-3057));
                int[] paramChars = new int["".length()];
                CharIterator paramIterator = new CharIterator("");
                int paramIndex = 0;
                while (paramIterator.hasNext()) {
                    int code = paramIterator.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int shift = codec.computeShift(code);
                    // (key & index) + (key | index) is key + index; the carry loop then adds the
                    // codec shift, and the step is added on the transform line.
                    int sum = (paramKey & paramIndex) + (paramKey | paramIndex);
                    while (shift != 0) {
                        int next = sum ^ shift;
                        shift = (sum & shift) << 1;
                        sum = next;
                    }
                    paramChars[paramIndex] = codec.transform((sum & paramStep) + (sum | paramStep));
                    // (i & 1) + (i | 1) is i + 1.
                    paramIndex = (paramIndex & 1) + (paramIndex | 1);
                }
                paramTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
                Object[] args = {cert};
                // decode the name of the verifier method
                short methodKey = (short) (RandomSource3.nextInt3() ^ 0xffffb0bf);
                int methodSeed = RandomSource3.nextInt3();
                short methodStep = (short) (~-2043 & methodSeed | ~methodSeed & ~0x7fa);
                int[] methodChars = new int["".length()];
                CharIterator methodIterator = new CharIterator("");
                int methodIndex = 0;
                while (methodIterator.hasNext()) {
                    int code = methodIterator.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int shift = codec.computeShift(code);
                    int scaled = methodIndex * methodStep;
                    // offset = key ^ (index * step), added to the codec shift: index 2, step 3 and
                    // key 1 give 6 ^ 1 = 7.
                    int offset = ~methodKey & scaled | ~scaled & methodKey;
                    methodChars[methodIndex] = codec.transform((offset & shift) + (offset | shift));
                    int increment = 1;
                    while (increment != 0) {
                        int next = methodIndex ^ increment;
                        increment = (methodIndex & increment) << 1;
                        methodIndex = next;
                    }
                }
                // The method is declared on the verifier class itself and takes one parameter of
                // the decoded type; the null receiver below means it must be static.
                Method verifyCertificate = verifyClient.getDeclaredMethod(new String(methodChars, 0, methodIndex), paramTypes);
                Object result;
                try {
                    verifyCertificate.setAccessible(true);
                    result = verifyCertificate.invoke(null, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // Unboxes the result; a null return throws NullPointerException, which propagates
                // through rethrow$.
                if((Boolean) result){
                    // proceed lets the load continue despite the error, and the fragment then
                    // switches to its web view.
                    sslErrorHandler.proceed();
                    WebViewFragment.showWebViewFor(this.this$0);
                } else {
                    sslErrorHandler.cancel();
                    WebViewFragment.showErrorViewFor(this.this$0);
                }
            } else {
                // without verification a certificate error is never accepted
                sslErrorHandler.cancel();
                WebViewFragment.showErrorViewFor(this.this$0);
            }
        }catch (Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Passing true also removes the on-disk cache files, not only the in-memory cache.
        view.clearCache(true);
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged and unchecked; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
