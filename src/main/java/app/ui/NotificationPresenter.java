package app.ui;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public class NotificationPresenter extends BaseRepayPresenter implements NotificationListView {

    NotificationView view;
    QuickLoginRepository2 model;

    public NotificationPresenter(NotificationView view, QuickLoginRepository2 model) {
        super(view);
        this.view = view;
        this.model = model;
    }

    @Override
    public void hideLoading() {

        boolean isNotificationsEnabled = view.isNotificationsEnabled();
        if (isNotificationsEnabled)
        {
            view.showProgressbar();
        }

        fetchRemoteNotifications()
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new InitNotificationFunction(this,isNotificationsEnabled))
                .compose(mainToMainTransformer())
                .filter(new IdentityBooleanPredicate(this))
                .flatMap(new NotificationMapper(this))
                .compose(mainToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new NotificationObserver3(this));
    }


    @Override
    public void showEmptyState() {
        loadNotifications()
                .compose(mainToMainTransformer())
                .filter(new EmptyResultPredicate(this))
                .compose(mainErrorHandlingTransformer())
                .subscribe(new NotificationObserver(this));
    }



    @Override
    public Map<Integer, ArrayList<NotificationItem>> getNotificationGroups() {
        HashMap<Integer, ArrayList<NotificationItem>> notificationsMap = new HashMap<>();
        notificationsMap.put(0, new ArrayList<>());
        notificationsMap.put(1, new ArrayList<>());
        return notificationsMap;
    }

    @Override
    public void appendNotificationList(ArrayList<NotificationItem> notificationItemList, int notificationId) {

        for (int i = 0; i < notificationItemList.size(); i++) {

            if (notificationItemList.get(i).getId() == notificationId) {
                view.showNotifications(notificationItemList, i);
                if (!notificationItemList.get(i).isHasRead()) {
                    Observable.just(notificationItemList.get(i))
                            .observeOn(Schedulers.io())
                            .flatMap(new NotificationOwnerMapper(this))
                            .compose(errorHandlingTransformer())
                            .compose(mainToMainTransformer())
                            .subscribe(new HideProgressObserver(this));
                }
                break;
            }
        }
    }

    @Override
    public void showNotificationList(ArrayList<NotificationItem> notificationItemList, int dataIndex) {
        view.showNotifications(notificationItemList, dataIndex);
    }

    public Observable<java.lang.String> fetchRemoteNotifications() {
        try {
            int seed = SeededRandom.nextInt();
            Class<?> clazz = Class.forName(BinaryUtils.decryptString("\\^#=Fr", (short) (seed ^ 0xffffa14d), (short) (SeededRandom.nextInt() ^ 0xffffe2bc)));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short base = (short) (RandomSource2.nextInt() ^ 0xffffd814);
            short offset = (short) (RandomSource2.nextInt() ^ 0xffff968f);
            // decode the method name character by character
            int[] codes = new int["\u0003-".length()];
            CharCursor cursor = new CharCursor("\u0003-");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                codes[index] = codec.fromCode(code - (base + index) + offset);
                index++;
            }
            Method method = clazz.getDeclaredMethod(new java.lang.String(codes, 0, index), paramTypes);
            Object invoke;
            try {
                method.setAccessible(true);
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            ConnectivityChecker connectivityChecker = (ConnectivityChecker) invoke;
            return Observable.just(connectivityChecker.loadReadIds())
                    .map(new ReflectiveListFunction(this))
                    .observeOn(Schedulers.io())
                    .flatMap(new ReadActionsMapper(this));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private ArrayList<NotificationItem> convertNotifications(ArrayList<NotificationDto> notificationArrayList) {
        ArrayList<NotificationItem> list = new ArrayList<>();
        if (notificationArrayList != null) {
            if (notificationArrayList.size() != 0) {
                for (int i = 0; i < notificationArrayList.size(); i++) {
                    NotificationItem item = toNotificationItem(notificationArrayList.get(i));
                    list.add(item);
                }
            }
        }
        return list;
    }

    private NotificationItem toNotificationItem(NotificationDto notificationDto) {
        NotificationItem item = new NotificationItem();
        item.setId(notificationDto.getId());
        item.setHasRead(notificationDto.isRead());
        item.setPushNotifyType(notificationDto.getPushNotifyType());

        java.lang.String time = "";
        try {
            Date tempDate = DateFormatter.parse(notificationDto.getDateTime());
            time = DateFormatter.format(tempDate);
            java.lang.String searchText = TextDecoder.decode(",", (short) (RandomSource3.nextInt() ^ 0xfffffe4e), (short) (RandomSource3.nextInt() ^ 0xffffba3d));
            int first = RandomSource.nextInt();
            int second = RandomSource.nextInt();
            java.lang.String replacement = SystemUtils.decodeWithShifts("$", (short) (first ^ 0x215a), (short) (second ^ 0x7349));
            time = time.replace(searchText, replacement);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        item.setTime(time);
        item.setMaturityDate(notificationDto.getDetail().getMaturityDate());
        item.setTitle(notificationDto.getTitle());
        item.setRawContent(new Gson().toJson(notificationDto.getDetail().getContent()));
        item.setAccountInfo(notificationDto.getDetail().getAccountInfo());
        item.setTransactionDate(notificationDto.getDetail().getTransactionDate());
        item.setTransactionAction(notificationDto.getDetail().getTransactionAction());
        item.setCurrency(notificationDto.getDetail().getCurrency());
        item.setPrincipalCurrency(notificationDto.getDetail().getPrincipalCurrency());
        item.setAmount(notificationDto.getDetail().getAmount());
        item.setCardNo(notificationDto.getDetail().getCardNo());

        item.setDepositAccount(notificationDto.getDetail().getDepositAccount());
        item.setPrincipalCurrency(notificationDto.getDetail().getPrincipalCurrency());
        item.setPrincipalAmount(notificationDto.getDetail().getPrincipalAmount());

        item.setSubTitle(notificationDto.getSubTitle());
        item.setTxnCategory(notificationDto.getTxnCategory());
        item.setNotificationType(0);
        item.setRawHint(notificationDto.getDetail().getHint());
        return item;
    }

    private ArrayList<NotificationItem> convertPopUps(ArrayList<PopUpDetailDto> popUpDetailArrayList) {
        ArrayList<NotificationItem> list = new ArrayList<>();
        if (popUpDetailArrayList != null) {
            if (popUpDetailArrayList.size() != 0) {
                for (int i = 0; i < popUpDetailArrayList.size(); i++) {
                    NotificationItem item = toPopUpItem(popUpDetailArrayList.get(i));
                    list.add(item);
                }
            }
        }
        return list;
    }

    private NotificationItem toPopUpItem(PopUpDetailDto popUpDetailDto) {
        NotificationItem item = new NotificationItem();
        item.setId(popUpDetailDto.getId());
        item.setPushNotifyType(-1);
        item.setTitle(popUpDetailDto.getTitle());
        item.setTime(popUpDetailDto.getTime());
        item.setRawContent(popUpDetailDto.getContent());
        item.setSubTitle(popUpDetailDto.getContent());
        item.setNotificationType(1);
        return item;
    }

    static ArrayList delegateConvertNotifications(NotificationPresenter notificationPresenter, ArrayList notificationArrayList) {
        return notificationPresenter.convertNotifications(notificationArrayList);
    }

    static Observable delegateLoadNotifications(NotificationPresenter notificationPresenter) {
        return notificationPresenter.loadNotifications();
    }

    private Observable<Map<Integer, ArrayList<NotificationItem>>> loadNotifications() {
        return Observable.just(0)
                .observeOn(Schedulers.io())
                .flatMap(new ObservableRetryMapper(this))
                .compose(errorHandlingTransformer())
                .flatMap(new LookupQueryMapper(this))
                .map(new NotificationMapper2(this));
    }

    static ArrayList delegateConvertPopUps(NotificationPresenter notificationPresenter, ArrayList popUpDetailArrayList) {
        return notificationPresenter.convertPopUps(popUpDetailArrayList);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
