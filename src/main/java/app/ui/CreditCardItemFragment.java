/*
 * Shows one credit card image in a fragment whose state comes from its arguments bundle. onCreate
 * copies the card key, acquirer and two flags from the bundle. onCreateView binds the layout.
 * onViewCreated gets the activity-scoped view models and then picks the active or inactive look.
 * An active card takes its drawable from the shared image cache keyed by the card key, or loads it
 * with Glide and falls back to a brand icon chosen from the acquirer.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardItemFragment extends Fragment {
    /**
     * Callers must use these keys when they fill the arguments bundle. The static initializer sets
     * them, so they hold their values before any instance reads them.
     */
    public static String cardKeyArgKey;
    public static String acquirerArgKey;
    public static String isNewArgKey;
    public static String isActiveArgKey;
    private static final String defaultTag;
    private static final String defaultLabel;
    private String cardKey = "";
    private String acquirer = "";
    private boolean isNew ;
    private boolean isActive;
    ItemViewCallbacks navigator;

    /**
     * Both view models come from the hosting activity's provider, so every fragment in that
     * activity shares the same instances.
     */
    CreditCardViewModel cacheViewModel;
    CreditCardItemBinding binding;
    LoadingStateViewModel selectionViewModel;

    // Argument keys and labels are decoded once when the class is loaded
    static {
        isNewArgKey = TextDecoder.decode("", (short) (KeySeed.getSeedInt() ^ 0x3f7b));
        cardKeyArgKey = StringUnmasker.unmask("", (short) (CipherSeed.getSeedInt() ^ 0xffffc839));

        // Every key is built the same way. The code walks a source string by code point, turns
        // each code point into a number through its CharCodec, shifts it by an amount that depends
        // on its position, and maps it back. Here the result is seed + index + value - offset, so
        // seed 5, offset 2, index 1 and value 100 give 104.
        short activeSeed = (short) (MaskSeed.getSeedInt() ^ 0x54a9);
        short activeOffset = (short) (MaskSeed.getSeedInt() ^ 0x378c);
        // The array is sized by char count, which is never below the code point count. new String
        // copies only the first activeIndex entries, so slots left over by surrogate pairs are
        // ignored.
        int[] activeChars = new int["".length()];
        CodePointReader activeReader = new CodePointReader("");
        int activeIndex = 0;
        while (activeReader.hasMore()) {
            int codePoint = activeReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            activeChars[activeIndex] = codec.fromValue(activeSeed + activeIndex + value - activeOffset);
            activeIndex++;
        }
        isActiveArgKey = new String(activeChars, 0, activeIndex);

        short acquirerSeed = (short) (SeedGenerator.getSeedInt() ^ 0xffff8347);
        short acquirerStep = (short) (SeedGenerator.getSeedInt() ^ 0xffff9df7);
        int[] acquirerChars = new int["".length()];
        CodePointReader acquirerReader = new CodePointReader("");
        int acquirerIndex = 0;
        while (acquirerReader.hasMore()) {
            int codePoint = acquirerReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The shift is seed XOR (index * step). For seed 3, step 4 and index 2 that is 3 ^ 8 =
            // 11, so a value of 111 becomes 100.
            int step = acquirerIndex * acquirerStep;
            acquirerChars[acquirerIndex] = codec.fromValue(value - (acquirerSeed ^ step));
            acquirerIndex++;
        }
        acquirerArgKey = new String(acquirerChars, 0, acquirerIndex);

        short tagSeed = (short) (TableSeed.getSeedInt() ^ 0x2076);
        short tagOffset = (short) (TableSeed.getSeedInt() ^ 0x180b);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasMore()) {
            int codePoint = tagReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            tagChars[tagIndex] = codec.fromValue(value - (tagSeed + tagIndex) + tagOffset);
            tagIndex++;
        }
        defaultTag = new String(tagChars, 0, tagIndex);

        short labelSeed = (short) (TableSeed.getSeedInt() ^ 0x5c9);
        int[] labelChars = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasMore()) {
            int codePoint = labelReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds seed XOR index, so with seed 6 the shifts for indexes 0 to 3 are 6, 7, 4 and 5.
            labelChars[labelIndex] = codec.fromValue((labelSeed ^ labelIndex) + codec.toValue(codePoint));
            labelIndex++;
        }
        defaultLabel = new String(labelChars, 0, labelIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardKey = getArguments().getString(cardKeyArgKey);
            isActive = getArguments().getBoolean(isActiveArgKey, false);
            isNew = getArguments().getBoolean(isNewArgKey, false);
            // The empty-string default keeps acquirer non-null for the equalsIgnoreCase calls in
            // brandIconFor.
            acquirer  = getArguments().getString(acquirerArgKey,"");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself. bind wraps that view and does not inflate it again.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_credit_carditem, parent, false));
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModels must run first, because applyCardState reads both view models.
        initViewModels();
        applyCardState();
    }
    private void applyCardState() {
        // An active card shows its image with the shared loading flag set and no click handler. An
        // inactive card shows a fixed drawable, clears the flag and runs ActionClickListener20
        // when tapped.
        if(isActive) {
            loadCardImage();
            this.selectionViewModel.loading.set(true);
            binding.adImage.setOnClickListener(null);
        }else {
            binding.adImage.setImageResource(R.drawable.android_credit_inactivecard);
            this.selectionViewModel.loading.set(false);
            binding.adImage.setOnClickListener(new ActionClickListener20(this));
        }
    }
    private void loadCardImage()
    {
        // An empty cache and a missing key both count as a miss and start a Glide load. A hit
        // shows the cached drawable at once.
        if(this.cacheViewModel.getImageCache().size()== 0 ||  ! this.cacheViewModel.getImageCache().containsKey(cardKey))             {
            requestCardImage();
        }else
        {
            binding.adImage.setImageDrawable(this.cacheViewModel.getImageCache().get(cardKey));
        }
    }
    private void requestCardImage()
    {
        // Skips the disk cache but keeps the memory cache, shows the placeholder while loading and
        // reports the outcome to ImageLoadListener. If the load fails, the nested request loads
        // the acquirer's brand drawable into the same view.
        Glide.with(this)
                .load(cardKey)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.credit_brand_crad_background))
                .listener(new ImageLoadListener(this))
                .error(Glide.with(this)
                .load(brandIconFor(acquirer)))
                .into(binding.adImage);
    }
    /**
     * Compares the acquirer, ignoring case, against two computed names. The first match picks one
     * brand drawable and the second picks the other. Any other acquirer keeps the generic front
     * image.
     */
    private int brandIconFor(String acquirer)
    {
        short brandSeed = (short) (GlyphSeed.getSeedInt() ^ 0xffff9029);
        short brandOffset = (short) (GlyphSeed.getSeedInt() ^ 0xffffbdcb);
        int[] brandChars = new int["".length()];
        CodePointReader brandReader = new CodePointReader("");
        int brandIndex = 0;
        while (brandReader.hasMore()) {
            int codePoint = brandReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            brandChars[brandIndex] = codec.fromValue(brandSeed + brandIndex + codec.toValue(codePoint) + brandOffset);
            brandIndex++;
        }
        int resId = R.drawable.android_credit_initial_front;
        if(acquirer.equalsIgnoreCase(new String(brandChars, 0, brandIndex)))
        {
            resId = R.drawable.android_credit_card_visa_type;
        }else if(acquirer.equalsIgnoreCase(PairKeyDecoder.decodeWithPair("", (short) (TableSeed.getSeedInt() ^ 0x30f9), (short) (TableSeed.getSeedInt() ^ 0x6f0))))
        {
            resId = R.drawable.android_credit_card_master_type;
        }
        return resId;
    }

    // Resolves the dialog factory by reflection and subscribes to the Observable it returns
    private void showNoticesDialog() throws Throwable {
        // The context comes from the binding root, so this only works after onCreateView has bound
        // the layout.
        Context ctx = this.binding.getRoot().getContext();

        Class<?> targetClass = Class.forName(SystemUtils.decodeWithKey("", (short) (SeedGenerator.getSeedInt() ^ 0xffff81d9)));

        short typeSeed = (short) (ShiftSeed.getSeedInt() ^ 0xffff8548);
        short typeStep = (short) (ShiftSeed.getSeedInt() ^ 0xffffbd76);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasMore()) {
            int codePoint = typeReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int step = typeIndex * typeStep;
            typeChars[typeIndex] = codec.fromValue(value - (step ^ typeSeed));
            typeIndex++;
        }
        Class<?> paramType = Class.forName(new String(typeChars, 0, typeIndex));

        short nameSeed = (short) (CipherSeed.getSeedInt() ^ 0xffffd0fe);
        short nameOffset = (short) (CipherSeed.getSeedInt() ^ 0xfffff078);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasMore()) {
            int codePoint = nameReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            nameChars[nameIndex] = codec.fromValue(nameSeed + nameIndex + value - nameOffset);
            nameIndex++;
        }
        // getDeclaredMethod finds only a method declared on that class itself, of any visibility,
        // taking (paramType, int, int).
        Method method = targetClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), paramType, int.class, int.class);
        Object result;
        try {
            method.setAccessible(true);
            // The null receiver requires the method to be static.
            result = method.invoke(null, ctx,
                    R.string.credit_card_notices_title, R.string.credit_card_no_cards);
        } catch (InvocationTargetException var2) {
            // Rethrowing the cause gives callers the exception from inside the target method, not
            // the reflection wrapper.
            throw var2.getCause();
        }
        ((Observable) result).subscribe();
    }
    private void initViewModels() {
        this.selectionViewModel = new ViewModelProvider(requireActivity()).get(LoadingStateViewModel.class);
        this.cacheViewModel = new ViewModelProvider(requireActivity()).get(CreditCardViewModel.class);
        this.binding.setViewModel(this.selectionViewModel);
    }
    public void setNavigator(ItemViewCallbacks creditCardItemNavigator)
    {
        this.navigator = creditCardItemNavigator;

    }

    /**
     * These static bridges let other classes in app.ui reach private members. Any exception from
     * the reflective call passes straight through.
     */
    static void runShowNoticesDialog(CreditCardItemFragment fragment) throws Throwable {
        fragment.showNoticesDialog();
    }

    static boolean isNewOf(CreditCardItemFragment fragment) {
        return fragment.isNew;
    }

    static String cardKeyOf(CreditCardItemFragment fragment) {
        return fragment.cardKey;
    }
}
