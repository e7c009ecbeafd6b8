/*
 * A fragment that shows one QR code per account in a swipeable pager, with a row of page-indicator
 * dots, a share button and a reload button. newInstance stores the requested QR code type in the
 * arguments Bundle, and onCreate reads it back; both build the Bundle key at runtime, and the two
 * keys must come out equal for the lookup to find the value. onViewCreated gets a BitmapSaveOwner
 * from a static method called through reflection, creates the presenter, binds the views and asks
 * the presenter for codes. showFileList and hideFileProgress are the BeneficiaryFileView callbacks
 * that draw the result. The click handler and the page-change listener use adapter, viewPager,
 * dots and pageCount, and setupPager is the only method here that fills them.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType;

public class AllQrCodeFragment extends BaseMessageFragment implements BeneficiaryFileView, View.OnClickListener {
    private static final String argumentKey;
    ViewPager viewPager;
    ConstraintLayout layoutAllMyQrCode;
    private QrCodeListView presenter;
    /**
     * One indicator per pager page, created in setupPager. The package-level getDots accessor
     * exposes it to the page-change listener.
     */
    private ImageView[] dots;
    /**
     * Number of pages the adapter reported when setupPager ran. It sets the size of dots.
     */
    private int pageCount;

    LinearLayout sliderDots;

    ImageButton reloadButton;
    /**
     * Stays null until showFileList reaches setupPager. The share click reads it.
     */
    QrCodePagerAdapter2 adapter;
    ImageButton shareButton;
    /**
     * Read from the arguments in onCreate. It stays null when the fragment has no arguments and is
     * passed to showQrCodes as it is.
     */
    private GetAllQRCodeType qrCodeType;
    TextView errorHint;
    ImageView errorImage;

    static {
        // Decode the encoded text character by character
        short seed = (short) (SecureRandomSource.nextInt2() ^ 0x4af1);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromInt(seed + seed + count + codec.toInt(ch));
            count++;
        }
        argumentKey = new String(codes, 0, count);
    }

    /**
     * Stores the type as a Serializable argument, so the framework can hand it back when it
     * re-creates the fragment.
     */
    public static AllQrCodeFragment newInstance(GetAllQRCodeType getAllQRCodeType) {
        AllQrCodeFragment fragment = new AllQrCodeFragment();
        Bundle args = new Bundle();
        // Decode the argument key character by character
        short seed = (short) (SeededRandom.nextInt() ^ 0xffffe272);
        short step = (short) (SeededRandom.nextInt() ^ 0xfffffe52);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character is shifted by (count * step + seed) XOR an entry of
            // StringDecoder.KEY. The entry cycles through KEY by count % KEY.length.
            short key = StringDecoder.KEY[count % StringDecoder.KEY.length];
            codes[count] = codec.fromInt(codec.toInt(ch) - ((count * step + seed) ^ key));
            count++;
        }
        args.putSerializable(new String(codes, 0, count), getAllQRCodeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is created without newInstance,
        // qrCodeType stays null.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Decode the argument key character by character
            short seed = (short) (SeedHolder.getSeedInt() ^ 0x1546);
            short step = (short) (SeedHolder.getSeedInt() ^ 0x3aa8);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                short key = StringDecoder.KEY[count % StringDecoder.KEY.length];
                int mixed = key ^ (seed + seed + count * step);
                codes[count] = codec.fromInt(mixed + codec.toInt(ch));
                count++;
            }
            // Bundle.get returns null for an absent key, and the cast of null succeeds, so a key
            // mismatch also leaves qrCodeType null.
            qrCodeType = (GetAllQRCodeType) arguments.get(new String(codes, 0, count));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_all_qrcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every Throwable from the reflective lookup and call, checked or not, is passed on
        // unchanged through rethrowUnchecked.
        try {
            // Decode the class name character by character
            short seed = (short) (SecureRandomSource.nextInt2() ^ 0x30af);
            short offset = (short) (SecureRandomSource.nextInt2() ^ 0x4bfb);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.fromInt(codec.toInt(ch) - (seed + count) - offset);
                count++;
            }
            Class<?> cls = Class.forName(new String(codes, 0, count));
            Class<?>[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            // getDeclaredMethod also finds non-public methods, and setAccessible lets them be
            // called. invoke(null, ...) works only because the target method is static.
            Method declaredMethod = cls.getDeclaredMethod(ArchiveScanner.decodeStringB("", (short) (SeededRandom.nextInt() ^ 0xffffa936), (short) (SeededRandom.nextInt() ^ 0xffff98d1)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null, args);
                // The returned object must be a BitmapSaveOwner, or the cast throws
                // ClassCastException.
                BitmapSaveOwner bitmapSaveOwner = (BitmapSaveOwner) invoke;
                this.presenter = new AllQRCodePresenter(this, bitmapSaveOwner);
                viewPager = (ViewPager) view.findViewById(R.id.viewpager);
                this.sliderDots = (LinearLayout) view.findViewById(R.id.SliderDots);
                this.shareButton = (ImageButton) view.findViewById(R.id.imageBtn_qrcode_share);
                this.shareButton.setOnClickListener(this);

                this.reloadButton = (ImageButton) view.findViewById(R.id.imageBtn_qrcode_reload);
                this.reloadButton.setOnClickListener(this);
                this.layoutAllMyQrCode = (ConstraintLayout) view.findViewById(R.id.layout_all_myqrcode);

                this.errorImage = view.findViewById(R.id.img_qrcode_error);
                this.errorHint = view.findViewById(R.id.text_qrcode_error_hint);


                // Called only after every view field is assigned, because showFileList and
                // hideFileProgress dereference those fields.
                this.presenter.showQrCodes(qrCodeType);
            } catch (InvocationTargetException e2) {
                // Unwraps the exception so callers see the one the invoked method threw, not the
                // reflection wrapper.
                throw e2.getCause();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in onViewCreated, so this relies on that method having run
        // first.
        this.presenter.clearDisposables();
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            int id = view.getId();
            // The reload button calls showEmptyState, the share button opens the detail for the
            // current page, and any other id is ignored.
            if (id != R.id.imageBtn_qrcode_reload) {
                if (id != R.id.imageBtn_qrcode_share) {
                    return;
                }
                // Picks the QR code info at the pager's current index. adapter must already have
                // been set by setupPager.
                this.presenter.showQrCodeDetail(this.adapter.getQrCodeInfo(this.viewPager.getCurrentItem()));
                return;
            }
            this.presenter.showEmptyState();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }



    @Override
    public void showFileList(List<AccountItem2> list) {
        try {
            // A null or empty list counts as "no accounts" and shows the error text instead of the
            // pager.
            if (list == null || list.size() <= 0) {
                hideFileProgress();
            } else {
                this.reloadButton.setVisibility(View.GONE);
                this.errorImage.setVisibility(View.GONE);

                Context context = getContext();
                // Decode the class name character by character
                short classSeed = (short) (SeedSource.nextInt() ^ 0xffff9cb0);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classCount = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    classCodes[classCount] = codec.fromInt((classSeed ^ classCount) + codec.toInt(ch));
                    classCount++;
                }
                // Resolves a class and a method that takes one int, then calls that method on the
                // context with the color resource id. The Integer it returns becomes the
                // background color.
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                Class<?>[] parameterTypes = {int.class};
                Object[] args = {R.color.blue_203f9d};
                // Decode the method name character by character
                short nameSeed = (short) (MaskSource.nextInt() ^ 0x3435);
                short nameOffset = (short) (MaskSource.nextInt() ^ 0x3864);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    nameCodes[nameCount] = codec.fromInt(nameSeed + nameCount + codec.toInt(ch) + nameOffset);
                    nameCount++;
                }
                Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the original exception reaches
                    // rethrowUnchecked.
                    throw e.getCause();
                }
                int color = ((Integer) result).intValue();
                layoutAllMyQrCode.setBackgroundColor(color);
                this.errorHint.setVisibility(View.GONE);
                // Runs last, after the error views are hidden and the background is set.
                setupPager(list);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void hideFileProgress() {
        // Shows the no-account message and hides reload. errorImage keeps whatever visibility it
        // already had.
        this.errorHint.setText(R.string.qrcode_no_account_error);
        this.reloadButton.setVisibility(View.GONE);
    }

    @Override
    public Observable<Boolean> copyFileToStorage(File file) {
        // Observable.create defers the work, so each subscription runs its own ShareFileSubscriber
        // for the file.
        return Observable.create(new ShareFileSubscriber(this, file));
    }


    private void setupPager(List<AccountItem2> qrCodeInfoList) {
        shareButton.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        sliderDots.setVisibility(View.VISIBLE);

        adapter = new QrCodePagerAdapter2(getContext(), qrCodeInfoList);
        viewPager.setAdapter(adapter);

        pageCount = adapter.getCount();
        // With a single page the indicator row is hidden, but its one dot is still created below.
        if (pageCount == 1) {
            sliderDots.setVisibility(View.GONE);
        }
        this.dots = new ImageView[this.pageCount];


        for (int i = 0; i < pageCount; i++) {

            this.dots[i] = new ImageView(getContext());
            this.dots[i].setImageDrawable(DrawableLoader.getDrawable(R.drawable.viewpager_inactive_dot));


            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels. Each dot gets 8 px on the left and right, so two
            // neighbouring dots sit 16 px apart.
            lp.setMargins(8, 0, 8, 0);

            // For three accounts, three inactive dots are added in page order, at indexes 0 to 2.
            this.sliderDots.addView(this.dots[i], lp);

        }

        // The pager starts on page 0, so its dot is switched to the active drawable.
        this.dots[0].setImageDrawable(DrawableLoader.getDrawable(R.drawable.viewpager_active_dot));

        viewPager.addOnPageChangeListener(new DotsPageChangeListener2(this));
    }

    /**
     * Static accessors that let the page-change listener read this fragment's private dot state.
     */
    static ImageView[] getDots(AllQrCodeFragment fragment) {
        return fragment.dots;
    }

    static int getPageCount(AllQrCodeFragment fragment) {
        return fragment.pageCount;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown unwrapped, even a
     * checked one. The declared RuntimeException return lets callers write "throw
     * rethrowUnchecked(...)" so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
