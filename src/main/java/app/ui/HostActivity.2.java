package app.ui;
import android.view.View;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class HostActivity extends UCBActivity
        implements View.OnClickListener, TransferView3, TransferCallback, FastPaymentCallback2, ListenerCallback, UriPickListener, Refreshable5, TransferView5, TransferCallback2, BakongTransferListener {

    int resultCode = -1;
    BaseType transferType = BaseType.Default;

    // Class and method names are decoded at runtime; the matching no-arg method is then invoked reflectively.
    private void runSelectedTransfer() {
        try {
            switch (transferType) {
                case TransferToUCBAccount:
                    {
                        short key = (short) (SecureRandomSource.nextInt2() ^ 0x4947);
                        int seed = SecureRandomSource.nextInt2();
                        short shift = (short) (~16254 & seed | ~seed & 0x3f7e);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int carry = mapper.toOffset(codePoint);
                            int sum = key + n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars[n] = mapper.fromOffset(sum + shift);
                            n = (n & 1) + (n | 1);
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        short methodKey = (short) (SecureRandomSource.nextInt2() ^ 0x323a);
                        int methodSeed = SecureRandomSource.nextInt2();
                        Method method = cls.getMethod(TextUnmasker.unmask("", methodKey, (short) (~16406 & methodSeed | ~methodSeed & 0x4016)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case TransferToLocalBank:
                    {
                        short key = (short) (SecuritySeedProvider.getSecureSeed() ^ 0x77fe);
                        short shift = (short) (SecuritySeedProvider.getSecureSeed() ^ 0x43aa);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            int sum = key;
                            int carry = n;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int diff = offset - sum;
                            chars[n] = mapper.fromOffset((diff & shift) + (diff | shift));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SecureRandomSource.nextInt2();
                        short methodKey = (short) ((methodSeed | 0x552f) & (~methodSeed | ~21807));
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int m = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int carry = mapper.toOffset(codePoint);
                            int sum = ~m & methodKey | ~methodKey & m;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            methodChars[m] = mapper.fromOffset(sum);
                            m = (m & 1) + (m | 1);
                        }
                        Method method = cls.getMethod(new String(methodChars, 0, m), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case RealTimeLocalTransfer:
                    {
                        int seed = SeededRandom.nextInt();
                        short key = (short) (~-6770 & seed | ~seed & ~0x1a71);
                        short step = (short) (SeededRandom.nextInt() ^ 0xffffa3e5);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int carry = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int sum = (key & key) + (key | key);
                            int addend = n * step;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int total = pad ^ sum;
                            while (carry != 0) {
                                int partial = total ^ carry;
                                carry = (total & carry) << 1;
                                total = partial;
                            }
                            chars[n] = mapper.fromOffset(total);
                            int one = 1;
                            while (one != 0) {
                                int partial = n ^ one;
                                one = (n & one) << 1;
                                n = partial;
                            }
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SeedGenerator.getSeedInt();
                        int methodSeed2 = SeedGenerator.getSeedInt();
                        Method method = cls.getMethod(CertificateLoader.decryptString("", (short) ((methodSeed | 0x64b2) & (~methodSeed | ~25778)),
                                (short) (~4855 & methodSeed2 | ~methodSeed2 & 0x12f7)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case InternationalTransfers:
                    {
                        int seed = BitMixer.getSeedInt();
                        Class<?> cls = Class.forName(StorageLocator.decodeClassName("", (short) ((seed | 0xffffb0bd) & (~seed | ~-20291))));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int keySeed = RandomSource.nextInt();
                        short key = (short) ((keySeed | 0x5876) & (~keySeed | ~22646));
                        int stepSeed = RandomSource.nextInt();
                        short step = (short) ((stepSeed | 0x5319) & (~stepSeed | ~21273));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int sum = n * step;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars[n] = mapper.fromOffset(offset - (~sum & pad | ~pad & sum));
                            n++;
                        }
                        Method method = cls.getMethod(new String(chars, 0, n), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case BakongWalletTransfer:
                    {
                        int seed = BitMixer.getSeedInt();
                        short key = (short) ((seed | 0xfffff030) & (~seed | ~-4048));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int doubled = key + key;
                            int mixed = pad ^ (doubled & n) + (doubled | n);
                            chars[n] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SecureRandomSource.nextInt2();
                        Method method = cls.getMethod(StringDecoder.decryptThird("", (short) (~20967 & methodSeed | ~methodSeed & 0x51e7)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case BakongLocalBankTransfer:
                    {
                        int seed = RandomSource3.nextInt3();
                        short key = (short) (~-28224 & seed | ~seed & ~0x6e3f);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[n] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key & n) + (key | n)));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        Method method = cls.getMethod(StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ 0xffffe787)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case BakongQRCodeTransfer:
                    {
                        int seed = SeedGenerator.getSeedInt();
                        short key = (short) (~27310 & seed | ~seed & 0x6aae);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short pad = StringDecoder.KEY[n % StringDecoder.KEY.length];
                            int sum = (key & n) + (key | n);
                            chars[n] = mapper.fromOffset(offset - (~sum & pad | ~pad & sum));
                            n++;
                        }
                        Class<?> cls = Class.forName(new String(chars, 0, n));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = RandomSource.nextInt();
                        Method method = cls.getMethod(StringDecoder.decryptSecond("", (short) (~3258 & methodSeed | ~methodSeed & 0xcba)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case TrueMoneyWalletTransfer:
                    {
                        int seed = SeedGenerator.getSeedInt();
                        Class<?> cls = Class.forName(SystemUtils.decodeWithOffset("", (short) (~1684 & seed | ~seed & 0x694),
                                (short) (SeedGenerator.getSeedInt() ^ 0x69ef)));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int methodSeed = SeededRandom.nextInt();
                        Method method = cls.getMethod(StorageLocator.decodeMethodName("", (short) (~-6028 & methodSeed | ~methodSeed & ~0x178b)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, args);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Places the UCB-account transfer fragment into the transfer layout, then runs a follow-up method on this activity.
    public void nextFragmentToTransfer() {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TransferFragment transferFragment = TransferFragment.newInstance(BaseType.TransferToUCBAccount);
            short key = (short) (SeededRandom.nextInt() ^ 0xfffffbce);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = key;
                int carry = n;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[n] = mapper.fromOffset((sum & offset) + (sum | offset));
                n++;
            }
            Class<?> cls = Class.forName(new String(chars, 0, n));
            Class[] types = new Class[3];
            short typeKey = (short) (BitMixer.getSeedInt() ^ 0xfffffcd5);
            int typeSeed = BitMixer.getSeedInt();
            short typeStep = (short) ((typeSeed | 0xffff966c) & (~typeSeed | ~-27028));
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int t = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                typeChars[t] = mapper.fromOffset(mapper.toOffset(codePoint) - (t * typeStep ^ typeKey));
                t = (t & 1) + (t | 1);
            }
            types[0] = Class.forName(new String(typeChars, 0, t));
            int classSeed = RandomSource3.nextInt3();
            int classSeed2 = RandomSource3.nextInt3();
            types[1] = Class.forName(SystemUtils.decodeWithOffset("",
                    (short) ((classSeed | 0xffffcaf3) & (~classSeed | ~-13581)), (short) ((classSeed2 | 0xffffdfe4) & (~classSeed2 | ~-8220))));
            types[2] = int.class;
            Object[] args = {supportFragmentManager, transferFragment, R.id.transfer_layout};
            Method declaredMethod = cls.getDeclaredMethod(StorageLocator.decodeMethodName("", (short) (RandomSource.nextInt() ^ 0x6c4)), types);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int hostSeed = SeededRandom.nextInt();
            short hostKey = (short) (~-5491 & hostSeed | ~hostSeed & ~0x1572);
            int[] hostChars = new int["".length()];
            StringCursor hostCursor = new StringCursor("");
            int h = 0;
            while (hostCursor.hasNext()) {
                int codePoint = hostCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                short pad = StringDecoder.KEY[h % StringDecoder.KEY.length];
                int sum = (hostKey & h) + (hostKey | h);
                hostChars[h] = mapper.fromOffset(offset - (~sum & pad | ~pad & sum));
                h = (h & 1) + (h | 1);
            }
            Class<?> hostClass = Class.forName(new String(hostChars, 0, h));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int nameSeed = RandomSource2.nextInt();
            short nameKey = (short) ((nameSeed | 0xfffff6b6) & (~nameSeed | ~-2378));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int k = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = nameKey;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                int carry3 = k;
                while (carry3 != 0) {
                    int partial = sum ^ carry3;
                    carry3 = (sum & carry3) << 1;
                    sum = partial;
                }
                nameChars[k] = mapper.fromOffset(offset - sum);
                k++;
            }
            Method declaredMethod1 = hostClass.getDeclaredMethod(new String(nameChars, 0, k), noTypes);
            try {
                declaredMethod1.setAccessible(true);
                declaredMethod1.invoke(this, noArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Places the transfer options fragment into the transfer layout, then runs a follow-up method on this activity.
    public void showTransferOptions() {
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TransferOptionsFragment optionsFragment = TransferOptionsFragment.newInstance();
            int classSeed = RandomSource3.nextInt3();
            int classSeed2 = RandomSource3.nextInt3();
            Class<?> cls = Class.forName(SystemUtils.decodeWithShift("", (short) ((classSeed | 0xfffff177) & (~classSeed | ~-3721)),
                    (short) (~-28994 & classSeed2 | ~classSeed2 & ~0x7141)));
            Class[] types = new Class[3];
            short typeKey = (short) (SeedGenerator.getSeedInt() ^ 0x6fbe);
            int typeSeed = SeedGenerator.getSeedInt();
            types[0] = Class.forName(CertificateLoader.decryptString("",
                    typeKey, (short) (~3885 & typeSeed | ~typeSeed & 0xf2d)));
            short typeBase = (short) (RandomSource2.nextInt() ^ 0xffffd3bc);
            short typeShift = (short) (RandomSource2.nextInt() ^ 0xffffe7ce);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int t = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int sum = mapper.toOffset(codePoint) - (typeBase + t);
                int carry = typeShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                typeChars[t] = mapper.fromOffset(sum);
                t++;
            }
            types[1] = Class.forName(new String(typeChars, 0, t));
            types[2] = int.class;
            Object[] args = {supportFragmentManager, optionsFragment, R.id.transfer_layout};
            short nameKey = (short) (SecureRandomSource.nextInt2() ^ 0x6814);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int k = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int carry = mapper.toOffset(codePoint);
                int sum = (nameKey | k) & (~nameKey | ~k);
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameChars[k] = mapper.fromOffset(sum);
                int one = 1;
                while (one != 0) {
                    int partial = k ^ one;
                    one = (k & one) << 1;
                    k = partial;
                }
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(nameChars, 0, k), types);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int hostSeed = SecuritySeedProvider.getSecureSeed();
            int hostSeed2 = SecuritySeedProvider.getSecureSeed();
            Class<?> hostClass = Class.forName(TextDecoder.decode("", (short) (~15879 & hostSeed | ~hostSeed & 0x3e07),
                    (short) (~29624 & hostSeed2 | ~hostSeed2 & 0x73b8)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int keySeed = SeedGenerator.getSeedInt();
            short key = (short) ((keySeed | 0x52a8) & (~keySeed | ~21160));
            int stepSeed = SeedGenerator.getSeedInt();
            short step = (short) ((stepSeed | 0x2ffd) & (~stepSeed | ~12285));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int m = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int carry = mapper.toOffset(codePoint);
                int scaled = m * step;
                int sum = (scaled | key) & (~scaled | ~key);
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodChars[m] = mapper.fromOffset(sum);
                m = (m & 1) + (m | 1);
            }
            Method declaredMethod1 = hostClass.getDeclaredMethod(new String(methodChars, 0, m), noTypes);
            try {
                declaredMethod1.setAccessible(true);
                declaredMethod1.invoke(this, noArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
