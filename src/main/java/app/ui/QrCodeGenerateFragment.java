/*
 * Lets the user pick one of their accounts, type an alias, generate a QR code image for it, save
 * it and share the saved image file. onViewCreated binds the views, builds a QrPresenter over a
 * repository fetched through a reflective static call, and preselects the first account before
 * calling presenter.showLoading(). Button clicks forward to presenter methods, and the presenter
 * reports back through the PlatformBridge callbacks that fill the image, toggle the save and share
 * buttons, update the saved-code counter and raise warning dialogs. Many methods build class,
 * method and service names one code point at a time from seed-derived keys and call them through
 * reflection, rethrowing any Throwable unchecked through sneakyThrow. The host activity must
 * implement QrCodeNavigator, and selectedAccountIndex is shared with other classes through two
 * static accessors.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

/**
 * Acts as its own click listener, presenter callback target and TextSwitcher view factory, so each
 * of these roles relies on the view fields bound in onViewCreated.
 */
public class QrCodeGenerateFragment extends BaseMessageFragment implements View.OnClickListener, PlatformBridge, ViewSwitcher.ViewFactory {

    ConstraintLayout qrLayout;

    ImageView qrImage;

    TextView accountText;

    TextView aliasText;

    Button generateButton;

    EditText aliasInput;

    TextView accountPicker;

    Button saveButton;

    Button shareButton;

    TextSwitcher savedCodeSwitcher;

    ImageView savedQrImage;

    TextView hintText;

    /**
     * Declared as CreditCardBillView but assigned a QrPresenter in onViewCreated. Every click and
     * callback path goes through it, and onDestroy clears its disposables.
     */
    CreditCardBillView presenter;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached. onClick uses it to open the saved-codes screen.
     */
    private QrCodeNavigator activityListener;

    /**
     * The row the account selection dialog shows as checked. It starts at the first account and is
     * read and written from outside through the static accessors at the end of the class.
     */
    private int selectedAccountIndex = 0;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                              Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_qrcode_generate, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the alias each time the fragment becomes visible, so coming back from another
        // screen always starts with an empty alias field.
        aliasInput.setText("");
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        // The whole body runs inside one try, so reflection failures (missing class or method,
        // access errors, wrapped exceptions) leave through sneakyThrow as unchecked throwables
        // instead of needing a throws clause.
        try {
            // The repository is obtained through a reflective static call.
            int holderSeed = SeedTable.getSeed();
            // The key mixes a runtime seed with a constant through bitwise operations. The loop
            // below then rebuilds the holder class name: each code point is moved by a mix of the
            // key and its own position, minus the offset, so the same character yields different
            // codes at different indices.
            short holderKey = (short) (~-20781 & holderSeed | ~holderSeed & ~0x512c);
            short holderOffset = (short) (SeedTable.getSeed() ^ 0xffffa08c);
            int[] holderCodes = new int["".length()];
            CharCursor holderCursor = new CharCursor("");
            int holderLength = 0;
            while (holderCursor.hasNext()) {
                int ch = holderCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                holderCodes[holderLength] = mapper.toChar((holderKey & holderLength) + (holderKey | holderLength) + mapper.toValue(ch) - holderOffset);
                holderLength++;
            }
            // The name built above must match a loadable class, or forName throws
            // ClassNotFoundException and the view setup stops here.
            Class<?> holderClass = Class.forName(new String(holderCodes, 0, holderLength));
            Class[] holderParameterTypes = new Class[0];
            Object[] holderArguments = new Object[0];
            int getterSeed = SeedGenerator.getSeedInt();
            // getDeclaredMethod with an empty parameter array picks the no-argument getter
            // declared on that class. The name is produced by StorageLocator.decodeName from a
            // seed-derived key.
            Method getterMethod = holderClass.getDeclaredMethod(StorageLocator.decodeName("", (short) ((getterSeed | 0x4601) & (~getterSeed | ~17921))), holderParameterTypes);
            Object repositoryObject;
            try {
                // setAccessible lets the call go through even when the getter is not public.
                getterMethod.setAccessible(true);
                // A null receiver means the getter is called as a static method.
                repositoryObject = getterMethod.invoke(null, holderArguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the getter's own exception rather
                // than InvocationTargetException.
                throw e.getCause();
            }
            // The cast fails with ClassCastException if the getter returns anything other than a
            // QrCodeRepository.
            QrCodeRepository repository = (QrCodeRepository) repositoryObject;
            // The presenter gets this fragment as its view, so it must exist before any listener
            // below can fire.
            presenter = new QrPresenter(this, repository);
            qrLayout = view.findViewById(R.id.layout_qrcode);
            qrImage = view.findViewById(R.id.img_qrcode);
            accountText = view.findViewById(R.id.text_account_qrcode);
            aliasText = view.findViewById(R.id.text_alias_qrcode);

            generateButton = view.findViewById(R.id.btn_generate);
            // Generate, picker, save, share, switcher and saved-image clicks all go to onClick,
            // which dispatches by view id.
            generateButton.setOnClickListener(this);
            hintText = view.findViewById(R.id.text_generate_qrcode_hint);
            aliasInput = view.findViewById(R.id.edit_alias);

            accountPicker = view.findViewById(R.id.text_Account);
            accountPicker.setOnClickListener(this);
            // The account list comes from a service in the locator, but its getter is found by
            // name through reflection.
            AccountListService accountListService = (AccountListService) ServiceLocator.get(ServiceKey.ACCOUNT_LIST);
            // The account list getter is resolved by reflection.
            int serviceSeed = RandomSource2.nextInt();
            short serviceKey = (short) (~-22532 & serviceSeed | ~serviceSeed & ~0x5803);
            int[] serviceCodes = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int ch = serviceCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // Each code point is shifted down by the table entry at index modulo the table
                // length, XORed with the sum of the key's AND and OR with the index. (k & i) + (k
                // | i) equals k + i.
                serviceCodes[serviceLength] = mapper.toChar(mapper.toValue(ch) - (CipherTable.KEY[serviceLength % CipherTable.KEY.length] ^ (serviceKey & serviceLength) + (serviceKey | serviceLength)));
                // This carry loop adds one to serviceLength without the + operator. For example,
                // starting at 3 (binary 011): sum 010 and carry 010, then sum 000 and carry 100,
                // then sum 100 and carry 0, giving 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = serviceLength ^ carry;
                    carry = (serviceLength & carry) << 1;
                    serviceLength = sum;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceCodes, 0, serviceLength));
            Class[] listParameterTypes = new Class[0];
            Object[] listArguments = new Object[0];
            // getMethod only finds public methods, inherited ones included. This differs from the
            // getDeclaredMethod lookups elsewhere in the class.
            Method listMethod = serviceClass.getMethod(CipherTable.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffbaaf)), listParameterTypes);
            Object listResult;
            try {
                listMethod.setAccessible(true);
                listResult = listMethod.invoke(accountListService, listArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The list is raw and untyped, so each element is cast to
            // GetAllAccountResponse.AccountBean where it is read.
            List accounts = ((AccountListResponse) listResult).getAccountList();
            // Only the first account is used to prefill. With an empty list the picker keeps its
            // layout text and the presenter gets no account.
            if (accounts.size() > 0) {
                // Hands the first account's number to the presenter, matching the row preselected
                // by selectedAccountIndex.
                presenter.showMessage(((GetAllAccountResponse.AccountBean) accounts.get(0)).getAccount());
                // When the alias is the empty string the picker shows the account number instead.
                // Otherwise it shows the alias.
                if (((GetAllAccountResponse.AccountBean) accounts.get(0)).getAlias().equals("")) {
                    accountPicker.setText(((GetAllAccountResponse.AccountBean) accounts.get(0)).getAccount());
                } else {
                    accountPicker.setText(((GetAllAccountResponse.AccountBean) accounts.get(0)).getAlias());
                }
            }
            saveButton = view.findViewById(R.id.btn_save);
            saveButton.setOnClickListener(this);
            shareButton = view.findViewById(R.id.btn_share);
            shareButton.setOnClickListener(this);

            savedCodeSwitcher = view.findViewById(R.id.text_switcher_my_saved_code);
            savedCodeSwitcher.setFactory(this);
            // The incoming text slides down from one full height above its slot to rest, while the
            // outgoing text (set below) slides from rest to one height below. Both run for 400 ms,
            // so the counter appears to drop into place.
            TranslateAnimation translateAnimationInsert = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimationInsert.setDuration(400);
            TranslateAnimation translateAnimationRemove = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            translateAnimationRemove.setDuration(400);
            savedCodeSwitcher.setInAnimation(translateAnimationInsert);
            savedCodeSwitcher.setOutAnimation(translateAnimationRemove);
            // The counter text and the thumbnail below both lead to the same saved-codes screen in
            // onClick.
            savedCodeSwitcher.setOnClickListener(this);
            savedQrImage = view.findViewById(R.id.img_saved_qrcode);
            savedQrImage.setOnClickListener(this);
            // Called only after every view field is bound, because the presenter's callbacks write
            // to these views.
            presenter.showLoading();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException whose message starts with the context's toString when
        // the host cannot act as a QrCodeNavigator. The rest of the message is built by
        // CommonUtils.decodeText from two seed-derived keys.
        if (!(context instanceof QrCodeNavigator)) {
            int keySeed;
            int maskSeed;
            throw new RuntimeException(context.toString() +
                    CommonUtils.decodeText("",
                            (short) (~21130 & (keySeed = SeedGenerator.getSeedInt()) | ~keySeed & 0x528a),
                            (short) (((maskSeed = SeedGenerator.getSeedInt()) | 0x40c3) & (~maskSeed | ~16579))));
        }
        // The cast is safe here because of the instanceof check above.
        activityListener = (QrCodeNavigator) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Prevents the fragment from keeping a reference to the activity after detaching.
        activityListener = null;
    }

    @Override
    public void saveBitmap(Bitmap bitmap, String account, String alias) {
        // Switches from the empty-state hint to the generated code: the hint is hidden and the
        // image and both labels are shown with the given values. resetQrCode reverses this.
        hintText.setVisibility(View.INVISIBLE);
        qrImage.setImageBitmap(bitmap);
        qrImage.setVisibility(View.VISIBLE);
        accountText.setVisibility(View.VISIBLE);
        accountText.setText(account);
        aliasText.setVisibility(View.VISIBLE);
        aliasText.setText(alias);
    }

    /**
     * Despite its name, this toggles the save button. When disabled, the text is set to color int
     * -1, which is 0xFFFFFFFF (opaque white).
     */
    @Override
    public void setVisible(boolean isEnable) {
        if (isEnable) {
            saveButton.setEnabled(true);
            saveButton.setTextColor(DrawableLoader.getColor(R.color.colorPrimary));
        } else {
            saveButton.setEnabled(false);
            saveButton.setTextColor(-1);
        }
    }

    @Override
    public void setLoading(boolean isEnable) {
        if (isEnable) {
            shareButton.setEnabled(true);
            shareButton.setTextColor(DrawableLoader.getColor(R.color.colorPrimary));
        } else {
            shareButton.setEnabled(false);
            shareButton.setTextColor(-1);
        }
    }

    @Override
    public void setImageFile( File pictureFile) {
        Context context = getContext();
        // The authority for FileProvider is rebuilt here. It must match a provider declared for
        // the app, otherwise getUriForFile throws IllegalArgumentException.
        int authoritySeed = RandomSource.nextInt();
        short authorityKey = (short) (~-5120 & authoritySeed | ~authoritySeed & ~0x13ff);
        int[] authorityCodes = new int["".length()];
        CharCursor authorityCursor = new CharCursor("");
        int authorityLength = 0;
        while (authorityCursor.hasNext()) {
            int ch = authorityCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            authorityCodes[authorityLength] = mapper.toChar(mapper.toValue(ch) - (authorityKey ^ authorityLength));
            // (n & 1) + (n | 1) equals n + 1. For example n = 2 gives 0 + 3 = 3, and n = 3 gives 1
            // + 3 = 4.
            authorityLength = (authorityLength & 1) + (authorityLength | 1);
        }
        // Wraps the file in a content Uri so the receiving app reads it through the provider
        // rather than through a file path.
        Uri fileUri = FileProvider.getUriForFile(context, new String(authorityCodes, 0, authorityLength), pictureFile);
        int actionSeed = RandomSource2.nextInt();
        short actionKey = (short) ((actionSeed | 0xffffe4a5) & (~actionSeed | ~-7003));
        int[] actionCodes = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int ch = actionCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            short tableKey = CipherTable.KEY[actionLength % CipherTable.KEY.length];
            // (a & a) + (a | a) is a + a, so each code point adds the table entry XORed with (2 *
            // key + index).
            int doubledKey = (actionKey & actionKey) + (actionKey | actionKey);
            actionCodes[actionLength] = mapper.toChar((tableKey ^ (doubledKey & actionLength) + (doubledKey | actionLength)) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = actionLength ^ carry;
                carry = (actionLength & carry) << 1;
                actionLength = sum;
            }
        }
        String action = new String(actionCodes, 0, actionLength);
        Intent share = new Intent(action);
        // The intent's MIME type comes from CipherTable.decodeType with a seed-derived key.
        share.setType(CipherTable.decodeType("", (short) (SeedPool.getSeed() ^ 0x6b1c)));
        int extraSeed = SeedBuffer.getSeed();
        short extraKey = (short) (~-5063 & extraSeed | ~extraSeed & ~0x13c6);
        int[] extraCodes = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            // The start value is 2 * key + index. The carry loop below then adds the character's
            // value, so the result is value + 2 * key + index.
            int shifted = (extraKey & extraKey) + (extraKey | extraKey) + extraLength;
            while (value != 0) {
                int sum = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = sum;
            }
            extraCodes[extraLength] = mapper.toChar(shifted);
            // Advances the index by one, the same way as in the authority loop above.
            extraLength = (extraLength & 1) + (extraLength | 1);
        }
        // The extra's name is built above, and its value is the content Uri of the picture file.
        share.putExtra(new String(extraCodes, 0, extraLength), fileUri);
        int titleSeed = RandomSource2.nextInt();
        short titleKey = (short) (~-26580 & titleSeed | ~titleSeed & ~0x67d3);
        short titleStep = (short) (RandomSource2.nextInt() ^ 0xffffaa79);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            short tableKey = CipherTable.KEY[titleLength % CipherTable.KEY.length];
            // mix is index * step + key, and the expression in the next call is mix XOR table
            // entry, which is subtracted from the character value.
            int mix = titleLength * titleStep + titleKey;
            titleCodes[titleLength] = mapper.toChar(value - (~mix & tableKey | ~tableKey & mix));
            titleLength++;
        }
        // The chooser's title is the string built by the loop above. Every app that handles the
        // share intent is offered in the chooser.
        startActivity(Intent.createChooser(share, new String(titleCodes, 0, titleLength)));
    }

    @Override
    public void hideLoading() {
        try {
            AccountListService accountListService = (AccountListService) ServiceLocator.get(ServiceKey.ACCOUNT_LIST);
            // The key and step come from separate seed calls. Each code point adds (2 * key +
            // index * step) XOR the table entry.
            short serviceKey = (short) (SeedGenerator.getSeedInt() ^ 0x6217);
            int stepSeed = SeedGenerator.getSeedInt();
            short serviceStep = (short) (~16229 & stepSeed | ~stepSeed & 0x3f65);
            int[] serviceCodes = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int ch = serviceCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int value = mapper.toValue(ch);
                short tableKey = CipherTable.KEY[serviceLength % CipherTable.KEY.length];
                int doubledKey = serviceKey + serviceKey;
                int step = serviceLength * serviceStep;
                // (a & b) + (a | b) is a + b, so mix is 2 * key + index * step.
                int mix = (doubledKey & step) + (doubledKey | step);
                serviceCodes[serviceLength] = mapper.toChar((~mix & tableKey | ~tableKey & mix) + value);
                int carry = 1;
                while (carry != 0) {
                    int sum = serviceLength ^ carry;
                    carry = (serviceLength & carry) << 1;
                    serviceLength = sum;
                }
            }
            Class<?> serviceClass = Class.forName(new String(serviceCodes, 0, serviceLength));
            Class[] listParameterTypes = new Class[0];
            Object[] listArguments = new Object[0];
            int nameSeed = RandomSource.nextInt();
            // The name loop subtracts (key + index) and then the offset from each code point. The
            // resulting string must name a public no-argument method on the service class.
            short nameKey = (short) (~-20042 & nameSeed | ~nameSeed & ~0x4e49);
            int nameOffsetSeed = RandomSource.nextInt();
            short nameOffset = (short) (~-29108 & nameOffsetSeed | ~nameOffsetSeed & ~0x71b3);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                nameCodes[nameLength] = mapper.toChar(mapper.toValue(ch) - ((nameKey & nameLength) + (nameKey | nameLength)) - nameOffset);
                int carry = 1;
                while (carry != 0) {
                    int sum = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = sum;
                }
            }
            Method listMethod = serviceClass.getMethod(new String(nameCodes, 0, nameLength), listParameterTypes);
            Object listResult;
            try {
                listMethod.setAccessible(true);
                listResult = listMethod.invoke(accountListService, listArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List accounts = ((AccountListResponse) listResult).getAccountList();
            // With no accounts there is nothing to choose, so no dialog opens.
            if (accounts.size() == 0) {
                return;
            }
            String[] aliasList = new String[accounts.size()];
            // The index advances by one through (i & 1) + (i | 1). aliasList stays in the same
            // order as accounts, so a row chosen in the dialog matches the same position in the
            // list.
            for (int index = 0; index < accounts.size(); index = (index & 1) + (index | 1)) {
                StringBuilder builder = new StringBuilder()
                        .append(((GetAllAccountResponse.AccountBean) accounts.get(index)).getAccount());
                // The separator placed between account number and alias is rebuilt on every pass
                // of the loop, with fresh seed calls each time.
                short separatorKey = (short) (SeedBuffer.getSeed() ^ 0xfffffb90);
                short separatorOffset = (short) (SeedBuffer.getSeed() ^ 0xffffcc2c);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int value = mapper.toValue(ch);
                    // The carry loop adds the index to the key, so each code point becomes value -
                    // (key + index) + offset.
                    int shifted = separatorKey;
                    int addend = separatorLength;
                    while (addend != 0) {
                        int sum = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = sum;
                    }
                    separatorCodes[separatorLength] = mapper.toChar(value - shifted + separatorOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = separatorLength ^ carry;
                        carry = (separatorLength & carry) << 1;
                        separatorLength = sum;
                    }
                }
                // Each label reads as account number, then separator, then alias.
                aliasList[index] = builder.append(new String(separatorCodes, 0, separatorLength))
                        .append(((GetAllAccountResponse.AccountBean) accounts.get(index)).getAlias()).toString();
            }
            Context context = getContext();
            String title = getString(R.string.select_account);
            // Passed to the dialog so the previously chosen row appears checked.
            int selectedIndex = selectedAccountIndex;
            // The account selection dialog is opened through a reflective static call.
            int dialogSeed = SeedHolder.getSeedInt();
            short dialogKey = (short) (~27241 & dialogSeed | ~dialogSeed & 0x6a69);
            int[] dialogCodes = new int["".length()];
            CharCursor dialogCursor = new CharCursor("");
            int dialogLength = 0;
            while (dialogCursor.hasNext()) {
                int ch = dialogCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // (~i & k | ~k & i) is i XOR k, which is added to each code point to rebuild the
                // dialog class name.
                dialogCodes[dialogLength] = mapper.toChar((~dialogLength & dialogKey | ~dialogKey & dialogLength) + mapper.toValue(ch));
                int carry = 1;
                while (carry != 0) {
                    int sum = dialogLength ^ carry;
                    carry = (dialogLength & carry) << 1;
                    dialogLength = sum;
                }
            }
            Class<?> dialogClass = Class.forName(new String(dialogCodes, 0, dialogLength));
            // The dialog method is looked up with four parameter types: two classes resolved by
            // name from seed-derived keys, a String array and an int. The argument array below
            // follows the same order.
            Class[] dialogParameterTypes = new Class[4];
            short contextKey = (short) (RandomSource2.nextInt() ^ 0xffffa5e2);
            int contextSeed = RandomSource2.nextInt();
            dialogParameterTypes[0] = Class.forName(TextCodec.decode("", contextKey,
                    (short) ((contextSeed | 0xfffffe7c) & (~contextSeed | ~-388))));
            int titleSeed = SeedHolder.getSeedInt();
            dialogParameterTypes[1] = Class.forName(CharCodec.decode("", (short) ((titleSeed | 0xe9) & (~titleSeed | ~233)),
                    (short) (SeedHolder.getSeedInt() ^ 0x6102)));
            dialogParameterTypes[2] = String[].class;
            dialogParameterTypes[3] = int.class;
            // The order context, title, labels, checked index must match the parameter types, or
            // invoke throws IllegalArgumentException.
            Object[] dialogArguments = {context, title, aliasList, selectedIndex};
            int methodSeed = SeedCache.getSeed();
            short methodKey = (short) ((methodSeed | 0x43b4) & (~methodSeed | ~17332));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // Each code point becomes key + index + value.
                methodCodes[methodLength] = mapper.toChar(methodKey + methodLength + mapper.toValue(ch));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            // The method is static and may be non-public, hence getDeclaredMethod, setAccessible
            // and a null receiver. Its result is cast to an RxJava Observable and subscribed with
            // an AccountSelectObserver holding this fragment and the same accounts list the labels
            // were built from.
            Method dialogMethod = dialogClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), dialogParameterTypes);
            Object dialogResult;
            try {
                dialogMethod.setAccessible(true);
                dialogResult = dialogMethod.invoke(null, dialogArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialogResult).subscribe(new AccountSelectObserver(this, accounts));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // These two calls run before every click is handled, whatever the view.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            switch (v.getId()) {
                case R.id.btn_generate:
                    // Hides the keyboard before reading the alias, so the software keyboard is
                    // closed when the presenter responds.
                    hideKeyboard();
                    // The typed alias goes to the presenter as the input for generating the code.
                    presenter.showError(aliasInput.getText().toString());
                    break;
                case R.id.btn_save:
                    // Saving is handed to the presenter through saveQrCode.
                    saveQrCode();
                    break;
                case R.id.btn_share:
                    // Reads the bitmap back from qrImage and sends it with the visible labels.
                    // This relies on saveBitmap having put a bitmap there.
                    presenter.showQrCode(((BitmapDrawable) qrImage.getDrawable()).getBitmap(), accountText.getText().toString(), aliasText.getText().toString());
                    break;
                case R.id.text_switcher_my_saved_code:
                case R.id.img_saved_qrcode:
                    // Both the counter and the thumbnail navigate through the activity.
                    // activityListener is set only while the fragment is attached.
                    activityListener.gotoMyQRcodeFragment();
                    break;
                case R.id.text_Account:
                    // The account picker click goes to the presenter, which can open the account
                    // selection dialog.
                    presenter.showRetry();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's pending subscriptions so no callback reaches views that are gone.
        presenter.clearDisposables();
    }

    private void hideKeyboard() {
        FragmentActivity activity = getActivity();
        int serviceSeed = SeedCache.getSeed();
        // (s | c) & (~s | ~c) is s XOR c, so the key is the seed XORed with a constant. Each code
        // point then adds key + index to rebuild the system service name.
        short serviceKey = (short) ((serviceSeed | 0x34ef) & (~serviceSeed | ~13551));
        int[] serviceCodes = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            serviceCodes[serviceLength] = mapper.toChar((serviceKey & serviceLength) + (serviceKey | serviceLength) + mapper.toValue(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = serviceLength ^ carry;
                carry = (serviceLength & carry) << 1;
                serviceLength = sum;
            }
        }
        // The cast assumes the service name built above resolves to the input method service.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(serviceCodes, 0, serviceLength));
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh View has no window attached, so its token is null.
            view = new View(getActivity());
        }
        // Flags 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void setProgress(Integer count) {
        // The saved-code count is formatted into the my_saved_code string and shown in the
        // switcher, which plays the slide animations set in onViewCreated.
        String hintText = String.format(getResources().getString(R.string.my_saved_code), count.toString());
        savedCodeSwitcher.setText(hintText);
        // 0 shows the plain blue background. 1 fades blue into the saved-code background over 400
        // ms. Any larger count sets the saved-code background directly, with no fade.
        switch (count) {
            case 0:
                savedCodeSwitcher.setBackgroundColor(DrawableLoader.getColor(R.color.blue_203f9d));
                break;
            case 1:
                int startColor = DrawableLoader.getColor(R.color.blue_203f9d);
                int endColor = DrawableLoader.getColor(R.color.my_saved_code_bg);
                // The animated property name comes from CipherTable.decodeProperty. ArgbEvaluator
                // blends each color channel separately, so the fade passes through intermediate
                // colors instead of jumping.
                ObjectAnimator animDrop = ObjectAnimator.ofObject(savedCodeSwitcher, CipherTable.decodeProperty("", (short) (SeedHolder.getSeedInt() ^ 0x4c7d)),
                        new ArgbEvaluator(),
                        startColor,
                        endColor);
                animDrop.setDuration(400);
                animDrop.start();
                break;
            default:
                savedCodeSwitcher.setBackgroundColor(DrawableLoader.getColor(R.color.my_saved_code_bg));
                break;
        }
    }

    @Override
    public void invokeSetter() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Context context = getContext();
            int classSeed = SeedHolder.getSeedInt();
            Class<?> cls = Class.forName(CommonUtils.decodeText("", (short) ((classSeed | 0x42c4) & (~classSeed | ~17092)),
                    (short) (SeedHolder.getSeedInt() ^ 0x5287)));
            Class[] parameterTypes = new Class[3];
            int contextKeySeed = RandomSource2.nextInt();
            int contextOffsetSeed = RandomSource2.nextInt();
            parameterTypes[0] = Class.forName(SystemUtils.decodeWithOffset("", (short) ((contextKeySeed | 0xfffffada) & (~contextKeySeed | ~-1318)),
                    (short) ((contextOffsetSeed | 0xffffb1a1) & (~contextOffsetSeed | ~-20063))));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            // The two ints are resource ids for the title and message, matching the two int.class
            // parameter slots.
            Object[] arguments = {context, R.string.dialog_warring_title, R.string.dialog_over_ten_qr_code};
            int methodSeed = SeedPool.getSeed();
            short methodKey = (short) ((methodSeed | 0x7fed) & (~methodSeed | ~32749));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // (k & k) + (k | k) is 2k, so each code point becomes 3 * key + index + value.
                methodCodes[methodLength] = mapper.toChar((methodKey & methodKey) + (methodKey | methodKey) + methodKey + methodLength + mapper.toValue(ch));
                methodLength++;
            }
            Method dialogMethod = cls.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                // The dialog factory is called as a static method. Its result is cast to an
                // Observable and subscribed with no observer, so the dialog is only shown and its
                // emissions are not used.
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void invokeByReflection() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Context context = getContext();
            Class<?> cls = Class.forName(StorageLocator.decodeText("", (short) (SeedGenerator.getSeedInt() ^ 0x2fe9)));
            Class[] parameterTypes = new Class[3];
            int contextSeed = SeedHolder.getSeedInt();
            // (~c & s | ~s & c) is s XOR c, so the context class name is decoded with the seed
            // XORed with a constant.
            parameterTypes[0] = Class.forName(SystemUtils.decodeXor("",
                    (short) (~16910 & contextSeed | ~contextSeed & 0x420e)));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {context, R.string.dialog_warring_title, R.string.dialog_same_qrcode};
            int methodSeed = SeedCache.getSeed();
            short methodKey = (short) (~19285 & methodSeed | ~methodSeed & 0x4b55);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // Each code point becomes value - (2 * key + index).
                methodCodes[methodLength] = mapper.toChar(mapper.toValue(ch) - (methodKey + methodKey + methodLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method dialogMethod = cls.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                // Static call with the resource ids. The returned Observable is subscribed with no
                // observer.
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void dismissDialog() {
        try {
            Context context = getContext();
            int classSeed = RandomSource2.nextInt();
            Class<?> cls = Class.forName(VersionInfo.decodeString("", (short) (~-3939 & classSeed | ~classSeed & ~0xf62)));
            Class[] parameterTypes = new Class[3];
            int contextSeed = SeedCache.getSeed();
            short contextKey = (short) (~511 & contextSeed | ~contextSeed & 0x1ff);
            int[] contextCodes = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int value = mapper.toValue(ch);
                // The carry loop adds the key to itself, so doubledKey is 2 * key and tripledKey
                // is 3 * key.
                int doubledKey = contextKey;
                int addend = contextKey;
                while (addend != 0) {
                    int sum = doubledKey ^ addend;
                    addend = (doubledKey & addend) << 1;
                    doubledKey = sum;
                }
                int tripledKey = doubledKey + contextKey;
                // Each code point becomes value - (3 * key + index), because (a & b) + (a | b) is
                // a + b.
                contextCodes[contextLength] = mapper.toChar(value - ((tripledKey & contextLength) + (tripledKey | contextLength)));
                contextLength++;
            }
            parameterTypes[0] = Class.forName(new String(contextCodes, 0, contextLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {context, R.string.dialog_warring_title, R.string.dialog_fail_to_generate_the_qr_code};
            int methodSeed = SeedBuffer.getSeed();
            short methodKey = (short) ((methodSeed | 0xffffe131) & (~methodSeed | ~-7887));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // Each code point becomes value - (key + index). The index advances by one through
                // (n & 1) + (n | 1).
                methodCodes[methodLength] = mapper.toChar(mapper.toValue(ch) - (methodKey + methodLength));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method dialogMethod = cls.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                // Static call whose result is an Observable subscribed with no observer.
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showError() {
        try {
            Context context = getContext();
            int classSeed = SeedHolder.getSeedInt();
            Class<?> cls = Class.forName(StorageLocator.decodeClassName("", (short) ((classSeed | 0x5640) & (~classSeed | ~22080))));
            Class[] parameterTypes = new Class[3];
            short contextKey = (short) (SeedPool.getSeed() ^ 0x677f);
            short contextStep = (short) (SeedPool.getSeed() ^ 0x4116);
            int[] contextCodes = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int value = mapper.toValue(ch);
                short tableKey = CipherTable.KEY[contextLength % CipherTable.KEY.length];
                // mix starts at index * step, and the carry loop adds the key. The code point then
                // has (mix XOR table entry) subtracted from it.
                int mix = contextLength * contextStep;
                int addend = contextKey;
                while (addend != 0) {
                    int sum = mix ^ addend;
                    addend = (mix & addend) << 1;
                    mix = sum;
                }
                contextCodes[contextLength] = mapper.toChar(value - (~mix & tableKey | ~tableKey & mix));
                int carry = 1;
                while (carry != 0) {
                    int sum = contextLength ^ carry;
                    carry = (contextLength & carry) << 1;
                    contextLength = sum;
                }
            }
            parameterTypes[0] = Class.forName(new String(contextCodes, 0, contextLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {context, R.string.dialog_warring_title, R.string.dialog_please_select_account};
            short methodKey = (short) (RandomSource2.nextInt() ^ 0xffffbe3e);
            int stepSeed = RandomSource2.nextInt();
            short methodStep = (short) ((stepSeed | 0xffff8913) & (~stepSeed | ~-30445));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int value = mapper.toValue(ch);
                short tableKey = CipherTable.KEY[methodLength % CipherTable.KEY.length];
                // Doubling the key and then adding index * step through carry loops gives mix = 2
                // * key + index * step. The XOR with the table entry is then added to the value by
                // the last loop.
                int mix = methodKey;
                int addend = methodKey;
                while (addend != 0) {
                    int sum = mix ^ addend;
                    addend = (mix & addend) << 1;
                    mix = sum;
                }
                int step = methodLength * methodStep;
                while (step != 0) {
                    int sum = mix ^ step;
                    step = (mix & step) << 1;
                    mix = sum;
                }
                int code = ~mix & tableKey | ~tableKey & mix;
                while (value != 0) {
                    int sum = code ^ value;
                    value = (code & value) << 1;
                    code = sum;
                }
                methodCodes[methodLength] = mapper.toChar(code);
                // Advances the index by one through (n & 1) + (n | 1).
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method dialogMethod = cls.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object dialog;
            try {
                dialogMethod.setAccessible(true);
                // Static call with the context and the two resource ids. The result is subscribed
                // with no observer.
                dialog = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void saveQrCode() {
        // Saving goes through the presenter's hideLoading.
        presenter.hideLoading();
    }

    public void resetQrCode() {
        // Restores the state before any code was generated: hint shown, image cleared, labels and
        // alias emptied, save button disabled.
        hintText.setVisibility(View.VISIBLE);
        qrImage.setImageBitmap(null);
        qrImage.setVisibility(View.INVISIBLE);
        accountText.setVisibility(View.INVISIBLE);
        accountText.setText("");
        aliasText.setVisibility(View.INVISIBLE);
        aliasText.setText("");
        aliasInput.setText("");
        setVisible(false);
    }

    @Override
    public View makeView() {
        // Creates each of the switcher's views: white, centered text. setTextSize(float) uses
        // scaled pixels, so 18 scales with the user's font setting.
        TextView switcherText = new TextView(getActivity());
        switcherText.setGravity(Gravity.CENTER);
        switcherText.setTextColor(-1);
        switcherText.setTextSize(18);
        return switcherText;
    }

    /**
     * Lets code outside this class, such as the selection observer, update the checked row without
     * exposing the field.
     */
    static void setSelectedAccountIndex(QrCodeGenerateFragment fragment, int index) {
        fragment.selectedAccountIndex = index;
    }

    /**
     * Read access to the same index, for code outside the class.
     */
    static int getSelectedAccountIndex(QrCodeGenerateFragment fragment) {
        return fragment.selectedAccountIndex;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is rethrown
        // unchanged. Callers write throw sneakyThrow(...) so the compiler knows control ends
        // there, although the method never actually returns.
        throw (T) thrown;
    }

}
