/*
 * Lets the user choose a statement filter: an account, a currency, and a date range picked with
 * date pickers or with one of six preset chips. onCreateView inflates the layout and fills the
 * chips array. It then binds an activity-scoped StatementFilterViewModel2, hands it this fragment
 * as navigator, restores earlier filter state from the host activity's FilterViewModel and starts
 * account loading. Only after that does it wire the click listeners. The overridden ItemProvider
 * methods show the list dialogs and restyle the date fields. Dialog and picker helpers are found
 * by class and method names rebuilt at run time, then invoked reflectively as static methods.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class FilterFragment extends BaseMessageFragment implements ItemProvider {

    /**
     * Assigned in onCreateView and dereferenced by almost every other method, so none of them may
     * run before the view exists.
     */
    private BaseBinding2 binding;
    /**
     * Fixed order of the six preset date chips. selectChip and setClickListeners iterate every
     * slot, so all six must be filled in onCreateView first, or a null element throws.
     */
    private CheckableOption[] chips = new CheckableOption[6];

    private StatementFilterViewModel2 viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (BaseBinding2) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_normal_statement_filter, container, false));

        if (binding != null) {
            chips[0] = binding.chipToday;
            chips[1] = binding.chipLastMonth;
            chips[2] = binding.chipLast3month;
            chips[3] = binding.chipOneMonth;
            chips[4] = binding.chipTwoMonth;
            chips[5] = binding.chipThreeMonth;
        }

        // Must run before setClickListeners, which registers a callback on viewModel.mainAccount
        // and so needs viewModel assigned.
        bindViewModel();

        setClickListeners();

        return binding.getRoot();
    }

    /**
     * Builds one label per account, the account number joined to its alias by a separator computed
     * at run time. It shows the labels in a list dialog with the view model's selected account
     * index preselected, and SeekListener receives the pick. An empty list shows nothing. Any
     * failure, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public void showAccounts(List<GetAllAccountResponse.AccountBean> accountLists) {
        try {
            if (!accountLists.isEmpty()) {
                ArrayList<String> list = new ArrayList<String>();
                for (int i = 0; i < accountLists.size(); i++) {
                    String account = accountLists.get(i).getAccount();
                    int seed = MaskSeed.get();
                    // The key expression (~c & s | ~s & c) is s ^ c, the seed XORed with the
                    // constant and cut to 16 bits; the same identity recurs throughout the file.
                    list.add(account + TextDecoder.decode("", (short) (~26972 & seed | ~seed & 0x695c))
                            + accountLists.get(i).getAlias());
                }

                TextListAdapter adapter = new TextListAdapter(hostContext, list, R.layout.dialog_normal_list_item);
                // Unboxes the stored index, so a null selectedAccountIndex throws
                // NullPointerException here.
                adapter.setSelectedPosition(viewModel.selectedAccountIndex.get().intValue());
                Context context = hostContext;
                SeekListener listener = new SeekListener(this);

                // The dialog helper is resolved and invoked reflectively
                int classSeed = ShiftSeed.get();
                int classSeed2 = ShiftSeed.get();
                Class<?> dialogClass = Class.forName(PairDecoder.decode("",
                        (short) ((classSeed | 0x4ec8) & (~classSeed | ~20168)),
                        (short) (~31808 & classSeed2 | ~classSeed2 & 0x7c40)));
                // Parameter types are given in the same order as the argument array built below:
                // context, adapter, listener. getDeclaredMethod needs an exact match.
                Class[] parameterTypes = new Class[3];
                int typeSeed = OffsetSeed.get();
                parameterTypes[0] = Class.forName(TextDecoder.decodePair("",
                        (short) ((typeSeed | 0x2fb7) & (~typeSeed | ~12215)), (short) (OffsetSeed.get() ^ 0x4e28)));
                int typeSeed2 = ShiftSeed.get();
                parameterTypes[1] = Class.forName(ShortDecoder.decode("",
                        (short) ((typeSeed2 | 0x23e3) & (~typeSeed2 | ~9187))));
                parameterTypes[2] = Class.forName(NameDecoder.decode("", (short) (OffsetSeed.get() ^ 0xf17)));
                Object[] arguments = {context, adapter, listener};

                int nameSeed = PivotSeed.get();
                // (s | c) & (~s | ~c) equals s ^ c, so the key is the seed XORed with the
                // sign-extended constant and then cut to 16 bits.
                short nameKey = (short) ((nameSeed | 0xffffd3d3) & (~nameSeed | ~-11309));
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // (k & k) + (k | k) is 2k, and the carry loop below adds k again, then the
                    // index. Each character is therefore shifted back by 3k + i. Example: k = 2, i
                    // = 1 gives 4 + 2 + 1 = 7.
                    int shift = (nameKey & nameKey) + (nameKey | nameKey);
                    int carry = nameKey;
                    // Adds carry into shift bit by bit. Example 6 + 3: sum 5, carry 4; sum 1,
                    // carry 8; sum 9, carry 0. The result is 9.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int indexCarry = nameLength;
                    while (indexCarry != 0) {
                        int sum = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = sum;
                    }
                    nameCodes[nameLength] = codec.fromCode(code - shift);
                    int increment = 1;
                    // Increments nameLength by one with the same carry loop, so it serves as both
                    // the write index and the final string length.
                    while (increment != 0) {
                        int sum = nameLength ^ increment;
                        increment = (nameLength & increment) << 1;
                        nameLength = sum;
                    }
                }
                // getDeclaredMethod finds only methods declared on that class itself, including
                // private ones, which is why setAccessible follows.
                Method showMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                try {
                    showMethod.setAccessible(true);
                    // A null receiver means the target must be static; a non-static method would
                    // raise NullPointerException.
                    showMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the helper's own
                    // exception, which rethrow then passes on unchanged.
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lists the currency of each multi-currency entry in a list dialog and preselects the view
     * model's current currency. PickerSelectionListener is given the same list alongside the
     * fragment. An empty input shows nothing.
     */
    private void showCurrencyDialog(List<MCYAccountInfo> mcyAccountInfo) {
        try {
            if (!mcyAccountInfo.isEmpty()) {
                ArrayList<String> list = new ArrayList<String>();
                for (MCYAccountInfo info : mcyAccountInfo) {
                    list.add(info.getCurrency());
                }
                TextListAdapter adapter = new TextListAdapter(hostContext, list, R.layout.dialog_normal_list_item);
                // indexOf returns -1 when the current currency is not in the list.
                adapter.setSelectedPosition(list.indexOf(getViewModel().currency.get()));
                Context context = hostContext;
                PickerSelectionListener listener = new PickerSelectionListener(this, list);

                // The dialog helper is resolved and invoked reflectively
                int classSeed = KeySeed.get();
                short classKey = (short) (~18584 & classSeed | ~classSeed & 0x4898);
                int classSeed2 = KeySeed.get();
                short classStep = (short) ((classSeed2 | 0x312c) & (~classSeed2 | ~12588));
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character code is reduced by key + index + step. Example: key 5, step
                    // 2, index 3 subtracts 10.
                    classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) - classStep);
                    // (x & 1) + (x | 1) equals x + 1. Example: 4 gives 0 + 5 = 5, and 5 gives 1 +
                    // 5 = 6.
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> dialogClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = new Class[3];
                int typeSeed = ShiftSeed.get();
                parameterTypes[0] = Class.forName(TypeDecoder.decodePair("",
                        (short) (~11282 & typeSeed | ~typeSeed & 0x2c12), (short) (ShiftSeed.get() ^ 0x4df5)));
                int typeSeed2 = MaskSeed.get();
                parameterTypes[1] = Class.forName(TypeDecoder.decode("",
                        (short) (~2284 & typeSeed2 | ~typeSeed2 & 0x8ec)));
                int typeSeed3 = SaltSeed.get();
                short typeKey = (short) ((typeSeed3 | 0xffffb842) & (~typeSeed3 | ~-18366));
                short typeOffset = (short) (SaltSeed.get() ^ 0xffffe8de);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // (k & i) + (k | i) equals k + i. The loop then adds the character code, and
                    // typeOffset is added last, so each code becomes code + key + index + offset.
                    int shifted = (typeKey & typeLength) + (typeKey | typeLength);
                    while (code != 0) {
                        int sum = shifted ^ code;
                        code = (shifted & code) << 1;
                        shifted = sum;
                    }
                    typeCodes[typeLength] = codec.fromCode(shifted + typeOffset);
                    typeLength++;
                }
                parameterTypes[2] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] arguments = {context, adapter, listener};

                short nameKey = (short) (KeySeed.get() ^ 0x5c28);
                int nameSeed = KeySeed.get();
                short nameStep = (short) ((nameSeed | 0x48e1) & (~nameSeed | ~18657));
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The index times the step is XORed with the key and added to the code.
                    // Example: index 2, step 3, key 5 gives 6 ^ 5 = 3, so the code grows by 3.
                    int mask = nameLength * nameStep;
                    nameCodes[nameLength] = codec.fromCode(((mask | nameKey) & (~mask | ~nameKey)) + code);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = nameLength ^ increment;
                        increment = (nameLength & increment) << 1;
                        nameLength = sum;
                    }
                }
                Method showMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                try {
                    showMethod.setAccessible(true);
                    showMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showEmptyState() {
        // Only acts when nested in StatementFilterFragment, and then asks that parent to hide its
        // progress bar.
        if (getParentFragment() instanceof StatementFilterFragment) {
            ((StatementFilterFragment) getParentFragment()).hideProgressbar();
        }
    }

    @Override
    public void hideLoading() {
        // Only acts when nested in StatementFilterFragment, and then asks that parent to show its
        // progress bar.
        if (getParentFragment() instanceof StatementFilterFragment) {
            ((StatementFilterFragment) getParentFragment()).showProgressbar();
        }
    }

    /**
     * VALID gives the normal look: orange title, a computed tint on both date boxes, hidden error
     * icons and accent-coloured separators. Any other status paints the title and separators with
     * a computed error colour and shows both error icons. Both paths end by refreshing the filter.
     */
    @Override
    public void showErrorResponse(DateRangeStatus status) {
        if (status == DateRangeStatus.VALID) {

            binding.textDurationTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.transfer_orange_text));

            int seed = BiasSeed.get();
            // Color.parseColor throws IllegalArgumentException if the computed string is not a
            // colour it can parse.
            String tint = TableDecoder.decode("", (short) ((seed | 0xffffc964) & (~seed | ~-13980)));
            // A ColorStateList with the empty state set matches every state, so the one colour
            // applies whatever the view's state.
            binding.layoutStart.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{
                    Color.parseColor(tint)
            }));
            binding.imgSelectHintErrorHintStart.setVisibility(View.GONE);

            binding.layoutEnd.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{
                    Color.parseColor(tint)
            }));
            binding.imgSelectHintErrorHintEnd.setVisibility(View.GONE);

            binding.startSeprateLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            binding.endSeprateLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        } else {
            int seed = OffsetSeed.get();
            String accent = ShortDecoder.decodeMasked("", (short) (~9629 & seed | ~seed & 0x259d));
            binding.textDurationTitle.setTextColor(Color.parseColor(accent));

            String tint = TextDecoder.decodeMasked("", (short) (MixSeed.get() ^ 0xffff8f81));
            binding.layoutStart.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{
                    Color.parseColor(tint)
            }));
            binding.imgSelectHintErrorHintStart.setVisibility(View.VISIBLE);

            binding.layoutEnd.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{
                    Color.parseColor(tint)
            }));
            binding.imgSelectHintErrorHintEnd.setVisibility(View.VISIBLE);

            binding.startSeprateLine.setBackgroundColor(Color.parseColor(accent));
            binding.endSeprateLine.setBackgroundColor(Color.parseColor(accent));
        }

        viewModel.refreshFilter();
    }

    @Override
    public void showErrorCode(int id) {

        // Looks up the view with the given id in the layout and checks it as the only selected
        // chip. A view of another type throws ClassCastException, which is caught and printed, and
        // an unknown id yields null. Either way the selection is left as it was.
        CheckableOption option = null;
        try {
            option = (CheckableOption) binding.getRoot().findViewById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (option != null) {
            selectChip(option);
        }

    }

    @Override
    public void showLoading() {
        // Passing null unchecks all six chips.
        selectChip(null);
    }

    public StatementFilterViewModel2 getViewModel() {
        return viewModel;
    }

    private void bindViewModel() {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(StatementFilterViewModel2.class);

        viewModel.setRepository(new AllAccountsPresenter());

        // The frame view model is set only when nested in StatementFilterFragment; without it
        // hasSearchFilter always returns false.
        if (getParentFragment() instanceof StatementFilterFragment) {
            viewModel.setFrameViewModel(new ViewModelProvider(requireActivity()).get(NavigatorViewModel.class));
        }

        if (hostContext instanceof HomeActivity) {
            viewModel.setOuterViewModel(((HomeActivity) hostContext).getFilterViewModel());
        }
        viewModel.setNavigator(this);

        // Runs after the navigator, frame and outer view models are set, because it reads all of
        // them.
        restoreFilterState();

        binding.setViewModel(viewModel);
    }

    /**
     * With an active search filter it restores the whole filter, but only on the main account
     * page, and loads accounts with (false, false). Otherwise, if the account filter is enabled,
     * it restores just the date range, blanks any empty date text, and loads with (false, true).
     */
    private void restoreFilterState() {
        if (hasSearchFilter()) {
            // Casts the host context, so this path requires the host to be HomeActivity.
            FilterInfo filterInfo = ((HomeActivity) hostContext).getFilterViewModel().getFilterInfo();
            if (getViewModel()
                    .getOuterViewModel()
                    .getNowMainAccountPage()) {
                viewModel.restoreFilter(filterInfo);
            }

            viewModel.loadAccounts(false, false);
        } else {
            // Boolean.TRUE.equals treats a null field value as false.
            if (Boolean.TRUE.equals(viewModel.accountFilterEnabled.get())) {
                FilterInfo filterInfo = ((HomeActivity) hostContext).getFilterViewModel().getFilterInfo();
                if (getViewModel()
                        .getOuterViewModel()
                        .getNowMainAccountPage()) {
                    viewModel.restoreDateRange(filterInfo);
                    // Blanks the displayed text when the stored date is empty.
                    if (filterInfo.getStartDate()
                            .isEmpty()) {
                        viewModel.startDateText.set("");
                    }
                    if (filterInfo.getEndDate()
                            .isEmpty()) {
                        viewModel.endDateText.set("");
                    }

                }

            }

            viewModel.loadAccounts(false, true);
        }
    }

    /**
     * Returns true only when the frame view model, the activity's FilterViewModel and its
     * FilterInfo all exist and the search type is non-null and non-empty.
     */
    private boolean hasSearchFilter() {
        NavigatorViewModel navigatorViewModel = viewModel.getFrameViewModel();
        // Casts before the null checks, so a host other than HomeActivity throws
        // ClassCastException rather than returning false.
        FilterViewModel filterViewModel = ((HomeActivity) hostContext).getFilterViewModel();

        if (navigatorViewModel == null) {
            return false;
        }
        if (filterViewModel == null) {
            return false;
        }

        FilterInfo filterInfo = filterViewModel.getFilterInfo();
        if (filterInfo == null) {
            return false;
        }

        return filterInfo.getSearchType() != null && !filterInfo.getSearchType()
                .isEmpty();
    }

    private void setClickListeners() {

        // A view keeps only the last listener set on it, so later calls on the same view replace
        // earlier ones.
        binding.editDurationStart.setOnClickListener(new FromDateClickListener(this));

        binding.textInputLayoutStart.setOnClickListener(new TodayChipClickListener(this));

        binding.editDurationStart.setOnClickListener(new FromDateClickListener(this));

        binding.layoutStart.setOnClickListener(new ReflectiveStaticClickListener(this));

        binding.editDurationEnd.setOnClickListener(new ActionClickListener3(this));

        binding.editDurationEnd.setOnClickListener(new ActionClickListener3(this));

        binding.layoutEnd.setOnClickListener(new ReflectiveClickListener64(this));

        binding.textInputLayoutEnd.setOnClickListener(new SecondSectionClickListener(this));

        viewModel.mainAccount.addOnPropertyChangedCallback(new PropertyChangeCallback7(this));

        // Every chip gets its own MenuClickListener wrapping this fragment; a null slot in chips
        // would throw here.
        for (CheckableOption chip : chips) {
            chip.setOnClickListener(new MenuClickListener(this));
        }
    }

    private void onFromDateClick(View v) throws Throwable {
        // Type 0 opens the picker on the start date.
        showDatePicker(0);
    }

    private void onSearchChipClick(View v) {
        // Forwards to whatever listener editDurationStart currently holds.
        binding.editDurationStart.callOnClick();
    }

    private void onTodayChipClick(View v) {
        binding.editDurationStart.callOnClick();
    }

    private void onToDateClick(View v) throws Throwable {
        // Type 1 opens the picker on the end date.
        showDatePicker(1);
    }

    private void onSecondSectionClick(View v) {
        // Forwards to whatever listener editDurationEnd currently holds.
        binding.editDurationEnd.callOnClick();
    }

    private void onLastMonthClick(View v) {
        binding.editDurationEnd.callOnClick();
    }

    /**
     * Sets the end and start texts for the clicked chip. Today uses today for both. Last month and
     * last three months end today and start one or three months back. The three section chips span
     * a whole calendar month, taken from the view model's calendars for one, two or three months
     * ago. An id matching no chip changes no dates, yet still resets styling.
     */
    private void onChipClick(View view) {
        int id = view.getId();
        // The date format pattern is computed once per click and shared by every branch that
        // formats relative to today.
        String pattern = TextDecoder.decodeMasked("", (short) (MixSeed.get() ^ 0xffff81e1));

        if (id == R.id.chip_today) {
            selectChip(binding.chipToday);
            viewModel.updateEndDateDisplay(DateFormatter.formatToday(pattern));
            viewModel.updateStartDateDisplay(DateFormatter.formatToday(pattern));

        } else if (view.getId() == R.id.chip_last_month) {

            selectChip(binding.chipLastMonth);
            viewModel.updateEndDateDisplay(DateFormatter.formatToday(pattern));
            viewModel.updateStartDateDisplay(DateFormatter.formatOneMonthAgo(pattern));
        } else if (view.getId() == R.id.chip_last_3month) {

            selectChip(binding.chipLast3month);
            viewModel.updateEndDateDisplay(DateFormatter.formatToday(pattern));
            viewModel.updateStartDateDisplay(DateFormatter.formatThreeMonthsAgo(pattern));
        } else if (view.getId() == R.id.chip_section_1) {

            selectChip(binding.chipOneMonth);
            viewModel.updateEndDateDisplay(DateFormatter.formatMonthEnd(viewModel.getOneMonthAgoCalendar()));
            viewModel.updateStartDateDisplay(DateFormatter.formatMonthStart(viewModel.getOneMonthAgoCalendar()));
        } else if (view.getId() == R.id.chip_section_2) {

            selectChip(binding.chipTwoMonth);
            viewModel.updateEndDateDisplay(DateFormatter.formatMonthEnd(viewModel.getTwoMonthsAgoCalendar()));
            viewModel.updateStartDateDisplay(DateFormatter.formatMonthStart(viewModel.getTwoMonthsAgoCalendar()));
        } else if (view.getId() == R.id.chip_section_3) {

            selectChip(binding.chipThreeMonth);
            viewModel.updateEndDateDisplay(DateFormatter.formatMonthEnd(viewModel.getThreeMonthsAgoCalendar()));
            viewModel.updateStartDateDisplay(DateFormatter.formatMonthStart(viewModel.getThreeMonthsAgoCalendar()));
        }

        // Clears any error styling and refreshes the filter after the dates change.
        showErrorResponse(DateRangeStatus.VALID);
    }

    /**
     * Takes the selected account's first multi-currency entry's currency if it has any, otherwise
     * the currency of its balance. Then it lets the view model update. An empty account list
     * changes nothing.
     */
    private void updateCurrency() {
        // requireNonNull throws if no index is stored, and get(index) throws
        // IndexOutOfBoundsException if the index is past the list's end.
        int index = Objects.requireNonNull(getViewModel().selectedAccountIndex.get()).intValue();

        if (!getViewModel().getAccountList()
                .isEmpty()) {
            if (!getViewModel().getAccountList()
                    .get(index)
                    .getMcyAccountInfo()
                    .isEmpty()) {
                getViewModel().currency.set(getViewModel().getAccountList()
                        .get(index)
                        .getMcyAccountInfo()
                        .get(0)
                        .getCurrency());
            } else {
                String currency = getViewModel().getAccountList()
                        .get(index)
                        .getMoney()
                        .getCurrencyString();
                getViewModel().currency.set(currency);
            }

            getViewModel().updateCurrency();
        }
    }

    /**
     * Opens a date picker preset to the start date for type 0 and the end date for type 1; any
     * other type falls back to the start date. The helper returns an Observable, and a
     * DateObserver for the same type subscribes to it.
     */
    private void showDatePicker(int type) throws Throwable {

        DateObserver dateObserver = new DateObserver(this, type);

        String d = "";
        if (type == 0) {
            d = viewModel.getStartDate();
        } else if (type == 1) {
            d = viewModel.getEndDate();
        } else {
            d = viewModel.getStartDate();
        }

        // getContext returns null once the fragment is detached, and that null is passed to the
        // helper as is.
        Context context = getContext();

        // The date picker helper is resolved and invoked reflectively
        int classSeed = OffsetSeed.get();
        short classKey = (short) ((classSeed | 0x109f) & (~classSeed | ~4255));
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // shift starts at 2k, then the carry loop adds the index, so each character moves back
            // by 2k + i.
            int shift = (classKey & classKey) + (classKey | classKey);
            int carry = classLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            classCodes[classLength] = codec.fromCode(code - shift);
            int increment = 1;
            while (increment != 0) {
                int sum = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = sum;
            }
        }
        Class<?> dialogClass = Class.forName(new String(classCodes, 0, classLength));
        Class[] parameterTypes = new Class[2];
        int typeSeed = SaltSeed.get();
        parameterTypes[0] = Class.forName(ShortDecoder.decodeInverted("",
                (short) (~-14737 & typeSeed | ~typeSeed & ~0x3990)));
        int typeSeed2 = MixSeed.get();
        short typeKey = (short) (~-20774 & typeSeed2 | ~typeSeed2 & ~0x5125);
        int typeSeed3 = MixSeed.get();
        short typeStep = (short) ((typeSeed3 | 0xffffafbc) & (~typeSeed3 | ~-20548));
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table key cycles through TableDecoder.table by index, wrapping with the modulo.
            short tableKey = TableDecoder.table[typeLength % TableDecoder.table.length];
            int mix = typeLength * typeStep;
            int carry = typeKey;
            while (carry != 0) {
                int sum = mix ^ carry;
                carry = (mix & carry) << 1;
                mix = sum;
            }
            // Subtracts tableKey ^ (index * step + key). Example: index 2, step 3, key 1 gives mix
            // 7, then 7 XOR the table entry.
            typeCodes[typeLength] = codec.fromCode(code - ((tableKey | mix) & (~tableKey | ~mix)));
            int increment = 1;
            while (increment != 0) {
                int sum = typeLength ^ increment;
                increment = (typeLength & increment) << 1;
                typeLength = sum;
            }
        }
        parameterTypes[1] = Class.forName(new String(typeCodes, 0, typeLength));
        Object[] arguments = {context, d};

        short nameKey = (short) (KeySeed.get() ^ 0x92f);
        int nameSeed = KeySeed.get();
        short nameStep = (short) (~31780 & nameSeed | ~nameSeed & 0x7c24);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableKey = TableDecoder.table[nameLength % TableDecoder.table.length];
            // 2k + index * step. The masked value is that mix XORed with the table entry, and (a &
            // b) + (a | b) then adds it to the code.
            int mix = (nameKey & nameKey) + (nameKey | nameKey) + nameLength * nameStep;
            int masked = (tableKey | mix) & (~tableKey | ~mix);
            nameCodes[nameLength] = codec.fromCode((masked & code) + (masked | code));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        Method showMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        Object result;
        try {
            showMethod.setAccessible(true);
            // The helper must be static, and its result is cast to Observable, so any other return
            // type throws ClassCastException at the cast below.
            result = showMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((Observable) result).subscribe(dateObserver);
    }

    @Override
    public void clearDateChip() {
        selectChip(null);
    }

    /**
     * Checks only the chip identical to the argument, so null, or a view outside the array,
     * unchecks all six.
     */
    private void selectChip(CheckableOption selectedChip) {
        for (CheckableOption chip : chips) {
            chip.setChecked(selectedChip == chip);
        }
    }

    
    /**
     * Static bridges such as this one take the fragment explicitly and expose its private handlers
     * to code outside the class.
     */
    public static void onFromDateClick(FilterFragment filterFragment, View view) throws Throwable {
                filterFragment.onFromDateClick(view);
            }
    
    public static void onSecondSectionClick(FilterFragment filterFragment, View view) {
                filterFragment.onSecondSectionClick(view);
            }
    
    public static void onLastMonthClick(FilterFragment filterFragment, View view) {
                filterFragment.onLastMonthClick(view);
            }
    
    public static void onToDateClick(FilterFragment filterFragment, View view) throws Throwable {
                filterFragment.onToDateClick(view);
            }
    
    public static void onChipClick(FilterFragment filterFragment, View view) {
                filterFragment.onChipClick(view);
            }
    
    public static void onTodayChipClick(FilterFragment filterFragment, View view) {
                filterFragment.onTodayChipClick(view);
            }
    
    /**
     * Reads the field directly, bypassing the instance getter.
     */
    static StatementFilterViewModel2 
                getViewModel(FilterFragment filterFragment) {
                return filterFragment.viewModel;
            }
    
    /**
     * Takes a raw List; every element must be an MCYAccountInfo, or the loop in showCurrencyDialog
     * throws ClassCastException.
     */
    static void 
                showCurrencyDialog(FilterFragment filterFragment, List mcyAccountInfo) {
                filterFragment.showCurrencyDialog(mcyAccountInfo);
            }
    
    static void 
                updateCurrency(FilterFragment filterFragment) {
                filterFragment.updateCurrency();
            }
    
    public static void onSearchChipClick(FilterFragment filterFragment, View view) {
                filterFragment.onSearchChipClick(view);
            }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        // Declaring RuntimeException lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
}
