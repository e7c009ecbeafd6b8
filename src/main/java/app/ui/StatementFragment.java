/*
 * Shows an account statement list. On view creation it binds views, gets a statement API from a
 * factory and a presenter through reflection, attaches the activity-scoped filter view model, and
 * then chooses what to display from the saved filter. With no search type or no date range the
 * list is reset; results fetched earlier are redrawn from the view model; otherwise the presenter
 * is asked, by reflection, to load statements for the filter. showItems, showEmptyState and
 * hideLoading are the view callbacks that fill or clear the screen, and the host activity, when it
 * is a StatementFilterView, gets filter and progress updates. Tapping an entry renders a detail
 * view and saves it as an image.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class StatementFragment extends BaseMessageFragment implements UploadContract, SelectionListener2  {
    /**
     * Set once, in the static block, from a string built from seed-derived keys.
     */
    public static final String emptyText;
    /**
     * Created by reflection in onCreateView; onDestroy clears its disposables, so it relies on
     * onCreateView having run first.
     */
    StatementPresenter presenter;
    /**
     * Set in onAttach only when the host implements StatementFilterView, and cleared in onDetach.
     */
    private StatementFilterView listener;
    /**
     * Activity-scoped, so the filter, the fetched statements and the fetched flag outlive this
     * fragment's view.
     */
    private FilterViewModel viewModel;
    ImageView currencyImage;
    TextView rangeText;
    TextView accountNameText;
    TextView aliasText;
    ConstraintLayout searchLayout;
    /**
     * Page counter, reset to zero whenever resetList rebuilds the list.
     */
    int pageIndex = 0;
    RecyclerView statementList;
    /**
     * Replaced by a new instance each time setupRecyclerView runs, which drops any forms submitted
     * before.
     */
    private FormListAdapter statementRecyclerViewAdapter;
    TextView infoText;

    static {
        int seed = SeedClock.getSeedInt();
        // (seed | m) & (~seed | ~m) and ~m & seed | ~seed & m both equal seed XOR m; for example
        // seed 0b1100 and m 0b1010 give 0b0110.
        int mask = ~1215709514 & 0x3459fe9f | ~878313119 & 0x4876414a;
        int mixed = ~mask & seed | ~seed & mask;
        int seed1 = SeedProvider.getSeedInt();
        short key = (short) ((seed1 | mixed) & (~seed1 | ~mixed));
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code is shifted down by the key XORed with the character's position.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key ^ index));
            index++;
        }
        emptyText = new String(codes, 0, index);
    }

    public StatementFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflated without attaching; the fragment manager adds the returned view to the
            // container.
            View view = inflater.inflate(R.layout.fragment_statement, container, false);
            bindViews(view);

            // Obtain the statement API through its factory
            int seed = SeedSource.nextInt3();
            // The factory's class name comes from a key that equals the seed XOR a constant,
            // written in AND/OR/NOT form.
            Class<?> factoryClass = Class.forName(StringDecoderY.decodeStringC("", (short) ((seed | 0xffff850e) & (~seed | ~-31474))));
            int seed1 = SeedProvider2.getSeedInt();
            int seed2 = SeedProvider2.getSeedInt();
            Method factoryMethod = factoryClass.getDeclaredMethod(StringDecoder.decodeString("", (short) (~23046 & seed1 | ~seed1 & 0x5a06),
                    (short) (~32450 & seed2 | ~seed2 & 0x7ec2)), new Class[0]);
            Object api;
            try {
                factoryMethod.setAccessible(true);
                // The factory method is static, so it is invoked with a null receiver.
                api = factoryMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Rethrows the factory's own exception instead of the wrapper; the outer catch
                // passes it on unchecked.
                throw e.getCause();
            }
            StatementApi statementApi = (StatementApi) api;

            // Create the presenter with this view and the API
            int seed3 = SeedProvider.getSeedInt();
            short presenterKey = (short) ((seed3 | 0x276a) & (~seed3 | ~10090));
            short presenterStep = (short) (SeedProvider.getSeedInt() ^ 0x719d);
            int[] presenterCodes = new int["".length()];
            CharIterator presenterChars = new CharIterator("");
            int presenterLength = 0;
            while (presenterChars.hasNext()) {
                int ch = presenterChars.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Each code is raised by (position times step) XOR key, with step and key both
                // derived from seeds.
                presenterCodes[presenterLength] = mapper.fromCode(((presenterLength * presenterStep) ^ presenterKey) + code);
                presenterLength++;
            }
            Class<?> presenterClass = Class.forName(new String(presenterCodes, 0, presenterLength));
            // The constructor is found by its two parameter types, view first and API second, in
            // the same order as the arguments to newInstance below.
            Class[] parameterTypes = new Class[2];
            int seed4 = SeedProvider2.getSeedInt();
            short viewKey = (short) ((seed4 | 0x86a) & (~seed4 | ~2154));
            int[] viewCodes = new int["".length()];
            CharIterator viewChars = new CharIterator("");
            int viewLength = 0;
            while (viewChars.hasNext()) {
                int ch = viewChars.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Here the shift is the key plus the position, added to the code.
                viewCodes[viewLength] = mapper.fromCode(viewKey + viewLength + code);
                viewLength++;
            }
            parameterTypes[0] = Class.forName(new String(viewCodes, 0, viewLength));
            short apiKey = (short) (RandomSource.nextInt() ^ 0x77bb);
            int seed5 = RandomSource.nextInt();
            short apiStep = (short) ((seed5 | 0x4ca7) & (~seed5 | ~19623));
            int[] apiCodes = new int["".length()];
            CharIterator apiChars = new CharIterator("");
            int apiLength = 0;
            while (apiChars.hasNext()) {
                int ch = apiChars.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // The shift is (position times step) XOR key, subtracted from the code; * binds
                // tighter than ^.
                apiCodes[apiLength] = mapper.fromCode(mapper.toCode(ch) - (apiLength * apiStep ^ apiKey));
                apiLength++;
            }
            parameterTypes[1] = Class.forName(new String(apiCodes, 0, apiLength));
            // getConstructor finds only public constructors, so the presenter's two-argument
            // constructor must be public.
            Constructor<?> constructor = presenterClass.getConstructor(parameterTypes);
            Object created;
            try {
                constructor.setAccessible(true);
                // Passes this fragment as the presenter's view, together with the API from the
                // factory.
                created = constructor.newInstance(this, statementApi);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            presenter = (StatementPresenter) created;

            // Order matters: the view model must exist and the list must have an adapter before
            // updateContent reads the filter and shows items.
            initViewModel();
            setupRecyclerView();
            updateContent();
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
    }

    /**
     * Chooses the list content from the saved filter, in this order: no search type resets;
     * fetched results are redrawn with the summary header; a missing start or end date resets;
     * otherwise the presenter loads statements for the filter.
     */
    private void updateContent() {
        try {
            // Requires an attached StatementFilterView host, because listener is used without a
            // null check.
            listener.onFilterReset();

            if (viewModel.getFilterInfo().getSearchType().isEmpty()) {
                resetList();
                return;
            }

            // Set by showItems and cleared by showEmptyState, so coming back to this screen reuses
            // fetched results instead of calling the API again.
            if (viewModel.getHasCallApi()) {
                showItems(viewModel.getStatementDetails());
                hideLoading();
                return;
            }

            statementList.setVisibility(View.VISIBLE);

            if (viewModel.getFilterInfo().getStartDate().isEmpty() || viewModel.getFilterInfo().getEndDate().isEmpty()) {
                resetList();
            } else {
                StatementPresenter statementPresenter = presenter;
                FilterInfo filterInfo = viewModel.getFilterInfo();
                int seed = SeedProvider.getSeedInt();
                short key = (short) (~28118 & seed | ~seed & 0x6dd6);
                int[] classCodes = new int["".length()];
                CharIterator classChars = new CharIterator("");
                int classLength = 0;
                while (classChars.hasNext()) {
                    int ch = classChars.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    short tableKey = DecoderKeys.KEYS[classLength % DecoderKeys.KEYS.length];
                    // The shift mixes a key from the DecoderKeys table, cycled by position, with
                    // twice the key plus the position.
                    classCodes[classLength] = mapper.fromCode((tableKey ^ (key + key + classLength)) + code);
                    classLength++;
                }
                Class<?> presenterClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = new Class[1];
                int seed1 = SeedProvider2.getSeedInt();
                short filterKey = (short) ((seed1 | 0x3187) & (~seed1 | ~12679));
                int[] filterCodes = new int["".length()];
                CharIterator filterChars = new CharIterator("");
                int filterLength = 0;
                while (filterChars.hasNext()) {
                    int ch = filterChars.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // The code is shifted down by twice the key plus the position.
                    filterCodes[filterLength] = mapper.fromCode(mapper.toCode(ch) - (filterKey + filterKey + filterLength));
                    filterLength++;
                }
                parameterTypes[0] = Class.forName(new String(filterCodes, 0, filterLength));
                int seed2 = SeedSource.nextInt3();
                // getMethod sees only public methods, inherited ones included, and the single
                // parameter type must match the filter's class.
                Method method = presenterClass.getMethod(KeyedStringDecoder.decode("", (short) (~-6148 & seed2 | ~seed2 & ~0x1803)), parameterTypes);
                try {
                    method.setAccessible(true);
                    // Invoked on the presenter held before the reflection steps, with the filter
                    // read from the view model.
                    method.invoke(statementPresenter, filterInfo);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Passes the string to the host's showError, and does nothing when no host is attached.
     */
    public void openLink( String url) {
        if (listener != null) {
            listener.showError(url);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement StatementFilterView leaves listener null; openLink is the
        // only method here that checks for that case.
        if (context instanceof StatementFilterView) {
            listener = (StatementFilterView) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that the fragment keeps no reference to a detached activity.
        listener = null;
    }

    /**
     * rootLayout and retryLayout are base-class fields; the search header starts GONE until
     * hideLoading shows it.
     */
    public void bindViews(View rootView) {
        rootLayout = rootView.findViewById(R.id.network_error_bar);
        retryLayout = rootView.findViewById(R.id.network_error_close);
        infoText = rootView.findViewById(R.id.text_show_info);
        currencyImage = rootView.findViewById(R.id.search_account_currency);
        accountNameText = rootView.findViewById(R.id.account_name);
        aliasText = rootView.findViewById(R.id.ecollectAlias);
        rangeText = rootView.findViewById(R.id.search_range);
        searchLayout = rootView.findViewById(R.id.search_view);
        searchLayout.setVisibility(View.GONE);
        statementList = rootView.findViewById(R.id.statement_recyclerview);
    }

    /**
     * Gives the list a fresh empty adapter and restarts paging at zero. The header is hidden with
     * INVISIBLE, which, unlike GONE, keeps its space.
     */
    private void resetList() {
        setupRecyclerView();
        pageIndex = 0;
        searchLayout.setVisibility(View.INVISIBLE);
        statementList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start builds a string from a seed-derived key and offset, each code shifted by key
        // plus position minus offset, and passes it to openLink, so it reaches the host's
        // showError when a host is attached.
        int seed = SeedProvider2.getSeedInt();
        short key = (short) (~16552 & seed | ~seed & 0x40a8);
        int seed1 = SeedProvider2.getSeedInt();
        short offset = (short) ((seed1 | 0x3aa1) & (~seed1 | ~15009));
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[index] = mapper.fromCode(key + index + mapper.toCode(ch) - offset);
            index++;
        }
        openLink(new String(codes, 0, index));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the shared-file directory and disposes the presenter's subscriptions when the
        // fragment goes away.
        ShareHelper.clearShareDirectory();
        presenter.clearDisposables();
    }

    // BaseView's transfer confirmation: the statement page has none
    @Override
    public void showConfirmDialog(String accountInAccount, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber,
                                  String trueMoneyAmount, String trueMoneyAmountCurrency) {
    }

    private void setupRecyclerView() {
        statementRecyclerViewAdapter = new FormListAdapter();
        // This fragment is the adapter's callback, so taps on entries reach onSelected.
        statementRecyclerViewAdapter.setCallback(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        statementList.setLayoutManager(mLayoutManager);
        statementList.setAdapter(statementRecyclerViewAdapter);
    }

    @Override
    public void showItems(List<StatementDetail2> baseStatementDetailLists) {
        // Stores the results and marks the API as called before drawing, so a recreated view can
        // redraw them through updateContent without fetching again.
        viewModel.setStatementDetails(baseStatementDetailLists);
        viewModel.setHasCallApi(true);
        listener.hideProgressbar();
        showStatements(baseStatementDetailLists);
    }

    private void showStatements(List<StatementDetail2> forms) {
        try {
            // An empty result resets the host's filter, hides the list and shows the no-data
            // message instead.
            if (forms.isEmpty()) {
                listener.onFilterReset();
                statementList.setVisibility(View.INVISIBLE);
                infoText.setText(getResources().getString(R.string.statement_nodata));
                infoText.setVisibility(View.VISIBLE);
                return;
            }
            StatementFilterView filterView = listener;
            StatementPresenter statementPresenter = presenter;
            FilterInfo filterInfo = viewModel.getFilterInfo();
            int seed = BitMixer.getSeedInt();
            short key = (short) (~-9667 & seed | ~seed & ~0x25c2);
            short step = (short) (BitMixer.getSeedInt() ^ 0xfffffd19);
            int[] classCodes = new int["".length()];
            CharIterator classChars = new CharIterator("");
            int classLength = 0;
            while (classChars.hasNext()) {
                int ch = classChars.next();
                CharMapper mapper = CharMapper.forChar(ch);
                classCodes[classLength] = mapper.fromCode(mapper.toCode(ch)
                        - (DecoderKeys.KEYS[classLength % DecoderKeys.KEYS.length] ^ classLength * step + key));
                classLength++;
            }
            Class<?> presenterClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (SeedSource.nextInt3() ^ 0xffffdc8a);
            int seed1 = SeedSource.nextInt3();
            parameterTypes[0] = Class.forName(DualKeyStringDecoder.decode("",
                    typeKey, (short) (~-15376 & seed1 | ~seed1 & ~0x3c0f)));
            int seed2 = KeySourceB.nextInt();
            Method method = presenterClass.getMethod(ShiftStringDecoder.decode("", (short) (~14371 & seed2 | ~seed2 & 0x3823),
                    (short) (KeySourceB.nextInt() ^ 0x767f)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The presenter method takes the current filter and returns a FilterInfo, which
                // the host applies before the forms are shown.
                result = method.invoke(statementPresenter, filterInfo);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            filterView.applyFilter((FilterInfo) result);
            // Submits to the adapter made by the latest setupRecyclerView call.
            statementRecyclerViewAdapter.submitForms(forms);
            infoText.setVisibility(View.INVISIBLE);
            statementList.setVisibility(View.VISIBLE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses a builder by the entry's type code, with two codes per builder; for example 930 and
     * 931 both use buildBakongStatementDetailView. It renders the view and saves it to a file, and
     * any other code does nothing.
     */
    @Override
    public void onSelected(StatementDetail form) {
        View targetView;

        switch (form.getDetailType()) {
            case 121:
            case 282:
                targetView = ShareResultViews.buildStatementLocalView(requireContext(), form);

                ScreenshotUtils.saveViewToFile(
                        requireContext(), targetView,
                        ScreenshotUtils.generateFileName("")
                );

                break;
            case 930:
            case 931:
                targetView = ShareResultViews.buildBakongStatementDetailView(requireContext(), form);

                ScreenshotUtils.saveViewToFile(
                        requireContext(), targetView,
                        ScreenshotUtils.generateFileName("")
                );

                break;
            case 932:
            case 933:
                targetView = ShareResultViews.buildBakongStatementView(requireContext(), form);

                ScreenshotUtils.saveViewToFile(
                        requireContext(), targetView,
                        ScreenshotUtils.generateFileName("")
                );

                break;
            case 935:
            case 936:
                targetView = ShareResultViews.buildBakongQrStatementView(requireContext(), form);

                ScreenshotUtils.saveViewToFile(
                        requireContext(), targetView,
                        ScreenshotUtils.generateFileName("")
                );

                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Fills the summary header: the date range, the main account, the alias hidden and the
        // currency badge, then makes the header visible.
        int seed = BitMixer.getSeedInt();
        short key = (short) (~-10492 & seed | ~seed & ~0x28fb);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // Each code is raised by three times the key plus the position.
            codes[index] = mapper.fromCode(key + key + key + index + code);
            index++;
        }
        String rangeFormat = new String(codes, 0, index);
        // The built string is the format; the start and end dates are its first and second
        // arguments.
        rangeText.setText(String.format(rangeFormat,
                viewModel.getFilterInfo().getStartDate(),
                viewModel.getFilterInfo().getEndDate()));
        String accountNo = viewModel.getFilterInfo().getMainAccount();
        // The account-name view shows the filter's main account value.
        accountNameText.setText(accountNo);
        aliasText.setVisibility(View.GONE);
        updateCurrencyIcon();
        searchLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showEmptyState() {
        // Clears the fetched flag so that the next updateContent calls the API instead of
        // redrawing old results.
        viewModel.setHasCallApi(false);
        statementList.setVisibility(View.INVISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.text_all);
    }

    @Override
    public String getEmptyMessage() {
        // Message built by the decoder from two keys, each a seed XOR a constant.
        return StringDecoderY.decodeStringB("", (short) (SeedProvider2.getSeedInt() ^ 0xdff), (short) (SeedProvider2.getSeedInt() ^ 0x3202));
    }

    // BaseView's members that the statement list has no use for: it asks for no accounts, saves no
    // file and has no input or indexed screens; the session's end goes back to the start
    @Override
    public void showFeedback(boolean success, AccountsResponse response) {
    }

    @Override
    public void saveFile(String name, byte[] data, FileExtType extention) {
    }

    @Override
    public void gotoLoginFragment() {
        // When the session ends, the user goes back to the splash screen.
        gotoSplashScreen();
    }

    @Override
    public void clearInput() {
    }

    @Override
    public void reflectiveCall(int methodNum) {
    }

    private void updateCurrencyIcon() {
        // Draws the filter's currency text as a badge in the currency image.
        Drawable drawable = new TextBadgeDrawable(requireActivity(), false, viewModel.getFilterInfo().getCurrency());
        currencyImage.setImageDrawable(drawable);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it. The cast to the erased T
     * is unchecked, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
