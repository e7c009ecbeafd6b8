package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HomeActivity extends BaseOverlayActivity implements ProgressView2, PaymentView3,
        DrawerViewCallbacks, StatementFilterView, TransferQrView,
        FixedDepositView3, FixedDataListener3, FixedDepositView, ProgressView, StringCallback2, 
        IndexSelectionListener, ItemCallback, CreditCardContract, BaseView, Marker5, StringCallback,
        Navigator, PopupTimeoutListener, ViewEventListener, ActionListener3,
        ProviderInstaller.ProviderInstallListener{
    private MainHomeViewModel presenter;
    AnnouncementFragment contentFragment;
    private HomeBinding binding2;
    ActionBarDrawerToggle drawerToggle;

    @Override
    public void setupNavigation() {
        presenter.fetchAccountDetail(new BakongInfoCallback3(this));
    }

    @Override
    public void selectTabZero() {
        HomeLoanRepaymentActivity.Companion.start(this, 0);
    }

    @Override
    public void selectTabOne() {
        HomeLoanRepaymentActivity.Companion.start(this, 1);
    }

    @Override
    public void selectTabTwo() {
        TransferResultActivity.Companion.start(this, 2);
    }

    @Override
    public void openDefaultFragment() {
        try {
            ExchangeRatesFragment exchangeRatesFragment = ExchangeRatesFragment.getInstance();
            short routeKey = (short) (SeedZeta.get() ^ 0x3ea7);
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[routeIndex % KeyTable.KEYS.length];
                int mixed = routeKey + routeIndex;
                routeChars[routeIndex] = shifter.fromOffset(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The fragment is placed through a static method looked up by name at runtime.
            Class<?> targetClass = Class.forName(KeyTable.decode("", (short) (SeedBeta.get() ^ 0x6af0)));
            Class[] parameterTypes = new Class[3];
            short managerKey = (short) (SeedAlpha.get() ^ 0xffffb87c);
            int[] managerChars = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = managerKey;
                int carry = managerIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                managerChars[managerIndex] = shifter.fromOffset(offset - sum);
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = managerIndex ^ carryBit;
                    carryBit = (managerIndex & carryBit) << 1;
                    managerIndex = nextIndex;
                }
            }
            parameterTypes[0] = Class.forName(new String(managerChars, 0, managerIndex));
            short fragmentKey = (short) (SeedEta.get() ^ 0xffff83ea);
            int[] fragmentChars = new int["".length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentIndex = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                fragmentChars[fragmentIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (fragmentKey ^ fragmentIndex));
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentChars, 0, fragmentIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, exchangeRatesFragment, R.id.container};
            int methodSeed = SeedDelta.get();
            Method declaredMethod = targetClass.getDeclaredMethod(NameScrambler.decode("", (short) (~2134 & methodSeed | ~methodSeed & 0x856)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void openHomeFragment() {
        try {
            if (contentFragment == null) {
                contentFragment = new AnnouncementFragment();
            }
            int routeSeed = SeedAlpha.get();
            short routeKey = (short) ((routeSeed | 0xffffdc9e) & (~routeSeed | ~-9058));
            short routeStep = (short) (SeedAlpha.get() ^ 0xffffb151);
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = routeKey;
                int carry = routeIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = offset - sum;
                routeChars[routeIndex] = shifter.fromOffset((shifted & routeStep) + (shifted | routeStep));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AnnouncementFragment fragment = contentFragment;
            int classSeed = SeedAlpha.get();
            short classKey = (short) ((classSeed | 0xffffb215) & (~classSeed | ~-19947));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                classChars[classIndex] = shifter.fromOffset((classKey ^ classIndex) + shifter.toOffset(codePoint));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = classIndex ^ carryBit;
                    carryBit = (classIndex & carryBit) << 1;
                    classIndex = nextIndex;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedBeta.get();
            int managerStepSeed = SeedBeta.get();
            parameterTypes[0] = Class.forName(StringScrambler.unscramble("",
                    (short) (~11202 & managerSeed | ~managerSeed & 0x2bc2), (short) (~319 & managerStepSeed | ~managerStepSeed & 0x13f)));
            parameterTypes[1] = Class.forName(TextScrambler.unscramble("",
                    (short) (SeedGamma.get() ^ 0xffffcee8), (short) (SeedGamma.get() ^ 0xffffa3ff)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            short methodKey = (short) (SeedDelta.get() ^ 0xdbb);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int indexedKey = (methodKey & methodIndex) + (methodKey | methodIndex);
                methodChars[methodIndex] = shifter.fromOffset((indexedKey & offset) + (indexedKey | offset));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = methodIndex ^ carryBit;
                    carryBit = (methodIndex & carryBit) << 1;
                    methodIndex = nextIndex;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void openSettingsFragment() {
        try {
            int routeSeed = SeedZeta.get();
            short routeKey = (short) ((routeSeed | 0x26bb) & (~routeSeed | ~9915));
            int routeStepSeed = SeedZeta.get();
            short routeStep = (short) ((routeStepSeed | 0x3464) & (~routeStepSeed | ~13412));
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int scaled = routeIndex * routeStep;
                routeChars[routeIndex] = shifter.fromOffset(((scaled | routeKey) & (~scaled | ~routeKey)) + offset);
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            UploadFileFragment uploadFileFragment = UploadFileFragment.newInstance("");
            int classSeed = SeedGamma.get();
            short classKey = (short) ((classSeed | 0xffffc2c7) & (~classSeed | ~-15673));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = classKey;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classChars[classIndex] = shifter.fromOffset((sum & offset) + (sum | offset));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = classIndex ^ carryBit;
                    carryBit = (classIndex & carryBit) << 1;
                    classIndex = nextIndex;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedEpsilon.get();
            parameterTypes[0] = Class.forName(LabelScrambler.unscramble("",
                    (short) ((managerSeed | 0xb35) & (~managerSeed | ~2869)), (short) (SeedEpsilon.get() ^ 0x5e8)));
            short fragmentKey = (short) (SeedEta.get() ^ 0xffffe71f);
            int fragmentStepSeed = SeedEta.get();
            parameterTypes[1] = Class.forName(NameScrambler.unscramble("", fragmentKey,
                    (short) ((fragmentStepSeed | 0xffff97c5) & (~fragmentStepSeed | ~-26683))));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, uploadFileFragment, R.id.container};
            int methodSeed = SeedEta.get();
            Method declaredMethod = targetClass.getDeclaredMethod(WordScrambler.decode("", (short) (~-12756 & methodSeed | ~methodSeed & ~0x31d3)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void openProfileFragment() {
        try {
            int routeSeed = SeedTheta.get();
            short routeKey = (short) ((routeSeed | 0xffffd769) & (~routeSeed | ~-10391));
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[routeIndex % KeyTable.KEYS.length];
                int mixed = routeKey + routeIndex;
                routeChars[routeIndex] = shifter.fromOffset(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            HomeLoanFragment2 homeLoanFragment = HomeLoanFragment2.Companion.newInstance();
            Class<?> targetClass = Class.forName(KeyTable.decode("", (short) (SeedZeta.get() ^ 0x7c19)));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedAlpha.get();
            short managerKey = (short) ((managerSeed | 0xffffa13b) & (~managerSeed | ~-24261));
            int[] managerChars = new int[""
                    .length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                managerChars[managerIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (managerKey + managerIndex));
                managerIndex++;
            }
            parameterTypes[0] = Class.forName(new String(managerChars, 0, managerIndex));
            int fragmentSeed = SeedDelta.get();
            short fragmentKey = (short) ((fragmentSeed | 0x5447) & (~fragmentSeed | ~21575));
            int[] fragmentChars = new int[""
                    .length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentIndex = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                fragmentChars[fragmentIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - ((fragmentKey | fragmentIndex) & (~fragmentKey | ~fragmentIndex)));
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentChars, 0, fragmentIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, homeLoanFragment, R.id.container};
            int methodSeed = SeedGamma.get();
            short methodKey = (short) ((methodSeed | 0xffffa7db) & (~methodSeed | ~-22565));
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                int sum = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexedKey = sum + methodIndex;
                int mixed = ~indexedKey & tableKey | ~tableKey & indexedKey;
                methodChars[methodIndex] = shifter.fromOffset((mixed & offset) + (mixed | offset));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = methodIndex ^ carryBit;
                    carryBit = (methodIndex & carryBit) << 1;
                    methodIndex = nextIndex;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showFragmentAt(int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            AnnouncementDetailFragment announcementDetailFragment = new AnnouncementDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(AnnouncementDetailFragment.ARGUMENT_KEY, position);
            announcementDetailFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int classSeed = SeedBeta.get();
            short classKey = (short) (~6578 & classSeed | ~classSeed & 0x19b2);
            short classStep = (short) (SeedBeta.get() ^ 0x142);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int scaled = classIndex * classStep;
                classChars[classIndex] = shifter.fromOffset(offset - ((scaled | classKey) & (~scaled | ~classKey)));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = classIndex ^ carryBit;
                    carryBit = (classIndex & carryBit) << 1;
                    classIndex = nextIndex;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedGamma.get();
            short managerKey = (short) (~-8088 & managerSeed | ~managerSeed & ~0x1f97);
            int managerStepSeed = SeedGamma.get();
            short managerStep = (short) (~-19483 & managerStepSeed | ~managerStepSeed & ~0x4c1a);
            int[] managerChars = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = managerKey;
                int carry = managerIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                managerChars[managerIndex] = shifter.fromOffset((sum & offset) + (sum | offset) - managerStep);
                managerIndex = (managerIndex & 1) + (managerIndex | 1);
            }
            parameterTypes[0] = Class.forName(new String(managerChars, 0, managerIndex));
            short fragmentKey = (short) (SeedEpsilon.get() ^ 0x2a6);
            int[] fragmentChars = new int["".length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentIndex = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = (fragmentKey & fragmentKey) + (fragmentKey | fragmentKey);
                int carry = fragmentKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = fragmentIndex;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                fragmentChars[fragmentIndex] = shifter.fromOffset(sum);
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentChars, 0, fragmentIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, announcementDetailFragment, R.id.container};
            short methodKey = (short) (SeedDelta.get() ^ 0x18bb);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                int indexedKey = (methodKey & methodIndex) + (methodKey | methodIndex);
                methodChars[methodIndex] = shifter.fromOffset(offset - ((tableKey | indexedKey) & (~tableKey | ~indexedKey)));
                methodIndex++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            HomeActivity.this.binding2.appBar.toolbar.backButton.setVisibility(View.VISIBLE);
            HomeActivity.this.drawerToggle.setDrawerIndicatorEnabled(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            LocaleManager localeManager = new LocaleManager();
            int classSeed = SeedDelta.get();
            // The language source is obtained through a static accessor looked up by name.
            Class<?> targetClass = Class.forName(WordScrambler.unscramble("", (short) ((classSeed | 0x4bcc) & (~classSeed | ~19404))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method declaredMethod = targetClass.getDeclaredMethod(NameScrambler.decode("", (short) (SeedTheta.get() ^ 0xffff92c0)), parameterTypes);
            Object dataCipher;
            try {
                declaredMethod.setAccessible(true);
                dataCipher = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            super.attachBaseContext(localeManager
                    .setLanguage(newBase,
                            ((DataCipher) dataCipher).getSelectedLanguage(),
                            false));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
