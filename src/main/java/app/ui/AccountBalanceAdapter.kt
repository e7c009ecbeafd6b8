/*
 * Shows one row per account with its formatted balance and currency flag, and reports taps on
 * active rows. Rows are bound from accountList, which the accounts setter refills wholesale.
 * onBindViewHolder styles each row by the account's inactive flag and formats the working balance
 * through a static method looked up by reflection. It also attaches a ClickHandler6 holding the
 * adapter and the row position. The companion's onItemClick, given that adapter and position,
 * reads accountType, accountNo and listener at tap time, so those fields must be set before a tap
 * is handled.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.balance.data.MCYAccountInfo

class AccountBalanceAdapter : RecyclerView.Adapter<ChequeItemViewHolder>() {

    /**
     * Backing list; the accounts property exposes this same instance, so the adapter keeps one
     * list and refills it in place.
     */
    private var accountList: MutableList<MCYAccountInfo> = mutableListOf()

    var accounts: MutableList<MCYAccountInfo>
        get() = accountList
        set(value) {
            // Refills in place and then calls notifyDataSetChanged, so every bound row is rebound;
            // no per-item diff is computed.
            accountList.clear()
            accountList.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * accountType and accountNo play no part in binding; they are only passed on to
     * listener.onReport when an active row is tapped.
     */
    var accountType = 0

    var accountNo = ""

    /**
     * Stays null until set; taps are then dropped without effect because onItemClick calls it
     * through ?.
     */
    var listener: ReflectiveInvoker7? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeItemViewHolder {
        return ChequeItemViewHolder(
            BalanceMultiCurrencyItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = accounts.count()

    override fun onBindViewHolder(holder: ChequeItemViewHolder, position: Int) = with(holder.binding) {

        // Both branches set the same four properties, so a recycled view never keeps the styling
        // of the account it showed before.
        if (!accountList[position].inactive) {
            holder.binding.root.setBackgroundColor(Color.TRANSPARENT)
            holder.binding.txvExchangeRateCurrency.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorPrimary))
            holder.binding.textBalance.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorPrimary))
            holder.binding.txtInactive.visibility = View.GONE
        } else {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.gray_BEBEBE))
            holder.binding.txvExchangeRateCurrency.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.gray_B0B0B0))
            holder.binding.textBalance.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.gray_B0B0B0))
            holder.binding.txtInactive.visibility = View.VISIBLE
        }

        val currency = CurrencyUtils.currencyFormat(accounts[position].currency)

        val workingBalance = accounts[position].workingBalance
        // Decode the obfuscated class name, then format the balance through reflection.
        val stream = StreamKey.value()
        // The and/or/inv mix is the exclusive or of stream with 0x698a, truncated to 16 bits and
        // sign-extended back to Int.
        val classKey = ((27018.inv() and stream) or (stream.inv() and 0x698a)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted back by index xor classKey (the and/or/inv form is
            // exclusive or), so the offset changes from one position to the next.
            codes[index] = codec.encode(codec.decode(codePoint) - ((index.inv() and classKey) or (classKey.inv() and index)))
            // (index and 1) + (index or 1) equals index + 1, because a and b plus a or b is a + b;
            // e.g. index 4 gives 0 + 5 = 5. After the loop, index is the count of code points
            // written and serves as the String length.
            index = (index and 1) + (index or 1)
        }
        val formatterClass = Class.forName(String(codes, 0, index))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(LiteralCipher.decode("", (OffsetKey.value() xor 0xfffff9d3.toInt()).toShort()))
        )
        val arguments = arrayOf<Any?>(workingBalance)
        val methodKey = StreamKey.value()
        val formatMethod = formatterClass.getDeclaredMethod(
            ScrambleTable.decode("", ((methodKey or 0x32b1) and (methodKey.inv() or 12977.inv())).toShort()),
            *parameterTypes
        )
        // invoke gets null as receiver, so the method must be static; InvocationTargetException
        // wraps whatever the method threw, and the catch rethrows that inner exception instead.
        val result = try {
            formatMethod.isAccessible = true
            formatMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws if the method returns null or anything other than a String.
        val balance = result as String

        val separatorKey = ShiftKey.value()
        val balanceText =
            "$currency${TextCipher.decode("", ((separatorKey or 0xfffff208.toInt()) and (separatorKey.inv() or (-3576).inv())).toShort())}$balance"
        val balSpan = SpannableString(balanceText)

        // All three spans cover the last two characters of balanceText; for a 12-character text
        // that is indices 10 until 12. They shrink those characters to 80 percent, colour them to
        // match the row state and make them bold.
        balSpan.setSpan(RelativeSizeSpan(0.8f), balanceText.length - 2, balanceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        balSpan.setSpan(
            ForegroundColorSpan(
                DrawableLoader.resolveColor(
                    if (!accounts[position].inactive) R.color.colorPrimary
                    else R.color.gray_B0B0B0
                )
            ),
            balanceText.length - 2,
            balanceText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        balSpan.setSpan(StyleSpan(Typeface.BOLD), balanceText.length - 2, balanceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.textBalance.text = balSpan
        // Uniform auto-size lets the balance text scale to fit its view.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.binding.textBalance, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        holder.binding.txvExchangeRateCurrency.text = accounts[position].currency


        // Flags skip Glide's disk cache but may come from its memory cache; if the currency flag
        // fails to load, the error drawable is loaded instead.
        Glide.with(holder.itemView.context)
            .load(CurrencyUtils.currencyFlag(accounts[position].currency))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false))
            .error(
                Glide
                    .with(holder.itemView.context)
                    .load(R.drawable.android_ic_country_flag_error)
            ).into(holder.binding.imgCountryIcon)

        // The position is captured at bind time, and onItemClick later uses it to index into the
        // list.
        holder.binding.root.setOnClickListener(ClickHandler6(this@AccountBalanceAdapter, position))
    }

    companion object {
        // a row's click (ClickHandler6): an active account's currency goes to the listener
        @JvmStatic
        fun onItemClick(adapter: AccountBalanceAdapter, position: Int, view: View?) {
            // Inactive rows are drawn, but their taps are not reported.
            if (!adapter.accountList[position].inactive)
                adapter.listener?.onReport(adapter.accountType, adapter.accountNo, adapter.accounts[position].currency)
        }
    }
}
