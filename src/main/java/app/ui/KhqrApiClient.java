/*
 * Sends an access token and optional transfer context as JSON to a set URL with OkHttp, and turns
 * the reply into a ValueBox2. The box holds a TransferRecord and, when present, an ErrorInfo
 * carrying the account text. A successful HTTP reply is parsed and normalised by handleResponse.
 * An unsuccessful HTTP status becomes a result with code 13. Connection or timeout failures throw
 * KHQRException 13, and any other failure throws 15. The content type, HTTP method and header name
 * are built from encoded strings on every call.
 */
package app.ui;

import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import kh.gov.nbc.bakong_khqr.exception.KHQRException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class KhqrApiClient {
    private String accessToken;
    private String url;

    private TransferInfo requestContext;
    /**
     * That is 45 seconds; it is applied only to connecting, so reads and writes keep OkHttp's
     * defaults.
     */
    private static final int CONNECT_TIMEOUT_MS = 45_000;

    public KhqrApiClient(String url, String accessToken, TransferInfo context) {
        this.accessToken = accessToken;
        this.requestContext = context;
        this.url = url;
    }

    private static OkHttpClient createHttpClient() {
        // Uses the platform's default certificate and host name checks
        return new OkHttpClient.Builder().build();
    }

    /**
     * A record-only result: the error code goes into amount, the status is the default, and the
     * title is that code's name from MessageCodes. No ErrorInfo value is set.
     */
    public static ValueBox2<ErrorInfo> buildErrorResult(int errorCode) {
        ValueBox2<ErrorInfo> result = new ValueBox2<>();
        TransferRecord record = new TransferRecord();
        record.setAmount(errorCode);
        record.setCode(StatusCodes.defaultStatus);
        record.setTitle(MessageCodes.codeNames.get(errorCode));
        result.setInfo(record);
        return result;
    }

    /**
     * A null response yields an empty box with neither info nor value. Otherwise status maps to
     * code, count to amount and reference to title. ErrorInfo is added only when the account
     * object exists and its text is non-empty.
     */
    private ValueBox2<ErrorInfo> toResult(TransferRecord3 response) {
        ValueBox2<ErrorInfo> result = new ValueBox2<>();
        if (response != null){

            TransferRecord record = new TransferRecord();
            record.setCode(response.getStatus());
            record.setAmount(response.getCount());
            record.setTitle(response.getReference());
            result.setInfo(record);
            if (response.getAccount() != null){
                if (!QrValidator.isNullOrEmpty(response.getAccount().getText())){
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setData(response.getAccount().getText());
                    result.setValue(errorInfo);
                }

            }
        }

        return result;
    }

    private void throwApiError(int errorCode) throws KHQRException {
        throw new KHQRException(errorCode);
    }

    private ValueBox2<ErrorInfo> handleResponse(TransferRecord3 response) {
        // A response already at lastStatus is converted unchanged.
        if (response.getStatus() == StatusCodes.lastStatus){
            return  toResult(response);

        }else{
            // Counts 4 and 5 are rewritten to 15 and 14, with matching message names, before
            // conversion. For example, count 5 gives amount 14 and title codeNames.get(14); any
            // other count passes through as is.
            switch (response.getCount()) {
                case 4:
                    response.setCount(15);
                    response.setReference(MessageCodes.codeNames.get(15));
                    return toResult(response);
                case 5:
                    response.setCount(14);
                    response.setReference(MessageCodes.codeNames.get(14));
                    return toResult(response);
                default:
                    return toResult(response);
            }
        }

    }

    /**
     * Each call builds a fresh Gson and OkHttp client. The profile is set only when a context was
     * given. The method returns null when a successful reply carries no body.
     */
    public ValueBox2<ErrorInfo> sendRequest() throws KHQRException {
        Gson gson = new Gson();
        UserSession request = new UserSession();
        request.setToken(accessToken);
        if (requestContext != null) {
            request.setProfile(requestContext);
        }
        String json = gson.toJson(request);
        OkHttpClient client = createHttpClient().newBuilder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();

        // Decode the obfuscated media type text
        short offset = (short) (RandomSource3.nextInt3() ^ 0xffffd45b);
        // The shift grows by step for each position, is XORed with the cycling key, and is
        // subtracted from the index.
        short step = (short) (RandomSource3.nextInt3() ^ 0xffffc5ae);
        int[] mediaTypeChars = new int["".length()];
        CodePointReader mediaTypeReader = new CodePointReader("");
        int mediaTypeLength = 0;
        while (mediaTypeReader.hasNext()) {
            int codePoint = mediaTypeReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short key = StringDecoder.KEYS[mediaTypeLength % StringDecoder.KEYS.length];
            int shift = mediaTypeLength * step + offset;
            mediaTypeChars[mediaTypeLength] = codec.fromIndex(index - (key ^ shift));
            mediaTypeLength++;
        }
        String mediaTypeText = new String(mediaTypeChars, 0, mediaTypeLength);

        // The same text serves as the body's media type and as the header value below.
        MediaType mediaType = MediaType.parse(mediaTypeText);
        RequestBody body = RequestBody.create(mediaType, json);

        // Decode the obfuscated HTTP method name
        short methodOffset = (short) (RandomSource3.nextInt3() ^ 0xffffdbe7);
        short methodStep = (short) (RandomSource3.nextInt3() ^ 0xffffb9cf);
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short key = StringDecoder.KEYS[methodLength % StringDecoder.KEYS.length];
            // The shift is twice methodOffset plus position times methodStep; XORed with the key,
            // it is added to the index.
            int shift = (methodOffset + methodOffset) + methodLength * methodStep;
            methodChars[methodLength] = codec.fromIndex((shift ^ key) + index);
            methodLength++;
        }
        String methodName = new String(methodChars, 0, methodLength);

        Request httpRequest = new Request.Builder()
                .url(url)
                .method(methodName, body)
                .addHeader(CertificateLoader.decryptString("", (short) (RandomSource.nextInt() ^ 12475), (short) (RandomSource.nextInt() ^ 0x3fdf)), mediaTypeText)
                .build();

        try {
            // execute is synchronous and blocks the calling thread until the reply arrives or the
            // call fails.
            Response response = client.newCall(httpRequest).execute();
            if (response.isSuccessful()) {
                TransferRecord3 responseA;
                if (response.body() != null) {
                    ResponseBody bodyB = response.body();
                    if (bodyB != null) {
                        // The body is read once as a string; a JSON parse failure lands in the
                        // catch below and becomes error 15.
                        responseA = gson.fromJson(bodyB.string(), TransferRecord3.class);
                        return handleResponse(responseA);
                    }
                }
            }else{
                // A non-success HTTP status is turned into a response with default status and
                // count 13, so the result's amount is 13.
                TransferRecord3 responseA = new TransferRecord3(null, StatusCodes.defaultStatus, 13, MessageCodes.codeNames.get(13));
                return toResult(responseA);
            }
        }
        catch(Exception ex){
            // Only connection refusals and timeouts map to 13; everything else thrown in the try,
            // parse errors included, maps to 15.
            if (ex instanceof ConnectException || ex instanceof SocketTimeoutException){
                throwApiError(13);
            }else{
                throwApiError(15);
            }

        }

       // Reached only when a successful reply has no body, since both catch branches always throw.
       return null;

    }

}
