/*
 * Presenter for account statements. applyFilter shows progress, then runs a one-shot Rx chain that
 * maps a FilterInfo through FilterInfoMapper, parses the reply into EncryptedApiResponse, passes
 * it through error and list mappers, and hands the result to StatementDetailObserver.
 * appendDetails converts each AccountStatementBean of a StatementDateResponse by calling a method
 * it looks up by reflection, and toDetail maps one bean field by field. Static helpers give
 * package code the private model and view, and invokeAppendDetails calls a reflectively resolved
 * two-argument method. rethrow lets checked exceptions pass undeclared.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;
import kh.com.ucb.ebank.mobilebanking.statement.data.TransactionContent;

public class StatementPresenter extends BaseRepayPresenter implements FilterInfoHandler {

    private StatementApi model;
    private UploadContract view;

    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;

    public StatementPresenter(UploadContract view, StatementApi model) {
        super(view);
        this.view = view;
        this.model = model;
    }

    @Override
    public FilterInfo currentFilter(FilterInfo filterInfo) {
        // Returns its argument unchanged, null included.
        return filterInfo;
    }

    @Override
    public void applyFilter(FilterInfo filterInfo) {
        view.showProgressbar();

        // just(0) supplies a single emission that starts the request in FilterInfoMapper. The
        // order of the later steps matters, because each map consumes the type the previous step
        // produced.
        Observable.just(0)
                .flatMap(new FilterInfoMapper(this, filterInfo))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new FullApiErrorFactory(this))
                .map(new JsonListParser(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new StatementDetailObserver(this));
    }

    /**
     * Does nothing when the statement list is null. Any exception from the invoked method is
     * unwrapped from InvocationTargetException and rethrown unchecked, so callers see the original
     * exception, such as a ParseException.
     */
    private void appendDetails(List<StatementDetail2> baseStatementDetailLists, StatementDateResponse statementDateResponse) throws ParseException {
        try {
            if (statementDateResponse.getStatementList() != null) {
                for (int i = 0; i < statementDateResponse.getStatementList().size(); i++) {
                    AccountStatementBean accountStatementBean = statementDateResponse.getStatementList().get(i);
                    // Each entry is converted by a method resolved through reflection.
                    short classKey = (short) (RandomSource2.nextInt() ^ 0xffff939a);
                    int classSeed = RandomSource2.nextInt();
                    // The class, parameter type and method name are resolved again for every
                    // entry. ~-20526 is 0x502d, so the key here is ~(classSeed ^ 0x502d) cut to a
                    // short.
                    Class<?> presenterClass = Class.forName(StringCipher.decode("", classKey, (short) (~-20526 & classSeed | ~classSeed & ~0x502d)));
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (RandomSource3.nextInt3() ^ 0xffffd56f);
                    int typeSeed = RandomSource3.nextInt3();
                    // ~-12412 is 0x307b, so this key is likewise ~(typeSeed ^ 0x307b).
                    parameterTypes[0] = Class.forName(ArchiveScanner.decodePair("", typeKey, (short) (~-12412 & typeSeed | ~typeSeed & ~0x307b)));
                    Object[] arguments = {accountStatementBean};
                    int methodSeed = EntropySource.nextInt();
                    // 27657 is 0x6c09, so the method key is methodSeed ^ 0x6c09. getDeclaredMethod
                    // finds private methods of presenterClass but not inherited ones.
                    Method declaredMethod = presenterClass.getDeclaredMethod(ArchiveScanner.decodeSingle("", (short) (~27657 & methodSeed | ~methodSeed & 0x6c09)), parameterTypes);
                    Object detail;
                    try {
                        declaredMethod.setAccessible(true);
                        detail = declaredMethod.invoke(this, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A return value of another type throws ClassCastException, while a null
                    // return is added as null.
                    baseStatementDetailLists.add((StatementDetail2) detail);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the date twice, once for the display date and once for the time, and a bad date
     * propagates ParseException. The amount is set only for DEPOSIT, as is, and for WITHDRAWAL,
     * negated: a withdrawal of 25.5 becomes "-25.5". Any other or unknown type leaves the amount
     * unset. getAmount must be non-null for those two types.
     */
    private StatementDetail2 toDetail(AccountStatementBean accountStatementBean) throws ParseException {
        StatementDetail statementDetail = new StatementDetail();

        final String date = accountStatementBean.getDate();

        statementDetail.setDate(DateFormatter.toDisplayDate(DateFormatter.parse(date)));
        statementDetail.setTime(DateFormatter.toDisplayTime(DateFormatter.parse(date)));
        statementDetail.setReferenceNo(accountStatementBean.getReferenceNo());
        statementDetail.setDescription(accountStatementBean.getDescription());
        statementDetail.setCurrency(accountStatementBean.getCurrency());
        statementDetail.setTransactionContent(TransactionContent.fromValueOrNull(accountStatementBean.getTransactionType()));

        if (statementDetail.getTransactionContent() != null) {
            switch (statementDetail.getTransactionContent()) {
                case DEPOSIT:
                    statementDetail.setAmount(String.valueOf(accountStatementBean.getAmount().doubleValue()));
                    break;

                case WITHDRAWAL:
                    statementDetail.setAmount(String.valueOf(-accountStatementBean.getAmount().doubleValue()));
                    break;

                default:
                    break;
            }
        }

        statementDetail.setBalance(accountStatementBean.getBalance());
        // String concatenation converts the sequence, so 7 becomes "7".
        statementDetail.setSequence(accountStatementBean.getSequence() + "");
        statementDetail.setChannel(accountStatementBean.getChannel());
        statementDetail.setBranchCode(accountStatementBean.getBranchCode());
        statementDetail.setNote(accountStatementBean.getNote());
        statementDetail.setTerminal(accountStatementBean.getTerminal());
        statementDetail.setCreatedAt(accountStatementBean.getCreatedAt());
        statementDetail.setOriginalAmount(accountStatementBean.getOriginalAmount());
        statementDetail.setFee(accountStatementBean.getFee());
        statementDetail.setCounterparty(accountStatementBean.getCounterparty());
        statementDetail.setAccountNo(accountStatementBean.getAccountNo());
        statementDetail.setCardNo(accountStatementBean.getCardNo());
        statementDetail.setStatus(accountStatementBean.getStatus());
        statementDetail.setOperatorName(accountStatementBean.getOperatorName());
        statementDetail.setCurrencyCode(accountStatementBean.getCurrencyCode());
        statementDetail.setRemarks(accountStatementBean.getRemarks());

        return statementDetail;
    }

    /**
     * Invokes a method resolved by reflection on presenter with the arguments (list, response),
     * unwrapping and rethrowing the target's exception unchecked.
     */
    static void invokeAppendDetails(StatementPresenter presenter, List list, StatementDateResponse response) {
        try {
            int classSeed = RandomSource3.nextInt3();
            // 0xffffa87f is -22401, so classKey is classSeed ^ 0xffffa87f cut to a short.
            short classKey = (short) ((classSeed | 0xffffa87f) & (~classSeed | ~-22401));
            int[] classCodes = new int["".length()];
            CharIterator classIterator = new CharIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int ch = classIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is 2 * classKey after the carry loop, and (a & b) + (a | b) is a + b. So
                // each char is code - (2 * classKey + index).
                classCodes[classLength] = codec.fromCode(code - ((sum & classLength) + (sum | classLength)));
                classLength++;
            }
            Class<?> presenterClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Class.forName(CharShifter.decodeName("", (short) (SaltSource.nextInt() ^ 0x7e8e)));
            int typeSeed1 = SeedGenerator.getSeedInt();
            int typeSeed2 = SeedGenerator.getSeedInt();
            parameterTypes[1] = Class.forName(KeyedDecoder.decode("", (short) (~27629 & typeSeed1 | ~typeSeed1 & 0x6bed),
                    (short) ((typeSeed2 | 0x2e10) & (~typeSeed2 | ~11792))));
            Object[] arguments = {list, response};
            int methodSeed1 = RandomSource.nextInt();
            short methodKey1 = (short) (~25037 & methodSeed1 | ~methodSeed1 & 0x61cd);
            int methodSeed2 = RandomSource.nextInt();
            // 25037 is 0x61cd and 12053 is 0x2f15, so the two keys are the seeds XORed with those
            // constants.
            short methodKey2 = (short) ((methodSeed2 | 0x2f15) & (~methodSeed2 | ~12053));
            int[] nameCodes = new int["".length()];
            CharIterator nameIterator = new CharIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int ch = nameIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short tableKey = CipherTable.KEYS[nameLength % CipherTable.KEYS.length];
                int doubled = methodKey1 + methodKey1;
                int step = nameLength * methodKey2;
                int offset = (doubled & step) + (doubled | step);
                // offset is 2 * methodKey1 + index * methodKey2. The char becomes (offset ^
                // tableKey) + code, with tableKey cycling through CipherTable.KEYS by index modulo
                // its length.
                nameCodes[nameLength] = codec.fromCode((~offset & tableKey | ~tableKey & offset) + code);
                nameLength++;
            }
            Method declaredMethod = presenterClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(presenter, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static accessors that let other code in the package read the private model and view.
     */
    static StatementApi modelOf(StatementPresenter presenter) {
        return presenter.model;
    }

    static UploadContract viewOf(StatementPresenter presenter) {
        return presenter.view;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
