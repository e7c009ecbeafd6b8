/*
 * Screen for adding a local recipient account by hand. It inflates its binding, connects it to a
 * view model shared with the hosting activity, and mirrors view-model state as field text and
 * field errors. Text watchers on the account number, name and alias fields pass input on.
 * openBankDialog lets other classes in the package show a bank list. The list is shown in a
 * selectable dialog opened through a static method whose class, parameter types and name are
 * decoded at runtime.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;

public class TransferFragment2 extends BaseViewModelFragment2<TransferViewModel7> {

  private ManualAddLocalAccountBinding binding;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToParent is false because the fragment framework adds the returned root view itself.
    binding = ManualAddLocalAccountBinding.inflate(inflater, container,false);
    // Using the view's lifecycle stops binding updates once the view is destroyed, even though the
    // fragment lives on.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setViewModel(viewModel);

    initViewModel();
    observeViewModel();
    // The initial selection is set after the observers are in place, so they see the value 0.
    viewModel.selectedIndex.setValue(0);

    return binding.getRoot();
  }

  private void observeViewModel() {
    // Account numbers are limited to 35 characters and use a numeric keyboard.
    binding.editReceiverAccount.getEditText().setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(35) });
    binding.editReceiverAccount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    binding.editReceiverAccount.getEditText().addTextChangedListener(new InputTextWatcher4(this));
    binding.editReceiverAccountName.getEditText()
        .addTextChangedListener(new SearchTextWatcher(this));
    // The alias is limited to 20 characters.
    binding.editReceiverAccountAlias.getEditText()
        .setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
    binding.editReceiverAccountAlias.getEditText()
        .addTextChangedListener(new AliasTextWatcher(this));
  }

  private void initViewModel() {
    viewModel.accounts.observe(getViewLifecycleOwner(),
        new BankListObserver(this));

    // Each LiveData is observed with the view's lifecycle, so observers are removed when the view
    // is destroyed.
    viewModel.selectedAccount.observe(getViewLifecycleOwner(), this::setRecipientName);
    viewModel.errorMessage.observe(getViewLifecycleOwner(), this::setAccountNumber);
    viewModel.validationCode.observe(getViewLifecycleOwner(), this::setBankNameRes);
    viewModel.matchesPresetAccount.observe(getViewLifecycleOwner(), this::updateRecipientName);
  }

  /**
   * A non-empty value becomes the receiver bank field's text; an empty one leaves the field
   * unchanged, and a null one throws NullPointerException.
   */
  private void setRecipientName(String name) {
    if (!name.isEmpty()) {
      binding.tvReceiverBank.setInputText( name);
    }
  }

  /**
   * A non-empty string is shown as the account field's error; an empty string clears it.
   */
  private void setAccountNumber(String number) {
    if (!number.isEmpty()) {
      binding.editReceiverAccount.setError( number);
    } else {
      binding.editReceiverAccount.setError(null);
    }
  }

  /**
   * -1 means no error; any other value is used as a string resource id, and a null Integer fails
   * on unboxing.
   */
  private void setBankNameRes(Integer resId) {
    if (resId != -1) {
      binding.editReceiverAccountName.setError(getString(resId));
    } else {
      binding.editReceiverAccountName.setError(null);
    }
  }

  /**
   * Shows the receiver name as an error only when the flag is false and the name is non-empty.
   * requireNonNull runs only when the flag is false, because && short-circuits.
   */
  private void updateRecipientName(Boolean isOwn) {
    if (!isOwn && !Objects.requireNonNull(
        viewModel.receiverName.getValue()).isEmpty()) {
      binding.editReceiverAccountName.setError(
          viewModel.receiverName.getValue());
    } else {
      binding.editReceiverAccountName.setError(null);
    }
  }

  private void showBankDialog(List<BankItem> accounts) {
    try {
      SelectableListAdapter adapter = new SelectableListAdapter(hostContext,
          accounts, R.layout.dialog_normal_list_item);
      // A zero or negative stored index selects position 0; a null stored value throws on
      // unboxing.
      adapter.setSelectedPosition((viewModel.selectedIndex.getValue() > 0)
          ? viewModel.selectedIndex.getValue() : 0);
      Context context = hostContext;
      // Forwards the picked position back to this fragment.
      PositionForwarder listener = new PositionForwarder(this);

      // The dialog is opened through a static method whose class, parameter types
      // and name are resolved from encoded strings at runtime.
      int seedA = KeySeed.value();
      int seedB = KeySeed.value();
      // Both keys are XORs: seedA with 0x5c47 (23623) and seedB with 0x3149 (12617).
      Class<?> targetClass = Class.forName(StringCipher.decodeKeyed("", (short) (~23623 & seedA | ~seedA & 0x5c47),
          (short) (~12617 & seedB | ~seedB & 0x3149)));
      Class[] paramTypes = new Class[3];
      int typeSeed = KeySeed.value();
      // The key is typeSeed XOR 0x533, since 1331 is 0x533.
      paramTypes[0] = Class.forName(StringScrambler.restore("", (short) ((typeSeed | 0x533) & (~typeSeed | ~1331))));
      int saltA = KeySalt.value();
      // base is saltA ^ 0x454a and step is saltB ^ 0x60c, the constants 17738 and 1548 written in
      // hex.
      short base = (short) (~17738 & saltA | ~saltA & 0x454a);
      int saltB = KeySalt.value();
      short step = (short) ((saltB | 0x60c) & (~saltB | ~1548));
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        // * binds tighter than ^, so the offset is (index * step) ^ base; index 2, step 3, base 1
        // gives 6 ^ 1 = 7.
        chars[index] = codec.encode(codec.decode(codePoint) - (index * step ^ base));
        index = (index & 1) + (index | 1);
      }
      paramTypes[1] = Class.forName(new String(chars, 0, index));
      int maskA = KeyMask.value();
      // offset is maskA ^ 0xffffb727 (-18649). shift is ~(maskB ^ 0x4b44), since ~-19269 is
      // 0x4b44.
      short offset = (short) ((maskA | 0xffffb727) & (~maskA | ~-18649));
      int maskB = KeyMask.value();
      short shift = (short) (~-19269 & maskB | ~maskB & ~0x4b44);
      int[] typeChars = new int["".length()];
      CodePointReader typeReader = new CodePointReader("");
      int typeIndex = 0;
      while (typeReader.hasNext()) {
        int codePoint = typeReader.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // The carry loop adds value to offset + typeIndex, so each character becomes value +
        // offset + typeIndex - shift.
        int sum = offset + typeIndex;
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        typeChars[typeIndex] = codec.encode(sum - shift);
        typeIndex = (typeIndex & 1) + (typeIndex | 1);
      }
      paramTypes[2] = Class.forName(new String(typeChars, 0, typeIndex));
      Object[] args = {context, adapter, listener};
      int baseKey = KeyBase.value();
      // ~-28665 is 0x6ff8, so key is ~(baseKey ^ 0x6ff8).
      short key = (short) (~-28665 & baseKey | ~baseKey & ~0x6ff8);
      int[] nameChars = new int["".length()];
      CodePointReader nameReader = new CodePointReader("");
      int nameIndex = 0;
      while (nameReader.hasNext()) {
        int codePoint = nameReader.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // (k & k) + (k | k) is 2 * key, so shiftBy is 3 * key + nameIndex. The next line adds it
        // to value, since (s & v) + (s | v) equals s + v; key 1 at index 2 raises the code point
        // by 5.
        int shiftBy = (key & key) + (key | key) + key + nameIndex;
        nameChars[nameIndex] = codec.encode((shiftBy & value) + (shiftBy | value));
        nameIndex++;
      }
      // The three parameter types must match the declared ones exactly, in the order context,
      // adapter, listener.
      Method targetMethod = targetClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), paramTypes);
      try {
        targetMethod.setAccessible(true);
        // Static call with a null receiver; args are given in the same order as paramTypes.
        targetMethod.invoke(null, args);
        return;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override public TransferViewModel7 createViewModel() {
    // Scoping the view model to the activity gives every fragment of that activity the same
    // instance.
    return new ViewModelProvider(requireActivity())
        .get(TransferViewModel7.class);
  }

  /**
   * The raw List is passed on unchecked to showBankDialog, which treats it as a list of BankItem.
   */
  static void openBankDialog(TransferFragment2 fragment, List list) {
    fragment.showBankDialog(list);
  }

  /**
   * The erased cast lets checked exceptions from the reflective calls escape showBankDialog
   * unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
