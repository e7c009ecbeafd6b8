/*
 * Lists saved QR codes in a ViewPager with indicator dots, shares a saved QR image, and handles
 * deleting the current page. onViewCreated gets a QrCodeRepository from a static method found by
 * name at run time, builds a QrCodePresenter over it and wires the delete button. The overridden
 * callbacks (showQrHistory, onQrError, onQrImageSaved, onQrHistoryCleared) update the screen.
 * pageCount and dotViews are exposed through static accessors, and a DotsPageChangeListener is
 * given this fragment. Failures in reflective lookups are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

public class MyQrCodeFragment extends BaseMessageFragment implements QrHistoryView, View.OnClickListener {

    ViewPager viewPager;
    LinearLayout dotsContainer;
    QrCodePagerAdapter adapter;
    QrCodeView presenter;
    /**
     * One indicator per pager page, indexed like the pages, and rebuilt by showQrHistory.
     */
    private ImageView[] dotViews;
    /**
     * The page count of the current adapter. Other classes can also read and write it through the
     * static accessors below.
     */
    private int pageCount;
    TextView noQrCodeText;
    ImageButton deleteButton;
    private TransferListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_qrcode, container, false);

        return view;
    }

    /**
     * Initialize presenter and all objects.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            viewPager = view.findViewById(R.id.viewpager);
            dotsContainer = view.findViewById(R.id.SliderDots);

            // the repository comes from a static factory method looked up by reflection
            Class<?> factoryClass = Class.forName(SystemUtils.decodeWithOffsets("", (short) (SeedSource.nextInt() ^ 0x709a), (short) (SeedSource.nextInt() ^ 0x6fea)));
            // The method is looked up with no parameters and invoked as a static method with no
            // arguments. Its result must be a QrCodeRepository or the cast throws.
            Method factoryMethod = factoryClass.getDeclaredMethod(KeyedDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3b77)), new Class[0]);
            Object result;
            try {
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Rethrows the factory's own exception, not the reflective wrapper.
                throw e.getCause();
            }
            QrCodeRepository repo = (QrCodeRepository) result;

            presenter = new QrCodePresenter(this,repo);
            deleteButton = (ImageButton) view.findViewById(R.id.imgBtn_qrcode_delete);
            deleteButton.setOnClickListener(this);

            noQrCodeText = view.findViewById(R.id.text_no_qr_code);
            // Called last, after every view field that the callbacks read has been assigned.
            presenter.hideQrScanner();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransferListener. Otherwise attaching fails with the context's
        // toString plus a ShiftDecoder message.
        if (context instanceof TransferListener) {
            listener = (TransferListener) context;
        } else
            throw new RuntimeException(context.toString()
                    + ShiftDecoder.decode("", (short) (KeySource.nextInt() ^ 0x3717), (short) (KeySource.nextInt() ^ 0x31e8)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onQrError() {
        // Shows the empty-state text and hides the pager, the dots and the delete button.
        // INVISIBLE keeps their space in the layout. deleteCurrentItem treats this text's
        // visibility as the empty-state flag.
        noQrCodeText.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.INVISIBLE);
        dotsContainer.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onQrImageSaved(File cacheImage) {
        // Turns the cached file into a content URI under an authority string. getUriForFile throws
        // IllegalArgumentException if no declared provider matches that authority.
        Uri imageUri = FileProvider.getUriForFile(
                getContext(),
                SimpleDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffc639))
                , cacheImage);

        short actionKey = (short) (SeedHolder.getSeedInt() ^ 0xfa4);
        int[] actionCodes = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionLength = 0;
        // Each code point is lowered by 3 * actionKey plus its position, and the resulting string
        // becomes the Intent action.
        while (actionReader.hasNext()) {
            int ch = actionReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            actionCodes[actionLength] = codec.fromCode(codec.toCode(ch) - (3 * actionKey + actionLength));
            actionLength++;
        }
        Intent shareIntent = new Intent(new String(actionCodes, 0, actionLength));

        short typeKey = (short) (SeedHolder.getSeedInt() ^ 0x6030);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        // Each code point is lowered by typeKey plus its position, and the result is set as the
        // intent's MIME type.
        while (typeReader.hasNext()) {
            int ch = typeReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeLength));
            typeLength++;
        }
        shareIntent.setType(new String(typeCodes, 0, typeLength));

        short extraKey = (short) (SeedHolder.getSeedInt() ^ 0x2c02);
        int[] extraCodes = new int["".length()];
        CodePointReader extraReader = new CodePointReader("");
        int extraLength = 0;
        // Here the offset is extraKey XOR position, and the result is the extra key that carries
        // the image URI.
        while (extraReader.hasNext()) {
            int ch = extraReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            extraCodes[extraLength] = codec.fromCode(codec.toCode(ch) - (extraKey ^ extraLength));
            extraLength++;
        }
        shareIntent.putExtra(new String(extraCodes, 0, extraLength), imageUri);
        // Wraps the intent in a system chooser whose title comes from SystemUtils.
        startActivity(Intent.createChooser(shareIntent, SystemUtils.decodeWithKey("", (short) (SeedHolder.getSeedInt() ^ 0x248d))));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearDisposables();
    }

    /**
     * Shows the saved QR codes in the view pager with one indicator dot per page.
     * The dots are hidden for a single code; an empty list shows the empty state.
     */
    @Override
    public void showQrHistory(List<QRcodeInfo> list) {
        if (list.size() == 0) {
            onQrError();
        } else {
            adapter = new QrCodePagerAdapter(getContext(), list);
            viewPager.setAdapter(adapter);
            // pageCount is taken from the adapter rather than the list size, so the number of dots
            // matches the pages the pager shows.
            pageCount = adapter.getCount();
            if(pageCount == 1) {
                dotsContainer.setVisibility(View.GONE);
            }
            // One dot is created per page even when pageCount is 1 and the container is hidden.
            // Each dot is appended to dotsContainer.
            dotViews = new ImageView[pageCount];

            for (int i = 0; i < pageCount; i++) {
                dotViews[i] = new ImageView(getContext());
                dotViews[i].setImageDrawable(DrawableLoader.getDrawable(R.drawable.viewpager_inactive_dot));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins are 8 raw pixels on the left and right, not converted from dp.
                layoutParams.setMargins(8, 0, 8, 0);
                dotsContainer.addView(dotViews[i], layoutParams);

            }
            // The first dot starts active because the pager opens on page 0.
            dotViews[0].setImageDrawable(DrawableLoader.getDrawable(R.drawable.viewpager_active_dot));
            viewPager.addOnPageChangeListener(new DotsPageChangeListener(this) );
        }
    }

    @Override
    public void onQrHistoryCleared() {
        try {
            // The prompt comes from a static method that takes a class loaded by name and an int.
            // It is called with the fragment's context and the delete_qrcode_hint string id, and
            // its result is used as an Observable.
            CompositeDisposable disposable = disposables2;
            Context context = getContext();
            // the confirmation is obtained from a static method looked up by reflection
            Class<?> promptClass = Class.forName(PairDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xfffffaa7), (short) (SaltSource.nextInt() ^ 0xffffdb2b)));
            Class[] parameterTypes = {Class.forName(OffsetDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffa702), (short) (MaskSource.nextInt() ^ 0xffffff8d))), int.class};
            Object[] arguments = {context, R.string.delete_qrcode_hint};
            Method promptMethod = promptClass.getDeclaredMethod(SystemUtils.decodeWithSeed("", (short) (SeedHolder.getSeedInt() ^ 0x3fa0)), parameterTypes);
            Object result;
            try {
                promptMethod.setAccessible(true);
                result = promptMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The subscription goes into disposables2. PageRemovalConsumer receives this fragment
            // so it can act on each emitted value.
            disposable.add(((Observable) result).subscribe(
                    new PageRemovalConsumer(this)
            ));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click first calls TaskLeaseRegistry.runExpiredTasks and then
            // IntegrityChecker.reportIfTampered, in that order, before checking which view was
            // clicked.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if(v.getId() == R.id.imgBtn_qrcode_delete) {
                // Requires the adapter created by showQrHistory. The QR code at the pager's
                // current page goes to the presenter.
                QRcodeInfo qr = adapter.getQrCodeAt(viewPager.getCurrentItem());
                presenter.showQrCodeInfo(qr);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void deleteCurrentItem() {
        // A visible empty-state text means there is no page, so nothing is requested. Otherwise
        // the current page index goes to presenter.showErrorCode.
        if (noQrCodeText.getVisibility() != View.VISIBLE) {
            presenter.showErrorCode(viewPager.getCurrentItem());
        }
    }

    /**
     * These package-level static accessors expose the private pageCount and dotViews to other
     * classes in app.ui.
     */
    static int getPageCount(MyQrCodeFragment fragment) {
        return fragment.pageCount;
    }

    static ImageView[] getDotViews(MyQrCodeFragment fragment) {
        return fragment.dotViews;
    }

    static void setPageCount(MyQrCodeFragment fragment, int count) {
        fragment.pageCount = count;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the subscriptions made in onQrHistoryCleared. It is initialized at construction, so it
     * exists before any callback runs.
     */
    private CompositeDisposable disposables2 = new CompositeDisposable();
}
