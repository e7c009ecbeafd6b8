package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

/** The saved QR codes of MyQrCodeFragment, one page each: the code drawn from its content and its masked account. */
public class QrCodePagerAdapter extends PagerAdapter {
    private static final int QR_SIZE = 600;

    private final Context context;
    private final List<QRcodeInfo> qrCodeInfos;

    public QrCodePagerAdapter(Context context, List<QRcodeInfo> qrCodeInfos) {
        this.context = context;
        this.qrCodeInfos = qrCodeInfos;
    }

    @Override
    public int getCount() {
        return qrCodeInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemMyQrcodePagerBinding binding = ItemMyQrcodePagerBinding.inflate(LayoutInflater.from(context), container, false);
        QRcodeInfo qrCodeInfo = qrCodeInfos.get(position);
        try {
            binding.imgQrcode.setImageBitmap(new BarcodeEncoder().encodeBitmap(qrCodeInfo.getQrContent(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE));
        } catch (WriterException e) {
            binding.imgQrcode.setImageBitmap(null);
        }
        binding.textAccountQrcode.setText(qrCodeInfo.getMaskedAccount());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public QRcodeInfo getQrCodeAt(int position) {
        return qrCodeInfos.get(position);
    }

    /** Drops the page of a removed code. */
    public void removePage(int position) {
        qrCodeInfos.remove(position);
        notifyDataSetChanged();
    }
}
