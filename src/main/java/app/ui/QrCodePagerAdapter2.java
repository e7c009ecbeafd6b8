/*
 * Pager adapter that shows one page per account item, each with a QR bitmap and account text.
 * instantiateItem gets its LayoutInflater by calling a method on the context through reflection,
 * with the class, the single parameter type, the method name and the string argument all built at
 * run time. It then inflates the page, fills it, adds it to the container and returns the page
 * view itself as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class QrCodePagerAdapter2 extends PagerAdapter {

    /**
     * Held as given; a null list makes getCount throw.
     */
    private List<AccountItem2> qrCodeInfos;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Overwritten for each page that is instantiated, so these fields point at the last page
     * built, not at the page on screen.
     */
    ImageView qrCodeImage;
    TextView accountText;

    public QrCodePagerAdapter2(Context context, List<AccountItem2> getAllQRcodeInfos) {
        this.context = context;
        this.qrCodeInfos = getAllQRcodeInfos;
    }

    @Override
    public int getCount() {
        return qrCodeInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, which works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            Context context = this.context;
            int mask = MaskSeed.value();
            int mask1 = MaskSeed.value();
            // The single string argument passed to the method invoked below.
            String argument = StringDecoder.decode("", (short) (~9451 & mask | ~mask & 0x24eb),
                    (short) (~25631 & mask1 | ~mask1 & 0x641f));
            short key = (short) (ShiftSeed.value() ^ 0xffffe792);
            int shift = ShiftSeed.value();
            short key1 = (short) ((shift | 0xffff9447) & (~shift | ~-27577));
            int[] classChars = new int["".length()];
            CharIterator classIterator = new CharIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                // Each class-name character is ordinal + key + index - key1; for example, ordinal
                // 100, key 3, index 2 and key1 4 give 101.
                int sum = key + classLength;
                while (ordinal != 0) {
                    int partial = sum ^ ordinal;
                    ordinal = (sum & ordinal) << 1;
                    sum = partial;
                }
                classChars[classLength] = codec.fromOrdinal(sum - key1);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[1];
            short key2 = (short) (KeySeed.value() ^ 0x25cd);
            int[] typeChars = new int["".length()];
            CharIterator typeIterator = new CharIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                // tripled is 3 * key2, and (a & b) + (a | b) equals a + b, so each type-name
                // character is ordinal + 3 * key2 + index; for example, key2 1 at index 2 adds 5.
                int tripled = key2 + key2 + key2;
                int sum = (tripled & typeLength) + (tripled | typeLength);
                while (ordinal != 0) {
                    int partial = sum ^ ordinal;
                    ordinal = (sum & ordinal) << 1;
                    sum = partial;
                }
                typeChars[typeLength] = codec.fromOrdinal(sum);
                // Bitwise increment of typeLength by 1.
                int carry = 1;
                while (carry != 0) {
                    int partial = typeLength ^ carry;
                    carry = (typeLength & carry) << 1;
                    typeLength = partial;
                }
            }
            // The reflected method must take exactly this one parameter type.
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] arguments = {argument};
            short key3 = (short) (KeySeed.value() ^ 0x7670);
            int[] nameChars = new int["".length()];
            CharIterator nameIterator = new CharIterator("");
            int nameLength = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // + binds tighter than ^, so the table entry is XORed with key3 + index, and that
                // result is subtracted from the ordinal.
                nameChars[nameLength] = codec.fromOrdinal(codec.toOrdinal(codePoint)
                        - (CipherTable.TABLE[nameLength % CipherTable.TABLE.length] ^ key3 + nameLength));
                int carry = 1;
                while (carry != 0) {
                    int partial = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = partial;
                }
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on this.context. The result is cast to LayoutInflater below, and any
                // other type throws ClassCastException.
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            inflater = (LayoutInflater) result;
            // attachToRoot is false because the adapter adds the view to the container itself,
            // further down.
            View itemView = inflater.inflate(R.layout.item_all_qrcode_pager, container, false);

            AccountItem2 qrCodeInfo = qrCodeInfos.get(position);

            qrCodeImage = (ImageView) itemView.findViewById(R.id.img_qrcode);
            accountText = (TextView) itemView.findViewById(R.id.text_account_qrcode);

            qrCodeImage.setImageBitmap(qrCodeInfo.getQrCodeBitmap());
            accountText.setText(qrCodeInfo.getAccountText());

            itemView.setTag(true);
            // The pager expects instantiateItem to add the page to the container before returning
            // it.
            container.addView(itemView);

            return itemView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the page layout's root to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }

    /**
     * position must lie in 0 to getCount() - 1, or List.get throws IndexOutOfBoundsException.
     */
    public AccountItem2 getQrCodeInfo(int position) {
        return qrCodeInfos.get(position);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
