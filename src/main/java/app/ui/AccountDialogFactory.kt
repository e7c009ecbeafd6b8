/*
 * Shows a list of transfer types in a RecyclerView and routes each row to a navigation call on a
 * TransferQrView listener. The adapter calls back into bindView, which compares the row's item
 * name against labels fetched from string resources through reflection. Those labels, the argument
 * keys and the reflected class and method names are all computed at runtime by decodeString or the
 * other decoders from seed values. The onAttach step reads the activity's account list into two
 * flags before onViewCreated sets up the list. onViewCreated may also pass the TrueMoney values
 * stored by newInstance to the listener once, then overwrite entries in the arguments bundle.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * Walks the encoded string code point by code point and maps every code through [transform],
 * which receives the code and its position.
 */
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized to the char count, which is at least the number of code points, so it
    // cannot overflow; index counts the code points produced, and String(codes, 0, index) drops
    // any unused slots.
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // The transform works on the codec's code for the point, not on the raw code point, and
        // the same codec converts the result back. The index is the position among code points,
        // not the char offset.
        codes[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

class AccountDialogFactory : BaseMessageFragment(), ViewBinder2<ContextViewModel<*>> {

    /**
     * Both flags keep their false default when the attaching context is not a HomeActivity.
     */
    var hasAccounts = false
    var hasUsdAccount = false

    private var adapter: TransferListAdapter2? = null
    var binding: FragmentTransferListBinding? = null

    /**
     * Every navigation call goes through this field with ?., so a null listener makes rows and
     * messages do nothing.
     */
    var listener: TransferQrView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_list, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        listener?.let { view ->
            val base = (DeltaSeed.value() xor 0x76ac).toShort().toInt()
            val step = (DeltaSeed.value() xor 0x56ad).toShort().toInt()
            view.showError(decodeString("") { code, index -> code - (base xor (index * step)) })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeActivity) {
            // The ViewModel is scoped to the activity, so this reads the same account list that
            // HomeActivity holds; get() may return null.
            val accountsData = ViewModelProvider(requireActivity())[MainHomeViewModel::class.java].accountList.get()
            // A null list falls back to -1, so it counts like an empty one: 2 accounts give true,
            // 0 or null give false.
            hasAccounts = (accountsData?.accounts?.size ?: -1) > 0
            // Counts the accounts whose currency is USD, with the same -1 fallback when the list
            // is missing.
            hasUsdAccount = (accountsData?.accounts?.filter {
                it.money.getCurrencyEnumType() == CurrencyEnumType.USD
            }?.size ?: -1) > 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setupRecyclerView(root.context)
            notifyListener()
        }
    }

    private fun setupRecyclerView(context: Context) {
        // Registering this fragment as the adapter's viewBinder is what routes row binding to
        // bindView below.
        adapter = TransferListAdapter2(context).apply { viewBinder = this@AccountDialogFactory }
        binding?.transferList?.layoutManager = LinearLayoutManager(context)
        binding?.transferList?.adapter = adapter
    }

    private fun notifyListener() {
        // A null arguments bundle yields null, which fails the == true check, as does a missing
        // key, because getBoolean returns false.
        if (readBooleanArg() == true) {
            listener?.apply {
                showResultMessage(readBooleanArg(), readStringArg().orEmpty(), readOptionalString().orEmpty(), readSecondStringArg().orEmpty())
            }
            // Runs only after the listener has been given the values, so the bundle still holds
            // them while showResultMessage is called.
            resetArguments()
        }
    }

    /**
     * Only TransferItemModel rows are handled. Every label is fetched again by reflection on each
     * call, the checks run in order, the first equal label wins, and a name that matches none does
     * nothing.
     */
    override fun bindView(view: View?, i: Int, model: ContextViewModel<*>?) {
        when (model) {
            is TransferItemModel -> {
                val value = model.itemName.getValue()
                when {
                    value == ucbAccountLabel() -> listener?.openTransferToUcbAccount()
                    value == localBankLabel() -> listener?.openTransferToLocalBank()
                    // Passes the shared companion field selectedAccount rather than a value read
                    // from this instance's arguments.
                    value == localTransferLabel() -> listener?.openTransferDialog(
                        selectedAccount,
                        readBooleanArg(),
                        readStringArg().orEmpty(),
                        readOptionalString().orEmpty(),
                        readSecondStringArg().orEmpty()
                    )
                    value == internationalTransferLabel() -> {
                        // Uses the flag set in onAttach; without a USD account the user gets a
                        // message instead of the international screen.
                        if (hasUsdAccount) {
                            listener?.openInternationalTransfer()
                        } else {
                            showNoUsdAccountMessage()
                        }
                    }
                }
            }
        }

    }

    /** Calls a string getter taking a resource id on the shared context through reflection. */
    private fun invokeStringGetter(owner: Class<*>, methodName: String, resId: Int): String? {
        // getMethod finds only public methods, inherited ones included, and the primitive int
        // parameter selects the overload that takes a resource id.
        val method: Method = owner.getMethod(methodName, Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            method.invoke(hostContext, resId)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException lets the caller see the exception the getter
            // itself threw.
            throw e.cause!!
        }
        // A non-String result would make this cast throw ClassCastException.
        return result as String?
    }

    private fun ucbAccountLabel(): String? {
        // The class and method names are both computed from seeds on each call, while the resource
        // id is fixed for each label.
        val owner = Class.forName(TableDecoder.decode("", (DeltaSeed.value() xor 0x40e7).toShort()))
        val base = (AlphaSeed.value() xor 0x1fff).inv().toShort().toInt()
        val methodName = decodeString("") { code, index -> code - (base xor index) }
        return invokeStringGetter(owner, methodName, R.string.transfer_list_transfer_to_ucb_account)
    }

    private fun localBankLabel(): String? {
        val key = (EtaSeed.value() xor 0x48c7).toShort().toInt()
        // Each character's offset combines a repeating key table entry with key + key + index, so
        // the offset depends on the position.
        val owner = Class.forName(decodeString("") { code, index ->
            val tableKey = TableDecoder.keyTable[index % TableDecoder.keyTable.size].toInt()
            (tableKey xor (key + key + index)) + code
        })
        val methodName = TableDecoder.decodeAlternate("", (DeltaSeed.value() xor 0x6ffc).toShort())
        return invokeStringGetter(owner, methodName, R.string.transfer_list_transfer_to_local_bank)
    }

    private fun localTransferLabel(): String? {
        val owner = Class.forName(OffsetDecoder.decode("", (BetaSeed.value() xor 0x1f73).inv().toShort()))
        val methodName = MixDecoder.decode(
            "",
            (EpsilonSeed.value() xor 0x1d7).inv().toShort(),
            (EpsilonSeed.value() xor 0x28b6).inv().toShort()
        )
        return invokeStringGetter(owner, methodName, R.string.text_transferlist_local_transfer)
    }

    private fun internationalTransferLabel(): String? {
        val base = (ZetaSeed.value() xor 0x562e).toShort().toInt()
        val step = (ZetaSeed.value() xor 0x6d3a).toShort().toInt()
        val owner = Class.forName(decodeString("") { code, index ->
            val tableKey = TableDecoder.keyTable[index % TableDecoder.keyTable.size].toInt()
            ((base + base + index * step) xor tableKey) + code
        })
        val offset = (GammaSeed.value() xor 0x20ab).toShort().toInt()
        val shift = (GammaSeed.value() xor 0x19a4).toShort().toInt()
        val methodName = decodeString("") { code, index -> code - (offset + index) - shift }
        return invokeStringGetter(owner, methodName, R.string.transfer_list_international_transfers)
    }

    /** Shows the "no USD account" message through a static factory looked up by reflection. */
    private fun showNoUsdAccountMessage() {
        // requireView throws IllegalStateException when the fragment has no view; here it is
        // reached from bindView, while rows are shown.
        val activityContext = requireView().context
        val message = resources.getString(R.string.credit_card_have_no_usd_account)
        val base = (GammaSeed.value() xor 0x2ba8).toShort().toInt()
        val shift = (GammaSeed.value() xor 0x6fd6).toShort().toInt()
        val owner = Class.forName(decodeString("") { code, index -> code - (base + index) + shift })
        // getDeclaredMethod needs the exact parameter types, so all three are resolved by name
        // before the lookup.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(ShiftDecoder.decode("", (AlphaSeed.value() xor 0x707d).inv().toShort()))
        parameterTypes[1] = Class.forName(
            SpanDecoder.decode(
                "",
                (BetaSeed.value() xor 0x78ea).inv().toShort(),
                (BetaSeed.value() xor 0x5d93).inv().toShort()
            )
        )
        val key = (DeltaSeed.value() xor 0x771a).toShort().toInt()
        val step = (DeltaSeed.value() xor 0x35e1).toShort().toInt()
        parameterTypes[2] = Class.forName(decodeString("") { code, index -> ((index * step) xor key) + code })
        // The arguments must line up with parameterTypes: the activity context first, then a
        // literal string, then the localized message.
        val callArguments = arrayOf<Any?>(activityContext, "", message)
        val method: Method = owner.getDeclaredMethod(
            PairDecoder.decode("", (GammaSeed.value() xor 0x6034).toShort()),
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            // A null receiver means the looked-up method is invoked as a static method.
            method.invoke(null, *callArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    companion object {
        /**
         * The field is static, so every instance shares it, and it is read when the local transfer
         * row is chosen.
         */
        @JvmField
        var selectedAccount = ""

        @JvmField
        var ratio: Double = 0.0

        @JvmField
        val helper = FragmentFactory3()

        @JvmField
        val argumentKeyA: String = run {
            val base = (AlphaSeed.value() xor 0x53).inv().toShort().toInt()
            val step = (AlphaSeed.value() xor 0x2304).inv().toShort().toInt()
            decodeString("") { code, index -> code - (base + index) - step }
        }
        private val argumentKeyB: String = run {
            val base = (BetaSeed.value() xor 0x3458).inv().toShort().toInt()
            val shift = (BetaSeed.value() xor 0xc3ac).toShort().toInt()
            decodeString("") { code, index -> code - (base + index) + shift }
        }
        private val argumentKeyC: String = ShiftDecoder.decode("", (BetaSeed.value() xor 0x6399).inv().toShort())
        private val argumentKeyD: String = run {
            val base = (BetaSeed.value() xor 0x7e40).inv().toShort().toInt()
            val shift = (BetaSeed.value() xor 0xa935).toShort().toInt()
            decodeString("") { code, index -> base + index + code + shift }
        }
        private val argumentKeyE: String = ShiftDecoder.decodeStepped(
            "",
            (BetaSeed.value() xor 0x7689).inv().toShort(),
            (BetaSeed.value() xor 0x3b3e).inv().toShort()
        )

        @JvmField
        var labelA = ""

        @JvmField
        var labelB = ""

        @JvmField
        var labelC = ""

        @JvmField
        var labelD = ""

        /** The transfer-type list for [account], with the TrueMoney fields that its result message shows. */
        fun newInstance(
            account: String,
            trueMoneyIsShow: Boolean?,
            trueMoneyPhoneNumber: String,
            trueMoneyAmount: String,
            trueMoneyAmountCurrency: String,
            listener: TransferQrView
        ): AccountDialogFactory = AccountDialogFactory().apply {
            // Each value gets its own key; a null trueMoneyIsShow is stored as false.
            arguments = Bundle().apply {
                putString(argumentKeyA, account)
                putBoolean(argumentKeyB, trueMoneyIsShow == true)
                putString(argumentKeyC, trueMoneyPhoneNumber)
                putString(argumentKeyD, trueMoneyAmount)
                putString(argumentKeyE, trueMoneyAmountCurrency)
            }
            // The listener lives only in this field, not in the bundle, so an instance the system
            // recreates from its arguments has a null listener.
            this.listener = listener
        }

        /**
         * getBoolean returns false for a missing key, so this yields null only when the fragment
         * has no arguments.
         */
        private fun AccountDialogFactory.readBooleanArg(): Boolean? = arguments?.getBoolean(argumentKeyB)

        /**
         * These getters return null for a missing key, which callers turn into an empty string
         * with orEmpty().
         */
        private fun AccountDialogFactory.readStringArg(): String? = arguments?.getString(argumentKeyC)

        private fun AccountDialogFactory.readOptionalString(): String? = arguments?.getString(argumentKeyD)

        private fun AccountDialogFactory.readSecondStringArg(): String? = arguments?.getString(argumentKeyE)
    }

    /**
     * Writes one false and three null values into the existing bundle, computing each key again on
     * every call.
     */
    private fun resetArguments() {
        arguments?.let { args ->
            val base = (AlphaSeed.value() xor 0xeba1).toShort().toInt()
            args.putBoolean(decodeString("") { code, index -> base + index + code }, false)
        }
        arguments?.let { args ->
            val mask = (AlphaSeed.value() xor 0xd09b).toShort().toInt()
            val step = (AlphaSeed.value() xor 0x42d).inv().toShort().toInt()
            args.putString(decodeString("") { code, index -> code - ((index * step) xor mask) }, null)
        }
        arguments?.putString(
            PairDecoder.decodePair(
                "",
                (EpsilonSeed.value() xor 0x7962).inv().toShort(),
                (EpsilonSeed.value() xor 0x2512).inv().toShort()
            ),
            null
        )
        arguments?.let { args ->
            val base = (ZetaSeed.value() xor 0x6e7).toShort().toInt()
            // The key is built from base * 3 + index added to each code, so every character has a
            // different offset.
            args.putString(decodeString("") { code, index -> base * 3 + index + code }, null)
        }
    }
}
