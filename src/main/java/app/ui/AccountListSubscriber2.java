package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AccountListSubscriber2 implements ObservableOnSubscribe<List<String>> {
    final QrCodeRepositoryImpl owner;

    AccountListSubscriber2(final QrCodeRepositoryImpl repository) {
        this.owner = repository;
    }

    @Override
    public void subscribe(final ObservableEmitter<List<String>> e) throws Exception {
        try {
            final ReflectiveSingleton dataSource = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_DATA_SOURCE);
            // The accessor is resolved reflectively from encoded class and method names.
            final Method method = Class.forName(ResourceUtils.decodeString("\u000f`4\u0005\u0010G", (short)(SeedGenerator.getSeedInt() ^ 0x662E))).getMethod(StringDecoder.decryptSecond("<#@", (short)(RandomSource2.nextInt() ^ 0xFFFFFFBA)), (Class<?>[])new Class[0]);
            Object response;
            try {
                method.setAccessible(true);
                response = method.invoke(dataSource, new Object[0]);
            }
            catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            List accountInfoList = ((AccountListResponse) response).getAccountList();
            List<String> accountList = new ArrayList<String>();
            for (final GetAllAccountResponse.AccountBean accountBean : (List<GetAllAccountResponse.AccountBean>) accountInfoList) {
                accountList.add(accountBean.getAccount());
            }
            e.onNext(accountList);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
