/*
 * Hosts the funds-transfer frame screen. It reads a BaseType from its arguments, wires an
 * activity-scoped BalanceChecker model to its repositories and to a per-type sub-model, and places
 * the matching child fragment in transfer_content_frame. The model calls back through the
 * TransferScreenView methods, which this class answers by opening dialogs, swapping child
 * fragments or forwarding results to the host captured in onAttach. Several class and method names
 * are built at run time from character-shifted strings and resolved by reflection, with checked
 * failures rethrown unchecked through sneakyThrow. onCreateView must run setupViewModel before
 * updateHeader and bindListeners, since both read the models it sets.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;

public class TransferFragment extends BaseFragment2 implements TransferScreenView {
	
	/**
	 * Inflated in onCreateView; every view access below assumes it is already set.
	 */
	FragmentFundsTransferFrameBinding binding;
	
	/**
	 * Form model taken from the activity's provider and shared with the per-type sub-models; it is
	 * null until setupViewModel runs, which applyQrcodeAccount checks for.
	 */
	private BalanceChecker viewModel;
	/**
	 * Set only when transferType is TransferToUCBAccount; showProgress dereferences it without a
	 * check.
	 */
	private TransferViewModel5 transferToUcbViewModel;
	/**
	 * Set only for RealTimeLocalTransfer; showError calls reset on it before anything else.
	 */
	TransferViewModel4 realTimeViewModel;
	/**
	 * Stays Default when the fragment has no arguments, in which case neither sub-model is created
	 * and bindListeners places no child fragment.
	 */
	private BaseType transferType = BaseType.Default;
	
	/**
	 * Result of the reflective factory call in setupViewModel; showCurrencyPicker runs its three
	 * reflective queries against it.
	 */
	public ApiClient dataSource;
	public ExchangeRatesFetcher accountPickerState;
	public TransferInAccountLoader selectionState;
	TransferDependency dependency;
	BranchListAdapter headerState;
	
	/**
	 * These three are assigned once, in the static initializer, from character-coded strings.
	 */
	public static final String argumentKey;
	public static final String targetClassName;
	private static final String methodName;
	
	/**
	 * Non-null only when the attaching Context implements TransferView3.
	 */
	private TransferView3 host;
	
	// Decodes the obfuscated constants at class load
	static {
		// Key and offset come from bit mixing of fixed masks with seed values; (a | b) & (~a | ~b)
		// is the same as a ^ b.
		int mask = 0x72db2ea3 ^ 0x5ad8c2ff;
		int mixed = ~671342034 & mask | ~mask & 0x2803ddd2;
		int seed = SeedProvider3.getSeedInt();
		short key = (short) ((seed | mixed) & (~seed | ~mixed));
		short offset = (short) (SeedProvider3.getSeedInt() ^ ((~1518474637 & 0x54aaf566 | ~1420490086 & 0x5a82158d) ^ 0xe28e8c7));
		int[] codes = new int["".length()];
		CharIterator iterator = new CharIterator("");
		int index = 0;
		// Each character is mapped to a codec index, shifted back by key + index and then by
		// offset, and mapped back to a character.
		while (iterator.hasNext()) {
			int ch = iterator.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toIndex(ch);
			int sum = key;
			int carry = index;
			// This carry loop adds index to key without the + operator: for sum 5 and carry 3 it
			// passes through (6,2), (4,4) and (0,8), and ends with sum 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codes[index] = codec.fromIndex(code - sum - offset);
			int step = 1;
			// Increments index by one with the same carry idea: from 3 it goes through 2 and 0 and
			// ends at 4.
			while (step != 0) {
				int next = index ^ step;
				step = (index & step) << 1;
				index = next;
			}
		}
		// Only the filled prefix of codes, index entries long, becomes the string.
		argumentKey = new String(codes, 0, index);
		int seed2 = SeedProviderD.getSeedInt();
		int mask2 = ~2136015398 & 0x7f512b55 | ~2136025941 & 0x7f510226;
		short key2 = (short) (SeedProvider.nextInt() ^ (seed2 | 0x11c18f28) & (~seed2 | ~297897768));
		int seed3 = SeedProvider.nextInt();
		targetClassName = StringDecoderY.decodeStringB("", key2, (short) (~mask2 & seed3 | ~seed3 & mask2));
		int mask3 = RandomSource.nextInt() ^ (0x57d32359 | 0x56a29b7a) & (~1473454937 | ~1453497210);
		methodName = StringDecoderY.decodeStringC("", (short) (KeySourceB.nextInt() ^ mask3));
	}
	
	/**
	 * Stores the type under a key decoded at call time; onCreateView reads it back with its own
	 * decoded key, so both decodings must give the same key for the type to arrive.
	 */
	public static TransferFragment newInstance(BaseType type) {
		TransferFragment fragment = new TransferFragment();
		Bundle args = new Bundle();
		short key = (short) (RandomSource.nextInt() ^ 0x4d19);
		int seed = RandomSource.nextInt();
		args.putSerializable(StringDecoderF.decodeText(
				"", key,
				(short) (~25260 & seed | ~seed & 0x62ac)), type);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A Context that is not a TransferView3 leaves host null, and the result callbacks then do
		// nothing.
		if (context instanceof TransferView3) {
			host = (TransferView3) context;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentFundsTransferFrameBinding.inflate(inflater, container, false);
		// Arguments are read before setupViewModel because setTransferType passes transferType on
		// to the model.
		if (getArguments() != null) {
			Bundle arguments = getArguments();
			int seed = SeedProvider.nextInt();
			transferType = (BaseType) arguments.getSerializable(StringDecoderA.decodeMethodName("",
					(short) (~6081 & seed | ~seed & 0x17c1)));
		}
		setupViewModel();
		updateHeader();
		bindListeners();
		// Bound last, so the layout sees a model that already has its repositories and
		// description.
		binding.setViewModel(viewModel);
		return binding.getRoot();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// A QR-selected account left in AccountDialogFactory's static fields is applied on resume,
		// but only while its stored value reports a change.
		if (AccountDialogFactory.helper.isStoredValueChanged()) {
			String qrcode = AccountDialogFactory.selectedAccount;
			applyQrcodeAccount(qrcode);
		}
		viewModel.onConfirm();
	}
	
	/**
	 * Does nothing before setupViewModel has run; qrcodeAccount must not be null, since equals is
	 * called on it.
	 */
	public void applyQrcodeAccount(String qrcodeAccount) {
		if (viewModel != null) {
			short key = (short) (RandomSource.nextInt() ^ 0x6323);
			int[] codes = new int["".length()];
			CharIterator iterator = new CharIterator("");
			int index = 0;
			// Each code is shifted back by a KEY_TABLE entry mixed with key and index; (key &
			// index) + (key | index) equals key + index, so 6 and 3 give 2 + 7 = 9.
			while (iterator.hasNext()) {
				int ch = iterator.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromIndex(codec.toIndex(ch)
						- (StringDecoderS.KEY_TABLE[index % StringDecoderS.KEY_TABLE.length] ^ (key & index) + (key | index)));
				index = (index & 1) + (index | 1);
			}
			String value = new String(codes, 0, index);
			// Only a value that differs from the decoded one is copied into beneficiaryAccount,
			// and the static selection is then cleared.
			if (!qrcodeAccount.equals(value)) {
				viewModel.beneficiaryAccount.set(qrcodeAccount);
				AccountDialogFactory.selectedAccount = "";
			}
		}
	}
	
	private void setupViewModel() {
		// The activity's ViewModelProvider returns the same BalanceChecker instance to every
		// fragment of that activity, and it outlives this fragment's view.
		viewModel = new ViewModelProvider(requireActivity()).get(BalanceChecker.class);
		viewModel.setNavigator(this);
		viewModel.setContext(this.context);
		viewModel.setTransferType(transferType);
		viewModel.init();
		try {
			// The repository is created through a reflectively resolved factory
			int seed = KeySourceB.nextInt();
			// ~a & b | ~b & a is a ^ b, so the key is the seed XORed with a constant.
			short key = (short) (~-26578 & seed | ~seed & ~0x67d1);
			short offset = (short) (KeySourceB.nextInt() ^ 0xffff9f4e);
			int[] codes = new int["".length()];
			CharIterator iterator = new CharIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int ch = iterator.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toIndex(ch);
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// (sum & code) + (sum | code) is sum + code, so each character moves forward by
				// key + index + offset.
				codes[index] = codec.fromIndex((sum & code) + (sum | code) + offset);
				index++;
			}
			// Class.forName throws ClassNotFoundException for a name that does not resolve, and
			// sneakyThrow passes it on unchanged.
			Class<?> clazz = Class.forName(new String(codes, 0, index));
			int seed2 = SeedProviderE.nextInt();
			Class<?> parameterType = Class.forName(StringDecoderY.decodeStringA(
					"", (short) (~-10073 & seed2 | ~seed2 & ~0x2758),
					(short) (SeedProviderE.nextInt() ^ 0xfffff94b)));
			int seed3 = SeedProvider3.getSeedInt();
			// The factory takes one parameter of the decoded type; invoking it with a null target
			// requires a static method, and this fragment is the argument.
			Method method = clazz.getDeclaredMethod(StringDecoderB.decodeWithKey(
							"", (short) ((seed3 | 0x4e59) & (~seed3 | ~20057))),
					parameterType);
			try {
				method.setAccessible(true);
				dataSource = (ApiClient) method.invoke(null, this);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so callers see the factory's own exception.
				throw e.getCause();
			}
			// All three repositories reach the model before any sub-model is linked to it.
			viewModel.setFundsTransferRepository(dataSource);
			accountPickerState = new ExchangeRatesFetcher();
			viewModel.setExchangeRatesRepository(accountPickerState);
			selectionState = new TransferInAccountLoader();
			viewModel.setTransferInAccountNameRepository(selectionState);
			// Sub-models are also activity-scoped and are linked both ways: each one gets the
			// frame model, and the frame model gets it.
			switch (transferType) {
				case TransferToUCBAccount:
					transferToUcbViewModel = new ViewModelProvider(requireActivity()).get(TransferViewModel5.class);
					transferToUcbViewModel.setFrameViewModel(viewModel);
					viewModel.setUcbTransferViewModel(transferToUcbViewModel);
					break;
				case RealTimeLocalTransfer:
					realTimeViewModel = new ViewModelProvider(requireActivity()).get(TransferViewModel4.class);
					realTimeViewModel.setContext(this.context);
					realTimeViewModel.initialize();
					realTimeViewModel.setFrameViewModel(viewModel);
					// The agreement index is set to -1, outside any list position, before the
					// real-time model is attached.
					viewModel.selectedAgreementIndex.set(-1);
					viewModel.setFastPaymentTransferViewModel(realTimeViewModel);
					break;
				// Other types get no sub-model, which leaves both sub-model fields null.
				default:
					break;
			}
		} catch (Throwable throwable) {
			// Checked exceptions from reflection escape without being wrapped or declared.
			throw sneakyThrow(throwable);
		}
	}
	
	/**
	 * Puts the type's icon above the header text and sets the model's description; the Default
	 * type changes neither of them.
	 */
	private void updateHeader() {
		switch (transferType) {
			case TransferToUCBAccount:
				binding.tvTransferHeader.setCompoundDrawablesWithIntrinsicBounds(
						null, DrawableLoader.getDrawable(R.drawable.ucb_transfer), null, null);
				viewModel.description.set(getResources().getString(R.string.transfer_list_transfer_to_ucb_account));
				break;
			case RealTimeLocalTransfer:
				binding.tvTransferHeader.setCompoundDrawablesWithIntrinsicBounds(
						null, DrawableLoader.getDrawable(R.drawable.real_time), null, null);
				viewModel.description.set(getResources().getString(R.string.transfer_list_real_time_to_local_transfer));
				break;
			default:
				break;
		}
	}
	
	private void bindListeners() {
		// The child fragment is placed once per view creation: navigateBack does it for
		// TransferToUCBAccount and showError for RealTimeLocalTransfer.
		if (transferType == BaseType.TransferToUCBAccount) {
			navigateBack();
		}
		if (transferType == BaseType.RealTimeLocalTransfer) {
			showError();
		}
		binding.editTransferOutAccount.setExtraClickListener(new ActionClickListener9(this));
		// These callbacks go on observable fields of the activity-scoped model, which outlives
		// this view.
		viewModel.accountNumber.addOnPropertyChangedCallback(new CurrencyListCallback(this));
		viewModel.currency.addOnPropertyChangedCallback(new BindingPropertyCallback(this));
		binding.btnAccountCurrency.setExtraClickListener(new DialogClickListener4(this));
		viewModel.balanceText.addOnPropertyChangedCallback(new TransferAvailableCallback(this));
		viewModel.selectedCurrency.addOnPropertyChangedCallback(new EmptyPropertyCallback(this));
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears only this fragment's own ViewModelStore when its view is torn down.
		getViewModelStore().clear();
	}
	
	@Override
	public void navigateBack() {
		try {
			FragmentManager manager = getChildFragmentManager();
			TransferFragment5 fragment = TransferFragment5.Companion.create();
			int seed = SeedProvider.nextInt();
			int seed2 = SeedProvider.nextInt();
			Class<?> clazz = Class.forName(StringDecoderY.decodeStringA(
					"", (short) (~15849 & seed | ~seed & 0x3de9),
					(short) (~19695 & seed2 | ~seed2 & 0x4cef)));
			int seed3 = SeedProviderE.nextInt();
			Class<?> managerType = Class.forName(StringDecoderB.decodeWithKey(
					"", (short) (~-24662 & seed3 | ~seed3 & ~0x6055)));
			int seed4 = SeedProvider3.getSeedInt();
			int seed5 = SeedProvider3.getSeedInt();
			Class<?> fragmentType = Class.forName(StringDecoderF.decodeText(
					"", (short) ((seed4 | 0x5d62) & (~seed4 | ~23906)),
					(short) ((seed5 | 0x3816) & (~seed5 | ~14358))));
			short key = (short) (SeedProviderE.nextInt() ^ 0xffffe7d1);
			int seed6 = SeedProviderE.nextInt();
			// The lookup matches the exact parameter types (manager, fragment, int), so the
			// decoded type names must match the method's declaration.
			Method method = clazz.getDeclaredMethod(StringDecoderB.decodeWithOffset(
							"", key, (short) ((seed6 | 0xffffa9b2) & (~seed6 | ~-22094))),
					managerType,
					fragmentType,
					int.class);
			try {
				method.setAccessible(true);
				method.invoke(null, manager, fragment, R.id.transfer_content_frame);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public void showError() {
		try {
			// The real-time sub-model is reset before a new FastPaymentTransferFragment is placed;
			// this field is null unless transferType is RealTimeLocalTransfer.
			realTimeViewModel.reset();
			FragmentManager manager = getChildFragmentManager();
			FastPaymentTransferFragment fragment = new FastPaymentTransferFragment();
			int seed = SeedProvider3.getSeedInt();
			short key = (short) ((seed | 0x3ff9) & (~seed | ~16377));
			int seed2 = SeedProvider3.getSeedInt();
			short offset = (short) (~5085 & seed2 | ~seed2 & 0x13dd);
			int[] codes = new int["".length()];
			CharIterator iterator = new CharIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int ch = iterator.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toIndex(ch);
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codes[index] = codec.fromIndex(code - sum - offset);
				index++;
			}
			Class<?> clazz = Class.forName(new String(codes, 0, index));
			
			int seed3 = SeedProviderD.getSeedInt();
			short key2 = (short) ((seed3 | 0xffff94a3) & (~seed3 | ~-27485));
			int seed4 = SeedProviderD.getSeedInt();
			short offset2 = (short) ((seed4 | 0xffffd142) & (~seed4 | ~-11966));
			int[] codes2 = new int["".length()];
			CharIterator iterator2 = new CharIterator("");
			int index2 = 0;
			while (iterator2.hasNext()) {
				int ch = iterator2.next();
				CharCodec codec = CharCodec.of(ch);
				// (key2 & index2) + (key2 | index2) is key2 + index2, which is subtracted; the
				// same identity then adds offset2.
				int shifted = codec.toIndex(ch) - ((key2 & index2) + (key2 | index2));
				codes2[index2] = codec.fromIndex((shifted & offset2) + (shifted | offset2));
				int step = 1;
				while (step != 0) {
					int next = index2 ^ step;
					step = (index2 & step) << 1;
					index2 = next;
				}
			}
			Class<?> managerType = Class.forName(new String(codes2, 0, index2));
			
			int seed5 = KeySourceB.nextInt();
			short key3 = (short) ((seed5 | 0xfffff9ae) & (~seed5 | ~-1618));
			int[] codes3 = new int["".length()];
			CharIterator iterator3 = new CharIterator("");
			int index3 = 0;
			while (iterator3.hasNext()) {
				int ch = iterator3.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toIndex(ch);
				// sum starts as index3 ^ key3, and the carry loop adds code to it, giving code +
				// (index3 ^ key3).
				int sum = ~index3 & key3 | ~key3 & index3;
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				codes3[index3] = codec.fromIndex(sum);
				int step = 1;
				while (step != 0) {
					int next = index3 ^ step;
					step = (index3 & step) << 1;
					index3 = next;
				}
			}
			Class<?> fragmentType = Class.forName(new String(codes3, 0, index3));
			
			int seed6 = RandomSource3.getSeedInt();
			Method method = clazz.getDeclaredMethod(StringDecoderC.decode(
							"", (short) (~-30609 & seed6 | ~seed6 & ~0x7790),
							(short) (RandomSource3.getSeedInt() ^ 0xffffd064)),
					managerType,
					fragmentType,
					int.class);
			try {
				method.setAccessible(true);
				method.invoke(null, manager, fragment, R.id.transfer_content_frame);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// After the child fragment is installed, the model's currency index goes back to
			// TransferType's initial index.
			viewModel.currencyIndex.set(TransferType.instance.getInitialIndex());
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public void hideProgress() {
		// Passes the same out-account-not-found message as showNoAccount to openScreenA.
		openScreenA("", getString(R.string.transfer_out_account_not_found));
	}
	
	// the customer has no account to transfer from (BalanceAgreementCallback)
	@Override
	public void showNoAccount() {
		openScreenA("", getString(R.string.transfer_out_account_not_found));
	}
	
	// a message of the form's checks (BalanceChecker): the screen's message dialog
	@Override
	public void showMessage(String title, String message) {
		openScreenA(title, message);
	}
	
	@Override
	public void showContacts(List<String> currencyList) {
		try {
			Context context = requireContext();
			String title = getString(R.string.dialog_warring_title);
			String warning = getString(R.string.transfer_mcy_currency_warning_list);
			int seed = RandomSource.nextInt();
			// The list is joined with a separator decoded at call time; an empty currencyList
			// leaves the warning text on its own.
			String message = warning
					+ TextUtils.join(StringDecoderS.decodeFromConfig(
					"", (short) ((seed | 0x42e) & (~seed | ~1070))), currencyList.toArray());
			
			int seed2 = SeedProvider3.getSeedInt();
			Class<?> clazz = Class.forName(StringDecoderS.decodeWithTable(
					"", (short) ((seed2 | 0x6a8a) & (~seed2 | ~27274))));
			int seed3 = KeySourceC.nextInt();
			Class<?> contextType = Class.forName(StringDecoderA.decodeClassName(
					"", (short) (~24425 & seed3 | ~seed3 & 0x5f69)));
			
			int seed4 = SeedProviderE.nextInt();
			short key = (short) (~-3664 & seed4 | ~seed4 & ~0xe4f);
			int[] codes = new int["".length()];
			CharIterator iterator = new CharIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int ch = iterator.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toIndex(ch);
				short tableKey = StringDecoderS.KEY_TABLE[index % StringDecoderS.KEY_TABLE.length];
				// shift is 2·key + index, XORed with the table entry, and the sum identity then
				// adds it to the code.
				int shift = key + key + index;
				int mixed = ~shift & tableKey | ~tableKey & shift;
				codes[index] = codec.fromIndex((mixed & code) + (mixed | code));
				index++;
			}
			Class<?> titleType = Class.forName(new String(codes, 0, index));
			
			int seed5 = KeySourceB.nextInt();
			short key2 = (short) ((seed5 | 0xffff9062) & (~seed5 | ~-28574));
			int[] codes2 = new int["".length()];
			CharIterator iterator2 = new CharIterator("");
			int index2 = 0;
			while (iterator2.hasNext()) {
				int ch = iterator2.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toIndex(ch);
				int sum = key2 + key2;
				int carry = index2;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// Each character is shifted back by 2·key2 + index2.
				codes2[index2] = codec.fromIndex(code - sum);
				int step = 1;
				while (step != 0) {
					int next = index2 ^ step;
					step = (index2 & step) << 1;
					index2 = next;
				}
			}
			Class<?> messageType = Class.forName(new String(codes2, 0, index2));
			
			short key3 = (short) (RandomSource3.getSeedInt() ^ 0xffffc639);
			int[] codes3 = new int["".length()];
			CharIterator iterator3 = new CharIterator("");
			int index3 = 0;
			while (iterator3.hasNext()) {
				int ch = iterator3.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toIndex(ch);
				int doubled = key3 + key3;
				// The name gains 2·key3 + index3 per character; index3 steps by one through (i &
				// 1) + (i | 1), so 4 becomes 0 + 5 = 5.
				codes3[index3] = codec.fromIndex((doubled & index3) + (doubled | index3) + code);
				index3 = (index3 & 1) + (index3 | 1);
			}
			Method method = clazz.getDeclaredMethod(new String(codes3, 0, index3),
					contextType,
					titleType,
					messageType);
			
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(null, context, title, message);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			
			((Observable) result).subscribe(new CurrencyLoadObserver(this, currencyList));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public void showTransferDetails(TransferData data) {
		// Results reach the activity only through host, and this and the next two callbacks do
		// nothing when it is null.
		if (host != null) {
			host.showTransferData(data);
		}
	}
	
	@Override
	public void showFastPaymentDetails(FastPaymentData data) {
		if (host != null) {
			host.showFastPaymentResult(data);
		}
	}
	
	@Override
	public void showConfirmation() {
		if (host != null) {
			host.onTransferReset();
		}
	}
	
	/**
	 * Runs three no-argument reflective queries on dataSource. A non-null first result and a
	 * non-empty list from the second lead to a list dialog of the third result's accounts; every
	 * other outcome ends in hideProgress. For example, a non-null first result with an empty
	 * second list goes straight to hideProgress.
	 */
	private void showCurrencyPicker() throws Throwable {
		ApiClient client = this.dataSource;
		int seed = SeedProviderE.nextInt();
		Class<?> clazz = Class.forName(StringDecoderB.decodeWithOffset(
				"", (short) (~-11375 & seed | ~seed & ~0x2c6e),
				(short) (SeedProviderE.nextInt() ^ 0xffffdce3)));
		int seed2 = SeedProvider3.getSeedInt();
		// getMethod finds only public methods, inherited ones included, unlike the
		// getDeclaredMethod lookups elsewhere in the class.
		Method method = clazz.getMethod(StringDecoderA.decodeMethodName(
				"", (short) (~31628 & seed2 | ~seed2 & 0x7b8c)), new Class[0]);
		Object firstResult;
		try {
			method.setAccessible(true);
			firstResult = method.invoke(client, new Object[0]);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		
		if (firstResult != null) {
			ApiClient client1 = this.dataSource;
			Class<?> clazz1 = Class.forName(StringDecoderV.decodeString(
					"", (short) (RandomSource3.getSeedInt() ^ 0xffff820b)));
			Method method1 = clazz1.getMethod(StringDecoderS.decodeFromConfig(
					"", (short) (KeySourceB.nextInt() ^ 0xffffafa7)), new Class[0]);
			Object secondResult;
			try {
				method1.setAccessible(true);
				secondResult = method1.invoke(client1, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			
			// The second query must return a List; a null there throws NullPointerException.
			if (!((List) secondResult).isEmpty()) {
				Context context = this.context;
				ApiClient client2 = this.dataSource;
				int seed3 = SeedProvider.nextInt();
				short key = (short) (~14009 & seed3 | ~seed3 & 0x36b9);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toIndex(ch);
					int sum = key;
					int carry = index;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					codes[index] = codec.fromIndex(code - sum);
					int step = 1;
					while (step != 0) {
						int next = index ^ step;
						step = (index & step) << 1;
						index = next;
					}
				}
				Class<?> clazz2 = Class.forName(new String(codes, 0, index));
				
				short key2 = (short) (KeySourceC.nextInt() ^ 0x7cf5);
				int[] codes2 = new int["".length()];
				CharIterator iterator2 = new CharIterator("");
				int index2 = 0;
				while (iterator2.hasNext()) {
					int ch = iterator2.next();
					CharCodec codec = CharCodec.of(ch);
					codes2[index2] = codec.fromIndex(codec.toIndex(ch) - ((key2 | index2) & (~key2 | ~index2)));
					int step = 1;
					while (step != 0) {
						int next = index2 ^ step;
						step = (index2 & step) << 1;
						index2 = next;
					}
				}
				Method method2 = clazz2.getMethod(new String(codes2, 0, index2), new Class[0]);
				Object thirdResult;
				try {
					method2.setAccessible(true);
					thirdResult = method2.invoke(client2, new Object[0]);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				List accounts = (List) thirdResult;
				
				AccountListAdapter adapter = new AccountListAdapter(context, accounts, R.layout.dialog_normal_list_item);
				// The adapter starts on the model's selectedAccountIndex, so the current account
				// shows as selected.
				adapter.setSelectedPosition(viewModel.selectedAccountIndex.get());
				Context context1 = this.context;
				// PositionSetter is built with this fragment and passed to the dialog as its
				// listener.
				PositionSetter setter = new PositionSetter(this);
				
				int seed4 = KeySourceB.nextInt();
				short key3 = (short) ((seed4 | 0xffffe5c3) & (~seed4 | ~-6717));
				int[] codes3 = new int["".length()];
				CharIterator iterator3 = new CharIterator("");
				int index3 = 0;
				while (iterator3.hasNext()) {
					int ch = iterator3.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toIndex(ch);
					short tableKey = StringDecoderS.KEY_TABLE[index3 % StringDecoderS.KEY_TABLE.length];
					int sum = key3;
					// Starting sum and carry both at key3 doubles it, so the shift is (2·key3 +
					// index3) XORed with the table entry.
					int carry = key3;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					int shift = sum + index3;
					codes3[index3] = codec.fromIndex((~shift & tableKey | ~tableKey & shift) + code);
					int step = 1;
					while (step != 0) {
						int next = index3 ^ step;
						step = (index3 & step) << 1;
						index3 = next;
					}
				}
				Class<?> clazz3 = Class.forName(new String(codes3, 0, index3));
				
				int seed5 = SeedProvider3.getSeedInt();
				Class<?> contextType = Class.forName(StringDecoderS.decodeSimple(
						"", (short) (~19093 & seed5 | ~seed5 & 0x4a95)));
				
				short key4 = (short) (SeedProviderE.nextInt() ^ 0xffff8991);
				int[] codes4 = new int["".length()];
				CharIterator iterator4 = new CharIterator("");
				int index4 = 0;
				while (iterator4.hasNext()) {
					int ch = iterator4.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toIndex(ch);
					int sum = key4;
					int carry = key4;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// Here 2·key4 + index4 is added straight to each code, without a table entry.
					codes4[index4] = codec.fromIndex((sum & index4) + (sum | index4) + code);
					index4 = (index4 & 1) + (index4 | 1);
				}
				Class<?> adapterType = Class.forName(new String(codes4, 0, index4));
				
				int seed6 = KeySourceB.nextInt();
				int seed7 = KeySourceB.nextInt();
				Class<?> listenerType = Class.forName(StringDecoderT.decode(
						"", (short) ((seed6 | 0xffffff59) & (~seed6 | ~-167)),
						(short) ((seed7 | 0xffffa9d9) & (~seed7 | ~-22055))));
				
				int seed8 = RandomSource3.getSeedInt();
				int seed9 = RandomSource3.getSeedInt();
				Method method3 = clazz3.getDeclaredMethod(StringDecoderB.decodeWithShifts(
								"\n\f", (short) (~-16988 & seed8 | ~seed8 & ~0x425b),
								(short) ((seed9 | 0xffffa40d) & (~seed9 | ~-23539))),
						contextType,
						adapterType,
						listenerType);
				try {
					method3.setAccessible(true);
					method3.invoke(null, context1, adapter, setter);
					// Returning here keeps hideProgress for the cases where no dialog was opened.
					return;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		hideProgress();
	}
	
	@Override
	public void showProgress() {
		// Clears toAccount on the TransferToUCBAccount sub-model, which is null for the other
		// types.
		transferToUcbViewModel.toAccount.set("");
	}
	
	// loads the accounts to transfer from when none are loaded yet, as onResume does
	@Override
	public void refresh() {
		viewModel.onConfirm();
	}
	
	// the frame starts no work of its own; its model's requests end with the model
	@Override
	public void clearDisposables() {
	}
	
	/**
	 * Package-level bridge to the private showCurrencyPicker; the caller must handle its
	 * Throwable.
	 */
	static void invokeCurrencyPicker(TransferFragment transferFragment) throws Throwable {
		transferFragment.showCurrencyPicker();
	}
	
	/**
	 * Package-level read of the private model field; it returns null before setupViewModel has
	 * run.
	 */
	static BalanceChecker getViewModel(TransferFragment transferFragment) {
		return transferFragment.viewModel;
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
