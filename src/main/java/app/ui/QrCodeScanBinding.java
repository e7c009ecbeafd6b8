/*
 * View binding for the QR code scanning screen: inflate loads the content_qrcode_scan layout, and
 * bind looks up seven child views by id and keeps them as final fields alongside the
 * ConstraintLayout root. bind needs every child to be present; the first missing one ends the
 * lookup and raises a NullPointerException whose message ends with that view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The type Qr code scan binding.
 */
public final class QrCodeScanBinding implements ViewBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Album button.
     */
    @NonNull
    public final ImageButton albumButton;

    /**
     * The Barcode layout.
     */
    @NonNull
    public final ConstraintLayout barcodeLayout;

    /**
     * The Control layout.
     */
    @NonNull
    public final ConstraintLayout controlLayout;

    /**
     * The Flashlight button.
     */
    @NonNull
    public final ImageButton flashlightButton;

    /**
     * The Qr button.
     */
    @NonNull
    public final ImageButton qrButton;

    /**
     * The Scan qr logo.
     */
    @NonNull
    public final ImageView scanQrLogo;

    /**
     * The Zxing barcode scanner.
     */
    @NonNull
    public final BarcodeScannerView zxingBarcodeScanner;

    /**
     * Only stores views that were already looked up and does no checks, so every instance has to
     * come from bind.
     */
    private QrCodeScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton albumButton,
            @NonNull ConstraintLayout barcodeLayout, @NonNull ConstraintLayout controlLayout,
            @NonNull ImageButton flashlightButton, @NonNull ImageButton qrButton, @NonNull ImageView scanQrLogo,
            @NonNull BarcodeScannerView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.albumButton = albumButton;
        this.barcodeLayout = barcodeLayout;
        this.controlLayout = controlLayout;
        this.flashlightButton = flashlightButton;
        this.qrButton = qrButton;
        this.scanQrLogo = scanQrLogo;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate qr code scan binding.
     *
     * @param inflater the inflater
     *
     * @return the qr code scan binding
     */
    @NonNull
    public static QrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the layout params of the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate qr code scan binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     *
     * @return the qr code scan binding
     */
    @NonNull
    public static QrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false and the view is added afterward, so the
        // parent still supplies layout params while attachment happens only on request;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.content_qrcode_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind qr code scan binding.
     *
     * @param rootView the root view
     *
     * @return the qr code scan binding
     */
    @NonNull
    public static QrCodeScanBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so when the labelled block
        // is left it names the first missing view; for example, if album_button is found but
        // barcode_layout is not, id equals R.id.barcode_layout at the break.
        int id;
        missingId:
        {
            id = R.id.album_button;
            ImageButton albumButton = ViewBindings.findChildViewById(rootView, R.id.album_button);
            if (albumButton != null) {
                id = R.id.barcode_layout;
                ConstraintLayout barcodeLayout = ViewBindings.findChildViewById(rootView, R.id.barcode_layout);
                if (barcodeLayout != null) {
                    id = R.id.control_layout;
                    ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, R.id.control_layout);
                    if (controlLayout != null) {
                        id = R.id.flashlight_button;
                        ImageButton flashlightButton = ViewBindings.findChildViewById(rootView, R.id.flashlight_button);
                        if (flashlightButton != null) {
                            id = R.id.qr_button;
                            ImageButton qrButton = ViewBindings.findChildViewById(rootView, R.id.qr_button);
                            if (qrButton != null) {
                                id = R.id.scan_qr_logo;
                                ImageView scanQrLogo = ViewBindings.findChildViewById(rootView, R.id.scan_qr_logo);
                                if (scanQrLogo != null) {
                                    id = R.id.zxing_barcode_scanner;
                                    BarcodeScannerView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, R.id.zxing_barcode_scanner);
                                    if (zxingBarcodeScanner != null) {
                                        // Reached only when all seven lookups returned non-null;
                                        // rootView is cast to ConstraintLayout, so a root of any
                                        // other type throws ClassCastException here.
                                        return new QrCodeScanBinding((ConstraintLayout) rootView, albumButton,
                                                barcodeLayout, controlLayout, flashlightButton, qrButton, scanQrLogo,
                                            zxingBarcodeScanner);
                                    }
                                    // Each break missingId jumps past the block to the error path
                                    // below, with id still naming the view that was null.
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName returns the full package:type/entry name of the missing id, which
        // becomes the tail of the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        short seed = (short) (KeySeed.value() ^ 0xffffd49c);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // Prefix characters are shifted down by the seed plus the position, XORed with a key
            // taken cyclically from KeyTable.KEYS.
            chars[index] = codec.encode(codec.decode(c) - ((seed + index) ^ tableKey));
            index++;
        }
        // Throwing here keeps the @NonNull return contract: bind never returns a partially filled
        // binding.
        throw new NullPointerException(new String(chars, 0, index).concat(missingId));
    }
}
