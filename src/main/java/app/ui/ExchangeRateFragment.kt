/*
 * Shows a home page with a switcher of exchange-rate bars, an ad banner pager and shortcut
 * buttons. Each button press goes either to the host activity through PaymentView3 or to the
 * activity-scoped MarketingViewModel through requestAction. onAttach captures the host listener,
 * and onCreateView inflates the binding, wires the views and then subscribes to the view model's
 * LiveData. onViewCreated runs a domain verification lookup on Android 12 and later. While the
 * fragment is started, a Timer ticks every REFRESH_INTERVAL_MS. Class names, method names and
 * intent actions are rebuilt character by character from literals at runtime and then invoked
 * reflectively.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import kh.com.ucb.ebank.mobilebanking.R

class ExchangeRateFragment : ViewModelFragment<MarketingViewModel, MarketingListLoader>(), MessageCallback {

    /**
     * Assigned in onCreateView. Both setupViews and onCreateView dereference it with !!, so they
     * must only run after that assignment.
     */
    var binding: HomeMainPageBinding? = null
    /**
     * Assigned in setupViews. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: LoginCallbackHolder
    /**
     * A cancelled java.util.Timer cannot schedule again, so onStart creates a fresh one each time
     * instead of reusing this one.
     */
    private var refreshTimer: Timer? = null
    /**
     * Null when the host context does not implement PaymentView3. In that case every listener?.
     * call in the click handlers does nothing.
     */
    var listener: PaymentView3? = null

    companion object {
        /**
         * Used as both the initial delay and the period. With 3000, the first tick fires 3 s after
         * onStart and later ticks at 6 s, 9 s and so on.
         */
        const val REFRESH_INTERVAL_MS = 3000L

        // The click listener classes hand the home page's buttons on to these
        @JvmStatic fun forwardDetailClick(fragment: ExchangeRateFragment, view: View) = fragment.onDetailClick(fragment, view)
        @JvmStatic fun forwardRefreshClick(fragment: ExchangeRateFragment, view: View) = fragment.onMenuClick(fragment, view)
        @JvmStatic fun forwardFavoriteClick(fragment: ExchangeRateFragment, view: View) = fragment.onFavoriteClick(fragment, view)
        @JvmStatic fun forwardTransferClick(fragment: ExchangeRateFragment, view: View) = fragment.onTransferClick(fragment, view)
        @JvmStatic fun forwardEditClick(fragment: ExchangeRateFragment, view: View) = fragment.onEditClick(fragment, view)
        /**
         * Follows the same pattern as the forwarders above: onExpire leads to onShareClick, and
         * onViewCreatedClick below leads to onLocatorClick.
         */
        @JvmStatic fun onExpire(fragment: ExchangeRateFragment, view: View) = fragment.onShareClick(fragment, view)
        @JvmStatic fun forwardHistoryClick(fragment: ExchangeRateFragment, view: View) = fragment.onHistoryClick(fragment, view)
        @JvmStatic fun forwardChartClick(fragment: ExchangeRateFragment, view: View) = fragment.onChartClick(fragment, view)
        @JvmStatic fun forwardNoticeClick(fragment: ExchangeRateFragment, view: View) = fragment.onNoticeClick(fragment, view)
        @JvmStatic fun forwardInfoClick(fragment: ExchangeRateFragment, view: View) = fragment.onInfoClick(fragment, view)
        @JvmStatic fun forwardSettingsClick(fragment: ExchangeRateFragment, view: View) = fragment.onSettingsClick(fragment, view)
        @JvmStatic fun forwardCallClick(fragment: ExchangeRateFragment, view: View) = fragment.onCallClick(fragment, view)
        @JvmStatic fun onViewCreatedClick(fragment: ExchangeRateFragment, view: View) = fragment.onLocatorClick(fragment, view)

        // Decoded from an obfuscated literal when the class is loaded
        @JvmField
        val TAG: String = run {
            // Two 16-bit values derived from Tq.Tz feed the per-character shift below. toShort
            // keeps only the low 16 bits of each xor result.
            val base = (Tq.Tz() xor 0x5a2a).toShort()
            val step = (Tq.Tz() xor 0x4469).toShort()
            val codes = IntArray("".length)
            val reader = hg("")
            var index = 0
            // Runs while reader.pHm() reports more input. Each character's code is reduced by
            // (index * step + base) xor a key taken from UY.Tz. That key cycles through the array
            // by index modulo its size, so the shift differs at every position.
            while (reader.pHm()) {
                val ch = reader.gHm()
                val codec = kL.zz(ch)
                val key = UY.Tz[index % UY.Tz.size]
                codes[index] = codec.xhm(codec.phm(ch) - ((index * step + base) xor key.toInt()))
                index++
            }
            // String(int[], offset, count) treats the entries as Unicode code points and keeps
            // only the first index of them.
            String(codes, 0, index)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? PaymentView3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is not used; the view returned comes from the binding inflated
        // below.
        super.onCreateView(inflater, parent, savedInstanceState)
        
        val contentBinding = HomeMainPageBinding.inflate(inflater, parent, false)
        // Tying the binding to the view lifecycle stops layout LiveData bindings when the view is
        // destroyed, even while the fragment itself survives on the back stack.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        this.binding = contentBinding
        
        // setupViews needs the binding assigned just above and creates pagerAdapter, so it runs
        // before the observers are registered. LiveData delivers values only once
        // viewLifecycleOwner is started, so no observer fires before this method returns.
        setupViews()
        observeViewModel()
        
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkOpenDeepLink()
    }

    private fun setupViews() {
        val contentBinding = binding!!
        
        // The switcher calls this factory whenever it needs a child view, and each call inflates a
        // fresh rate bar.
        contentBinding.switcherExchangeRate.setFactory { createRateBarView(this) }
        // childFragmentManager scopes the banner pages to this fragment, so they are restored and
        // destroyed with it rather than with the activity.
        pagerAdapter = LoginCallbackHolder(childFragmentManager, this)
        contentBinding.pagerAdBanner.adapter = pagerAdapter
        contentBinding.pagerAdBanner.setListener(ScrollController(this))
        contentBinding.pagerAdBanner.addOnPageChangeListener(AdBannerPageChangeListener(this))
        
        // Both views are forced visible here, whatever visibility the layout declares.
        contentBinding.tvCards.visibility = View.VISIBLE
        contentBinding.tvLocator.visibility = View.VISIBLE
        
        // Three views (btnCards, tvLocator, tvTopUp) go to handlers that ask the view model for an
        // action; the rest go through the host listener. The mapping does not follow the names:
        // for example btnAccounts calls onMenuClick, btnTopUp calls onEditClick and tvTopUp calls
        // onCallClick.
        contentBinding.btnCards.setOnClickListener { onDetailClick(this, it) }
        contentBinding.btnAccounts.setOnClickListener { onMenuClick(this, it) }
        contentBinding.btnCheque.setOnClickListener { onFavoriteClick(this, it) }
        contentBinding.btnTransfer.setOnClickListener { onTransferClick(this, it) }
        contentBinding.btnTopUp.setOnClickListener { onEditClick(this, it) }
        contentBinding.btnFixedDeposit.setOnClickListener { onShareClick(this, it) }
        contentBinding.btnPrintedQr.setOnClickListener { onHistoryClick(this, it) }
        contentBinding.tvLocator.setOnClickListener { onLocatorClick(this, it) }
        contentBinding.tvRate.setOnClickListener { onChartClick(this, it) }
        contentBinding.tvMyQr.setOnClickListener { onNoticeClick(this, it) }
        contentBinding.tvContactUs.setOnClickListener { onInfoClick(this, it) }
        contentBinding.imgScan.setOnClickListener { onSettingsClick(this, it) }
        contentBinding.tvTopUp.setOnClickListener { onCallClick(this, it) }
    }

    private fun createRateBarView(fragment: ExchangeRateFragment): View {
        // Inflating with a null root ignores the layout params declared on the XML root. The
        // switcher applies its own params when it adds the view.
        return fragment.layoutInflater.inflate(R.layout.item_exchange_rate_bar, null)
    }

    private fun observeViewModel() {
        val viewModel = viewModel
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed. They are
        // therefore not duplicated when onCreateView runs again after a return from the back
        // stack.
        viewModel.selectedItem1.observe(viewLifecycleOwner, Observer(ViewFlipLambda(this)))
        viewModel.marketingList1.observe(viewLifecycleOwner, Observer(MarketingListCallback2(this)))
        viewModel.currentIndex1.observe(viewLifecycleOwner) { index -> }
        viewModel.errorFlag1.observe(viewLifecycleOwner) { error -> }
    }

    private fun checkOpenDeepLink() {
        // DomainVerificationManager exists only from API 31, so older devices skip the whole
        // lookup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val context = requireContext()

            // The verification manager is obtained through a reflectively resolved method
            val contextClass = Class.forName(
                wui.qz("", (cY.Tz() xor -20285).toShort(), (cY.Tz() xor -28310).toShort())
            )
            // Each code is lowered by (key + index) and then by offset, so consecutive characters
            // shift by one more at each step.
            val argType = Class.forName(run {
                val key = (Iu.Tz() xor 0x420f).toShort()
                val offset = (Iu.Tz() xor 0x5a63).toShort()
                val codes = IntArray("".length)
                val reader = hg("")
                var index = 0
                while (reader.pHm()) {
                    val ch = reader.gHm()
                    val codec = kL.zz(ch)
                    codes[index] = codec.xhm(codec.phm(ch) - (key + index) - offset)
                    index++
                }
                String(codes, 0, index)
            })
            // Built like the argument type above, except that offset is added instead of
            // subtracted.
            val managerMethodName = run {
                val key = (gx.Tz() xor -7101).toShort()
                val offset = (gx.Tz() xor -20058).toShort()
                val codes = IntArray("".length)
                val reader = hg("")
                var index = 0
                while (reader.pHm()) {
                    val ch = reader.gHm()
                    val codec = kL.zz(ch)
                    codes[index] = codec.xhm(codec.phm(ch) - (key + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            // getMethod finds only public methods, inherited ones included. It throws
            // NoSuchMethodException if the rebuilt name and argument type match none.
            val managerMethod = contextClass.getMethod(managerMethodName, argType)
            val managerResult = try {
                managerMethod.isAccessible = true
                // The manager's Class object is passed as the only argument. The result is then
                // cast to DomainVerificationManager, so any other return type throws
                // ClassCastException.
                managerMethod.invoke(context, DomainVerificationManager::class.java)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception the target method itself threw instead of the reflection
                // wrapper. A wrapper with no cause becomes a NullPointerException from !!.
                throw e.cause!!
            }
            val manager = managerResult as DomainVerificationManager

            // The package to query is read through another reflectively resolved method
            val packageClass = Class.forName(run {
                // Here each code is raised by key xor index, so the shift varies with position
                // rather than growing by one each step.
                val key = (Iu.Tz() xor 0x762f).toShort()
                val codes = IntArray("".length)
                val reader = hg("")
                var index = 0
                while (reader.pHm()) {
                    val ch = reader.gHm()
                    val codec = kL.zz(ch)
                    codes[index] = codec.xhm(codec.phm(ch) + (key.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            })
            val packageMethodName = run {
                // Here key, index, the character code and offset are all added together.
                val key = (Xq.Tz() xor -15569).toShort()
                val offset = (Xq.Tz() xor -30521).toShort()
                val codes = IntArray("".length)
                val reader = hg("")
                var index = 0
                while (reader.pHm()) {
                    val ch = reader.gHm()
                    val codec = kL.zz(ch)
                    codes[index] = codec.xhm(key + index + codec.phm(ch) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            // This method takes no arguments and is invoked on the context. Its result must be a
            // String for the query below.
            val packageMethod = packageClass.getMethod(packageMethodName)
            val targetPackage = try {
                packageMethod.isAccessible = true
                packageMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            // getDomainVerificationUserState throws PackageManager.NameNotFoundException for a
            // package it cannot find. A null result is absorbed by the safe calls below.
            val userState = manager.getDomainVerificationUserState(targetPackage as String)
            // State 1 is DomainVerificationUserState.DOMAIN_STATE_SELECTED, so only hosts the user
            // chose for this app remain. For example, {a=1, b=2, c=0} becomes {a=1}.
            val selectedHosts = userState?.hostToStateMap?.filterValues { it == 1 }
            selectedHosts?.isEmpty()
        }
    }

    override fun onStart() {
        super.onStart()
        refreshTimer = Timer()
        // TimerTaskRunner runs on the Timer's own background thread, not the main thread.
        refreshTimer?.schedule(
            TimerTaskRunner(this),
            REFRESH_INTERVAL_MS,
            REFRESH_INTERVAL_MS
        )
        // Refreshes at once so the first data does not wait for the 3 s initial delay.
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling drops all future ticks; a tick already running still finishes.
        refreshTimer?.cancel()
    }

    /**
     * Fills one rate bar created by createRateBarView. If the view lacks any of these ids, the
     * text assignment on that view fails.
     */
    fun bindRate(view: View, rate: CurrencyRate) {
        val tvCurrency = view.findViewById<TextView>(R.id.tv_currency)
        val tvBuy = view.findViewById<TextView>(R.id.tv_buy)
        val tvSell = view.findViewById<TextView>(R.id.tv_sell)
        
        tvCurrency.text = rate.currency
        tvCurrency.background = DrawableLoader.load(R.drawable.rec_white_corner_stroke)

        // Both rates are formatted by reflectively resolved static methods
        val buyRate = rate.buyRate
        // The formatter class and argument type are resolved again every time a bar is bound;
        // nothing is cached between calls.
        val buyFormatterClass = Class.forName(vui.gz("", (Iu.Tz() xor 0x21f6).toShort()))
        val buyArgType = Class.forName(run {
            // Each code is lowered by three times key plus index.
            val key = (Kq.Tz() xor 0x5937).toShort()
            val codes = IntArray("".length)
            val reader = hg("")
            var index = 0
            while (reader.pHm()) {
                val ch = reader.gHm()
                val codec = kL.zz(ch)
                codes[index] = codec.xhm(codec.phm(ch) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        })
        // getDeclaredMethod finds methods of any visibility declared on that class itself, but not
        // inherited ones. Setting isAccessible below lets invoke reach a private one.
        val buyFormatMethod = buyFormatterClass.getDeclaredMethod(
            UY.Tz("", (Kq.Tz() xor 0x4d42).toShort()),
            buyArgType
        )
        val buyText = try {
            buyFormatMethod.isAccessible = true
            // A null receiver means the method must be static; an instance method would throw
            // NullPointerException.
            buyFormatMethod.invoke(null, buyRate)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null or non-String result makes this cast throw.
        tvBuy.text = buyText as String

        val sellRate = rate.sellRate
        val sellFormatterClass = Class.forName(oui.Yz("", (cY.Tz() xor -5034).toShort()))
        val sellArgType = Class.forName(wui.xz("", (Mq.Tz() xor 0x264b).toShort()))
        val sellMethodName = run {
            // Each code is lowered by twice key plus index.
            val key = (Xq.Tz() xor -3553).toShort()
            val codes = IntArray("".length)
            val reader = hg("")
            var index = 0
            while (reader.pHm()) {
                val ch = reader.gHm()
                val codec = kL.zz(ch)
                codes[index] = codec.xhm(codec.phm(ch) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        // The same lookup rules as for the buy formatter apply: declared methods only, invoked
        // statically.
        val sellFormatMethod = sellFormatterClass.getDeclaredMethod(sellMethodName, sellArgType)
        val sellText = try {
            sellFormatMethod.isAccessible = true
            sellFormatMethod.invoke(null, sellRate)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        tvSell.text = sellText as String
    }

    override fun onMessage(message: String?) {
        // A null or empty message is ignored. Any other message is parsed as a URI, and
        // startActivity throws ActivityNotFoundException if no app handles the rebuilt action with
        // that URI.
        if (message.isNullOrEmpty()) return
        var uri = Uri.parse(message)
        var intent = Intent(
            Uui.Fz("", (Kq.Tz() xor 0x732b).toShort(), (Kq.Tz() xor 0x3ad0).toShort()),
            uri
        )
        startActivity(intent)
    }

    override fun createViewModel(): MarketingViewModel {
        val activity = requireActivity()
        // Scoped to the activity, so other fragments using this provider with the same activity
        // get the same MarketingViewModel. The instance also survives this fragment being
        // recreated.
        return ViewModelProvider(activity).get(MarketingViewModel::class.java)
    }

    private fun onDetailClick(fragment: ExchangeRateFragment, view: View) {
        // onCallClick and onLocatorClick send the same request; each click builds a new
        // BakongInfoCallback holding this fragment.
        fragment.viewModel.requestAction(BakongInfoCallback(fragment))
    }

    private fun onMenuClick(fragment: ExchangeRateFragment, view: View) {
        // This handler and the ones below it ignore both arguments and only forward to the host
        // listener, if there is one.
        listener?.onMenuClick()
    }

    private fun onFavoriteClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onFavoriteClick()
    }

    private fun onTransferClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onTransferClick()
    }

    private fun onEditClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onEditClick()
    }

    private fun onShareClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onShareClick()
    }

    private fun onHistoryClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onHistoryClick()
    }

    private fun onChartClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onChartClick()
    }

    private fun onNoticeClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onNoticeClick()
    }

    private fun onInfoClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onInfoClick()
    }

    private fun onSettingsClick(fragment: ExchangeRateFragment, view: View) {
        listener?.onSettingsClick()
    }

    private fun openExternalApp(fragment: ExchangeRateFragment, view: View) {
        val context = fragment.requireContext()

        // The value appended to the link is read through a reflectively resolved method
        val contextClass = Class.forName(wui.Rz("", (cY.Tz() xor -9884).toShort()))
        val nameMethod = contextClass.getMethod(
            lui.kz("", (gx.Tz() xor -7224).toShort(), (gx.Tz() xor -31112).toShort())
        )
        val nameResult = try {
            nameMethod.isAccessible = true
            nameMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val name = nameResult as String

        val prefix = wui.uz("", (Iu.Tz() xor 0x3d42).toShort(), (Iu.Tz() xor 0x3719).toShort())
        val uri = Uri.parse(StringBuilder(prefix).append(name).toString())
        val action = run {
            val key = (Xq.Tz() xor -4891).toShort()
            val codes = IntArray("".length)
            val reader = hg("")
            var index = 0
            while (reader.pHm()) {
                val ch = reader.gHm()
                val codec = kL.zz(ch)
                codes[index] = codec.xhm(key + key + key + index + codec.phm(ch))
                index++
            }
            String(codes, 0, index)
        }
        val intent = Intent(action, uri)
        fragment.requireActivity().startActivity(intent)
    }

    private fun onCallClick(fragment: ExchangeRateFragment, view: View) {
        fragment.viewModel.requestAction(BakongInfoCallback(fragment))
    }

    private fun onLocatorClick(fragment: ExchangeRateFragment, view: View) {
        fragment.viewModel.requestAction(BakongInfoCallback(fragment))
    }
}
