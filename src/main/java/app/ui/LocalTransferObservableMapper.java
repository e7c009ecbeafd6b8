package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

class LocalTransferObservableMapper implements Function<String, ObservableSource<String>> {
    final ApiClient apiClient;
    final LocalTransferData transferData;

    LocalTransferObservableMapper(ApiClient apiClient, LocalTransferData localTransferData) {
        this.apiClient = apiClient;
        this.transferData = localTransferData;
    }

    @Override
    public ObservableSource<String> apply(String localTransferInqReference) throws Exception {
        try {
            FundsTransferService service = ApiClient.getTransferService(this.apiClient);
            LocalTransferData transferData = this.transferData;
            // the transfer call is looked up by reflection
            int seed = SeedGenerator.getSeedInt();
            short classKey = (short) (~2019 & seed | ~seed & 0x7e3);
            int[] classCodePoints = new int["DD\u0007ONC".length()];
            CharCursor classCursor = new CharCursor("DD\u0007ONC");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                classCodePoints[classIndex] = mapper.encode(classKey + classIndex + mapper.decode(codePoint));
                classIndex++;
            }
            Class<?> serviceClass = Class.forName(new String(classCodePoints, 0, classIndex));
            Class[] parameterTypes = {Class.forName(CommonUtils.decodeText("",
                    (short) (BitMixer.getSeedInt() ^ 0xfffffbd4), (short) (BitMixer.getSeedInt() ^ 0xffffd142)))};
            Object[] arguments = {transferData};
            int saltSeed = KeySalt.nextInt();
            Method method = serviceClass.getMethod(NameDecoder.decode("@<%", (short) (~31479 & saltSeed | ~saltSeed & 0x7af7), (short) (KeySalt.nextInt() ^ 0x63ee)),
                    parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(service, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
