/*
 * Shows a pager of credit cards above a list of card details, with a progress bar and a percentage
 * text. onCreateView binds the layout, connects the activity-scoped view model and the presenter,
 * sizes the pager and forwards app-bar touches to the list. Interface callbacks then refresh the
 * pager (resetAmount), fill the progress area (updateTotal, hideKeyboard), build the list
 * (showOption) or change its alpha (setRate). Several methods look up a class and a method by name
 * at run time and call them reflectively, rethrowing any failure unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardInfoFragment
        extends BaseMessageFragment
        implements AmountView, ItemViewCallbacks, ReflectiveTask {
    /**
     * Passed to the pager in refreshPager, so three pages on each side of the current one stay
     * alive.
     */
    private final int offscreenPageLimit = 3;
    private final int initialPage = 0;
    private final int fadeThresholdPercent = 10;

    /**
     * Set in onCreateView; every other method depends on it, so none of them may run before the
     * view is created.
     */
    FragmentCreditCardInfoBinding binding;
    CreditCardViewModel viewModel;
    CreditCardPagerAdapter pagerAdapter;
    private CreditCardPresenter cardHelper;
    ActionHost cardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_credit_card_info,
                container, false));
        setupPager();
        setupTouchListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cards on every resume; viewModel is already set because the fragment's view
        // is created before it resumes.
        viewModel.loadCards();
    }

    private void setupPager() {
        // Scoped to the activity, so other fragments in the same activity get the same view model
        // instance.
        viewModel = new ViewModelProvider(this.requireActivity()).get(CreditCardViewModel.class);
        cardHelper = CreditCardPresenter.create(this);
        viewModel.setNavigator(this);
        viewModel.setRepository(cardHelper);
        binding.setViewModel(viewModel);
        // Starts with an empty response; refreshPager later fills it with the loaded cards.
        pagerAdapter = new CreditCardPagerAdapter(getChildFragmentManager(),
                new CardInfoResponse(), this);
        binding.cardViewPager.setPageTransformer(true, new CardPageTransformer(binding.cardViewPager));
        // Sized before the adapter is attached, so the first pages are laid out with the final
        // margins.
        adjustPagerLayout();
        binding.cardViewPager.setAdapter(pagerAdapter);
    }

    private void setupTouchListener() {
        binding.appBar.setOnTouchListener((view, event) -> {
            return onRootTouch(view, event);
        });
    }

    private boolean onRootTouch(View view, MotionEvent event) {
        // The list sees every app-bar touch first, but only the app bar's own handling decides
        // whether the event is consumed.
        binding.cardInfoRecyclerView.onTouchEvent(event);
        return binding.appBar.onTouchEvent(event);
    }

    @Override
    public void resetAmount() {
        // The pager is refreshed first, so getCurrentItem reflects the new adapter before the view
        // model and the adapter are told about the selection.
        refreshPager();
        viewModel.onPageSelected(binding.cardViewPager.getCurrentItem());
        pagerAdapter.onCardSelected(binding.cardViewPager.getCurrentItem());
        binding.cardViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    private void refreshPager() {
        pagerAdapter.refresh(viewModel.getCardResponse());
        binding.cardViewPager.setOffscreenPageLimit(offscreenPageLimit);
        // Setting the adapter again makes the pager rebuild its pages from the refreshed data.
        binding.cardViewPager.setAdapter(pagerAdapter);
    }

    private void adjustPagerLayout() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                binding.cardViewPager.getLayoutParams();
        // Example: on a 1080-pixel screen each margin is 154 and the width is 1080 * 240 / 360 =
        // 720, two thirds of the screen; multiplying before dividing keeps the integer result
        // exact here.
        int margin = getScreenWidth() / 7;
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        layoutParams.width = getScreenWidth() * 240 / 360;
        binding.cardViewPager.setLayoutParams(layoutParams);
    }

    private int getScreenWidth() {
        Context context = binding
                .getRoot().getContext();
        return DimensionConverter.getScreenWidth(context);
    }

    @Override
    public void updateTotal(float percentageFloat, double percentage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The bar takes the percentage truncated to an int, while the guideline takes the
            // float fraction.
            binding.progressBar.setProgress((int) percentage);
            binding.progressGuideline.setGuidelinePercent(percentageFloat);
            int formatSeed = RandomSource2.nextInt();
            int formatSeed2 = RandomSource2.nextInt();
            String format = FormatDecoder.decode("", (short) (~-20338 & formatSeed | ~formatSeed & ~0x4f71),
                    (short) ((formatSeed2 | 0xffff925b) & (~formatSeed2 | ~-28069)));
            // Exactly 10.0 still takes this branch; it fills the less-percentage text and sets
            // detailText to false, while the other branch fills the more-percentage text and sets
            // it to true.
            if (percentage <= 10.0) {
                viewModel.detailText.set(false);
                TextView textView = binding.lessPercentage;
                int classSeed = RandomSource2.nextInt();
                int classSeed2 = RandomSource2.nextInt();
                // The formatter is a static method looked up by name that takes one double; its
                // String result is inserted into the format built above.
                Class<?> cls = Class.forName(NameDecoder.decode("", (short) ((classSeed | 0xffffb120) & (~classSeed | ~-20192)),
                        (short) (~-1580 & classSeed2 | ~classSeed2 & ~0x62b)));
                Class<?>[] paramTypes = {double.class};
                Object[] args = {percentage};
                int keySeed = BitMixer.getSeedInt();
                short key = (short) (~-4516 & keySeed | ~keySeed & ~0x11a3);
                int[] codePoints = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int length = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    int shift = codeStrategy.computeShift(codePoint);
                    int doubledKey = key + key;
                    // doubledKey is key + key, so sum starts at three times the key; the two carry
                    // loops below then add length and shift.
                    int sum = (doubledKey & key) + (doubledKey | key);
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (shift != 0) {
                        int partial = sum ^ shift;
                        shift = (sum & shift) << 1;
                        sum = partial;
                    }
                    codePoints[length] = codeStrategy.transform(sum);
                    length++;
                }
                Object[] formatArgs = new Object[1];
                Method method = cls.getDeclaredMethod(new String(codePoints, 0, length), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    // Invoked with a null receiver, so the looked-up method has to be static.
                    result = method.invoke(null, args);
                }
                catch (InvocationTargetException invocationTargetException) {
                    // Unwraps the reflection wrapper so the method's own exception reaches the
                    // outer catch.
                    throw invocationTargetException.getCause();
                }
                formatArgs[0] = (String) result;
                textView.setText(String.format(format, formatArgs));
            } else {
                viewModel.detailText.set(true);
                TextView textView = binding.morePercentage;
                short key = (short) (SeedHolder.getSeedInt() ^ 0x7b1b);
                int[] codePoints = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int length = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    codePoints[length] = codeStrategy.transform(codeStrategy.computeShift(codePoint)
                            - (StringDecoder.decodeTable[length % StringDecoder.decodeTable.length] ^ (key & length) + (key | length)));
                    // Adds 1 to length by carry propagation.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                Object[] formatArgs = new Object[1];
                Class<?> cls = Class.forName(new String(codePoints, 0, length));
                Class<?>[] paramTypes = {double.class};
                Object[] args = {percentage};
                // Looked up with the same single double parameter and invoked statically, as in
                // the branch above.
                Method method = cls.getDeclaredMethod(StringDecoder.decodeFailSafe("", (short) (RandomSource3.nextInt3() ^ 0xffff9a3e)), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, args);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                formatArgs[0] = (String) result;
                textView.setText(String.format(format, formatArgs));
            }
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it; the declared
            // return type only lets this line use throw.
            throw CreditCardInfoFragment.rethrowUnchecked(throwable);
        }
    }

    @Override
    public void hideKeyboard() {
        // Puts the progress area back to its empty state and shows the less-percentage text
        // formatted with the integer 0.
        binding.progressBar.setProgress(0);
        binding.progressGuideline.setGuidelinePercent(0);
        viewModel.detailText.set(false);
        TextView textView = binding.lessPercentage;
        Object[] formatArgs = {0};
        int seed = SecureRandomSource.nextInt1();
        textView.setText(String.format(StringDecoder.decode("", (short) ((seed | 0xffff91c8) & (~seed | ~-28216))), formatArgs));
    }

    @Override
    public void setRate(float fl) {
        // Changes only the card list's alpha; the pager and the progress area are not affected.
        binding.cardInfoRecyclerView.setAlpha(fl);
    }

    @Override
    public void showOption(CardInfoResponse cardInfoResponse, int id) {
        // Builds a new list adapter on each call, with this fragment as listener and the shared
        // presenter, so the list reflects the given response and id.
        cardAdapter = new ActionHost(binding.getRoot().getContext(),
                cardInfoResponse.getCards(), id);
        cardAdapter.setListener(this);
        cardAdapter.setPresenter(cardHelper);
        binding.cardInfoRecyclerView.setLayoutManager(
                new LinearLayoutManager(binding
                        .getRoot().getContext()));
        binding.cardInfoRecyclerView.setAdapter(cardAdapter);
        // A new scroll listener is registered on each call.
        binding.cardInfoRecyclerView.addOnScrollListener(new ScrollListener(this));
    }

    @Override
    public void onDismiss() {
        // Does nothing unless the parent fragment is a CreditCardFragment.
        if (getParentFragment() instanceof CreditCardFragment) {
            ((CreditCardFragment) getParentFragment()).onPayClicked();
        }
    }

    @Override
    public void onRefresh() {
        // Counts the pager's attached page views, not the adapter's items; posting defers the page
        // change until the view's queued work runs.
        if (binding.cardViewPager.getChildCount() > 1) {
            binding.cardViewPager.post(this::showSecondPage);
        }
    }

    private void showSecondPage() {
        // Moves to the second page with a smooth scroll.
        binding.cardViewPager.setCurrentItem(1, true);
    }

    /**
     * Caches the loaded icon in the view model.
     *
     * @param url Icon url
     * @param res Drawable icon
     */
    @Override
    public void setItemIcon(String url, Drawable res) {
        viewModel.cacheImage(url, res);
    }

    @Override
    public void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Nothing happens when hostContext is null.
            if (hostContext != null) {
                Context context = hostContext;
                Intent intent = new Intent(hostContext, CreditCardInfoActivity.class);
                int classSeed = RandomSource.nextInt();
                // (~c & s) | (~s & c) equals s ^ c; the keys below are built with similar bit
                // identities.
                short classKey = (short) (~12053 & classSeed | ~classSeed & 0x2f15);
                int[] classCodePoints = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    // Each output code point is the input shift minus (key + index).
                    classCodePoints[classLength] = codeStrategy.transform(codeStrategy.computeShift(codePoint) - (classKey + classLength));
                    classLength++;
                }
                Class<?> cls = Class.forName(new String(classCodePoints, 0, classLength));
                Class<?>[] paramTypes = new Class<?>[1];
                short paramKey = (short) (RandomSource2.nextInt() ^ 0xffffdc9e);
                int[] paramCodePoints = new int["".length()];
                CodePointIterator paramIterator = new CodePointIterator("");
                int paramLength = 0;
                while (paramIterator.hasNext()) {
                    int codePoint = paramIterator.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    paramCodePoints[paramLength] = codeStrategy.transform(codeStrategy.computeShift(codePoint)
                            - ((paramKey | paramLength) & (~paramKey | ~paramLength)));
                    // Adds 1 to paramLength.
                    paramLength = (paramLength & 1) + (paramLength | 1);
                }
                paramTypes[0] = Class.forName(new String(paramCodePoints, 0, paramLength));
                Object[] args = {intent};
                int methodSeed = RandomSource2.nextInt();
                short methodKey = (short) (~-19631 & methodSeed | ~methodSeed & ~0x4cae);
                int[] methodCodePoints = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    int shift = codeStrategy.computeShift(codePoint);
                    short tableValue = StringDecoder.decodeTable[methodLength % StringDecoder.decodeTable.length];
                    int doubledKey = methodKey + methodKey;
                    int offset = (doubledKey & methodLength) + (doubledKey | methodLength);
                    // The table value XOR (2 * key + index) is added to the shift.
                    methodCodePoints[methodLength] = codeStrategy.transform((~offset & tableValue | ~tableValue & offset) + shift);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = methodLength ^ carry;
                        carry = (methodLength & carry) << 1;
                        methodLength = partial;
                    }
                }
                // getMethod finds only public methods, inherited ones included; the method is
                // invoked on the context with the intent as its one argument.
                Method method = cls.getMethod(new String(methodCodePoints, 0, methodLength), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(context, args);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
            }
        }
        catch (Throwable throwable) {
            throw CreditCardInfoFragment.rethrowUnchecked(throwable);
        }
    }

    /**
     * Generic trick: the unchecked cast lets a checked throwable escape without a throws clause;
     * no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
