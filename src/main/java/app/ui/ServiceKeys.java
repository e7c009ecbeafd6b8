package app.ui;

// Keys of the app-wide holders that ReflectiveSingletonFactory.create hands out. The callers name
// several keys in more than one way; those names stand below for the key of the holder they cast to.
public enum ServiceKeys {
    REFLECTIVE_SINGLETON,
    FIXED_DEPOSIT,
    PAYMENT_SERVICE_LIST,
    FAVORITE_ACCOUNT,
    APP_CONTEXT,
    TOKEN_STORE,
    ANNOUNCEMENT,
    ONBOARDING,
    FAST_PAYMENT,
    HOME_LOAN,
    CREDIT_CARD_BILL,
    SPECIFY_ACCOUNT,
    TOP_UP,
    DEFAULT,
    API_SERVICE,
    ACCOUNT,
    ACCOUNT_LIST,
    CRYPTO_CONFIG,
    CRYPTO_SERVICE,
    CERTIFICATE_SERVICE,
    RESPONSE_DECODER,
    FACTORY;

    // token and session store
    public static final ServiceKeys DEFAULT_KEY = TOKEN_STORE;
    public static final ServiceKeys KEY = TOKEN_STORE;
    public static final ServiceKeys SERVICE_KEY = TOKEN_STORE;
    public static final ServiceKeys serviceKey = TOKEN_STORE;
    public static final ServiceKeys API = TOKEN_STORE;
    public static final ServiceKeys API_KEY = TOKEN_STORE;
    public static final ServiceKeys SESSION = TOKEN_STORE;
    public static final ServiceKeys SESSION_STORE = TOKEN_STORE;
    // the customer's account service
    public static final ServiceKeys customerKey = REFLECTIVE_SINGLETON;
    public static final ServiceKeys singletonKey = REFLECTIVE_SINGLETON;
    public static final ServiceKeys reflectiveSingleton = REFLECTIVE_SINGLETON;
    public static final ServiceKeys accountServiceKey = REFLECTIVE_SINGLETON;
    public static final ServiceKeys eCollectCustomer = REFLECTIVE_SINGLETON;
    public static final ServiceKeys ACCOUNT_SERVICE = REFLECTIVE_SINGLETON;
    public static final ServiceKeys ACCOUNT_STATE = REFLECTIVE_SINGLETON;
    public static final ServiceKeys ACCOUNT_KEY = REFLECTIVE_SINGLETON;
    public static final ServiceKeys ACCOUNT_DATA_SOURCE = REFLECTIVE_SINGLETON;
    // holders
    public static final ServiceKeys onboardingKey = ONBOARDING;
    public static final ServiceKeys onboardingState = ONBOARDING;
    public static final ServiceKeys ONBOARDING_STATE = ONBOARDING;
    public static final ServiceKeys FAVORITE_ACCOUNT_MANAGER = FAVORITE_ACCOUNT;
    public static final ServiceKeys FAVORITE_MANAGER = FAVORITE_ACCOUNT;
    public static final ServiceKeys FAVORITE_ACCOUNTS = FAVORITE_ACCOUNT;
    public static final ServiceKeys specifyAccountStore = SPECIFY_ACCOUNT;
    public static final ServiceKeys specifyAccountStoreKey = SPECIFY_ACCOUNT;
    public static final ServiceKeys SPECIFY_ACCOUNT_STORE = SPECIFY_ACCOUNT;
    public static final ServiceKeys ACCOUNT_STORE_KEY = SPECIFY_ACCOUNT;
    public static final ServiceKeys ACCOUNT_STORE = SPECIFY_ACCOUNT;
    public static final ServiceKeys ACCOUNTS = REFLECTIVE_SINGLETON;
    public static final ServiceKeys paymentServices = PAYMENT_SERVICE_LIST;
    public static final ServiceKeys PAYMENT_SERVICE_STORE = PAYMENT_SERVICE_LIST;
    public static final ServiceKeys PAYMENT = PAYMENT_SERVICE_LIST;
    public static final ServiceKeys topUpCacheKey = TOP_UP;
    public static final ServiceKeys TOP_UP_CACHE = TOP_UP;
    public static final ServiceKeys FIXED_DEPOSIT_HOLDER = FIXED_DEPOSIT;
    public static final ServiceKeys ANNOUNCEMENT_MANAGER = ANNOUNCEMENT;
    public static final ServiceKeys FAST_PAYMENT_MANAGER = FAST_PAYMENT;
    public static final ServiceKeys CREDIT_CARD_BILL_MANAGER = CREDIT_CARD_BILL;
    public static final ServiceKeys homeLoanService = HOME_LOAN;
    // services
    public static final ServiceKeys apiService = API_SERVICE;
    public static final ServiceKeys cryptoService = CRYPTO_SERVICE;
    public static final ServiceKeys certificateService = CERTIFICATE_SERVICE;
    public static final ServiceKeys factoryKey = FACTORY;
}
