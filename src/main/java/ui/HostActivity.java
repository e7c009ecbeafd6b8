package ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.TransferResult;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse;

// Transfer result callbacks. Each one decodes the names of its handler class and method at run time
// and dispatches the result to that handler by reflection.
public class HostActivity extends UCBActivity implements View.OnClickListener, TransferView3, TransferCallback, FastPaymentCallback2, ListenerCallback, UriPickListener, Refreshable5, TransferView5, TransferCallback2, BakongTransferListener {
    LinearLayout contentLayout;
    TextView statusText;
    LinearLayout loadingLayout;
    ImageButton closeButton;

    @Override
    public void onTransferUnknown(UnknownTransferResult unknownTransferResult) {
        try {
            int seed = SeedSource.seed();
            short key = (short) ((seed | 0xffffb99f) & (~seed | ~-18017));
            int stepSeed = SeedSource.seed();
            short step = (short) ((stepSeed | 0xffff88c4) & (~stepSeed | ~-30524));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[index % KeyTable.keys.length];
                int sum = index * step;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(value - ((mask | sum) & (~mask | ~sum)));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            short typeKey = (short) (SeedSource.seed() ^ 0xffffbdf6);
            short typeStep = (short) (SeedSource.seed() ^ 0xffff9319);
            int[] typeCodes = new int[""
                    .length()];
            CharCursor typeCursor = new CharCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[typeIndex % KeyTable.keys.length];
                int doubled = typeKey + typeKey;
                int product = typeIndex * typeStep;
                typeCodes[typeIndex] = codec.toCodePoint((mask ^ (doubled & product) + (doubled | product)) + value);
                int increment = 1;
                while (increment != 0) {
                    int next = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            Object[] arguments = {unknownTransferResult};
            int nameSeed = SeedGenerator.seed();
            int nameSeed1 = SeedGenerator.seed();
            Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode("", (short) ((nameSeed | 0xffff87fe) & (~nameSeed | ~-30722)),
                    (short) (~-30176 & nameSeed1 | ~nameSeed1 & ~0x75df)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onTransferFailed(FailTransferResult failTransferResult) {
        try {
            int seed = SeedHolder.seed();
            short key = (short) (~-20406 & seed | ~seed & ~0x4fb5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = key + key;
                int sum = (doubled & key) + (doubled | key);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(value - sum);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedProvider.seed();
            parameterTypes[0] = Class.forName(KeyTable.decode("",
                    (short) ((typeSeed | 0x212) & (~typeSeed | ~530))));
            Object[] arguments = {failTransferResult};
            Method declaredMethod = targetClass.getDeclaredMethod(StringUnmasker.unmask("", (short) (SeedSource.seed() ^ 0xffffa378)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showTransferError(TransferResult transferResult) {
        try {
            int seed = SeedGenerator.seed();
            short key = (short) (~-7532 & seed | ~seed & ~0x1d6b);
            int offsetSeed = SeedGenerator.seed();
            short offset = (short) ((offsetSeed | 0xffffb2ce) & (~offsetSeed | ~-19762));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shifted = (key & index) + (key | index);
                int sum = (shifted & value) + (shifted | value);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(sum);
                index = (index & 1) + (index | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedStore.seed();
            int typeSeed1 = SeedStore.seed();
            parameterTypes[0] = Class.forName(StringUnscrambler.unscramble("",
                    (short) (~11687 & typeSeed | ~typeSeed & 0x2da7), (short) (~16893 & typeSeed1 | ~typeSeed1 & 0x41fd)));
            Object[] arguments = {transferResult};
            int nameSeed = SeedStore.seed();
            short nameKey = (short) (~10727 & nameSeed | ~nameSeed & 0x29e7);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = nameKey;
                int carry = nameIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameCodes[nameIndex] = codec.toCodePoint(sum + value);
                int increment = 1;
                while (increment != 0) {
                    int next = nameIndex ^ increment;
                    increment = (nameIndex & increment) << 1;
                    nameIndex = next;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResult(AccountType type) {
        try {
            Intent intent = new Intent(this, HomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            int ordinal = type.ordinal();
            int keySeed = SeedSource.seed();
            String extraKey = StringDeobfuscator.deobfuscate("", (short) ((keySeed | 0xffffdf51) & (~keySeed | ~-8367)),
                    (short) (SeedSource.seed() ^ 0xffffc09c));
            switch (ordinal) {
                case 2:
                    {
                        int seed = SeedGenerator.seed();
                        short key = (short) (~-8461 & seed | ~seed & ~0x210c);
                        short offset = (short) (SeedGenerator.seed() ^ 0xffffcad4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (key & index) + (key | index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.toCodePoint(sum - offset);
                            index++;
                        }
                        intent.putExtra(extraKey, new String(codes, 0, index));
                        startActivity(intent);
                        finish();
                        break;
                    }
                case 1:
                    {
                        short key = (short) (SeedHolder.seed() ^ 0xfffff676);
                        int seed = SeedHolder.seed();
                        intent.putExtra(extraKey,
                                StringRestorer.restore("", key,
                                (short) ((seed | 0xffffc9cd) & (~seed | ~-13875))));
                        startActivity(intent);
                        finish();
                        break;
                    }
                default:
                    {
                        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                            getSupportFragmentManager().popBackStack();
                        }
                        int seed = SeedKeeper.seed();
                        short key = (short) ((seed | 0xffffe0f1) & (~seed | ~-7951));
                        short step = (short) (SeedKeeper.seed() ^ 0xffff84bf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int product = index * step;
                            codes[index] = codec.toCodePoint((~key & product | ~product & key) + value);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int nameSeed = SeedKeeper.seed();
                        short nameKey = (short) ((nameSeed | 0xffffd2ad) & (~nameSeed | ~-11603));
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (nameKey & nameIndex) + (nameKey | nameIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            nameCodes[nameIndex] = codec.toCodePoint(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = nameIndex ^ increment;
                                increment = (nameIndex & increment) << 1;
                                nameIndex = next;
                            }
                        }
                        Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                        try {
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(this, arguments);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onBakongFailure(BakongTransferData data) {
        try {
            closeButton.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BakongConfirmFragment confirmFragment = BakongConfirmFragment.Companion.newInstance(data);
            int seed = SeedSource.seed();
            short key = (short) (~-21772 & seed | ~seed & ~0x550b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = key + key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.toCodePoint(value - (sum + index));
                index++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[3];
            short typeKey = (short) (SeedBase.seed() ^ 0x5b97);
            int[] typeCodes = new int[""
                    .length()];
            CharCursor typeCursor = new CharCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                typeCodes[typeIndex] = codec.toCodePoint(codec.toValue(codePoint) - ((typeKey & typeIndex) + (typeKey | typeIndex)));
                int increment = 1;
                while (increment != 0) {
                    int next = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            int fragmentTypeSeed = SeedSource.seed();
            short fragmentTypeKey = (short) ((fragmentTypeSeed | 0xffff8937) & (~fragmentTypeSeed | ~-30409));
            int[] fragmentTypeCodes = new int["".length()];
            CharCursor fragmentTypeCursor = new CharCursor("");
            int fragmentTypeIndex = 0;
            while (fragmentTypeCursor.hasNext()) {
                int codePoint = fragmentTypeCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                fragmentTypeCodes[fragmentTypeIndex] = codec.toCodePoint(codec.toValue(codePoint) - (fragmentTypeKey ^ fragmentTypeIndex));
                fragmentTypeIndex = (fragmentTypeIndex & 1) + (fragmentTypeIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentTypeCodes, 0, fragmentTypeIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, confirmFragment, R.id.transfer_layout};
            short nameKey = (short) (SeedProvider.seed() ^ 0x23dc);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[nameIndex % KeyTable.keys.length];
                int shifted = (nameKey & nameKey) + (nameKey | nameKey) + nameIndex;
                int mixed = ~shifted & mask | ~mask & shifted;
                nameCodes[nameIndex] = codec.toCodePoint((mixed & value) + (mixed | value));
                int increment = 1;
                while (increment != 0) {
                    int next = nameIndex ^ increment;
                    increment = (nameIndex & increment) << 1;
                    nameIndex = next;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments); // Static method invocation
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onBakongSuccess(BakongTransferData transferData, BakongTransferResponse response) {
        try {
            BakongTransferResultFragment resultFragment = BakongTransferResultFragment.Companion.newInstance(transferData, response);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int classSeed = SeedBase.seed();
            Class<?> targetClass = Class.forName(StringUnmasker.unmaskClassName("", (short) (~30135 & classSeed | ~classSeed & 0x75b7)));
            Class[] parameterTypes = new Class[3];
            int seed = SeedHolder.seed();
            short key = (short) ((seed | 0xffffdbe1) & (~seed | ~-9247));
            int stepSeed = SeedHolder.seed();
            short step = (short) (~-584 & stepSeed | ~stepSeed & ~0x247);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.keys[index % KeyTable.keys.length];
                int product = index * step;
                codes[index] = codec.toCodePoint(value - (mask ^ (product & key) + (product | key)));
                index = (index & 1) + (index | 1);
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            parameterTypes[1] = Class.forName(StringRecoverer.recover("", (short) (SeedBase.seed() ^ 0x2704),
                    (short) (SeedBase.seed() ^ 0x5ab4)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, resultFragment, R.id.transfer_layout};
            int nameSeed = SeedProvider.seed();
            short nameKey = (short) ((nameSeed | 0x6864) & (~nameSeed | ~26724));
            int nameOffsetSeed = SeedProvider.seed();
            short nameOffset = (short) ((nameOffsetSeed | 0x77eb) & (~nameOffsetSeed | ~30699));
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameCodes[nameIndex] = codec.toCodePoint(codec.toValue(codePoint) - ((nameKey & nameIndex) + (nameKey | nameIndex)) - nameOffset);
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments); // Static method invocation
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int ownerSeed = SeedKeeper.seed();
            int ownerSeed1 = SeedKeeper.seed();
            Class<?> ownerClass = Class.forName(StringUnscrambler.unpack("", (short) (~-21684 & ownerSeed | ~ownerSeed & ~0x54b3),
                    (short) ((ownerSeed1 | 0xffffacbf) & (~ownerSeed1 | ~-21313))));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            short actionKey = (short) (SeedSource.seed() ^ 0xffff9271);
            int[] actionCodes = new int["".length()];
            CharCursor actionCursor = new CharCursor("");
            int actionIndex = 0;
            while (actionCursor.hasNext()) {
                int codePoint = actionCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                actionCodes[actionIndex] = codec.toCodePoint(((actionKey | actionIndex) & (~actionKey | ~actionIndex)) + codec.toValue(codePoint));
                actionIndex++;
            }
            Method actionMethod = ownerClass.getDeclaredMethod(new String(actionCodes, 0, actionIndex), noParameterTypes);
            try {
                actionMethod.setAccessible(true);
                actionMethod.invoke(this, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            statusText.setText(getString(R.string.done_finish));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
