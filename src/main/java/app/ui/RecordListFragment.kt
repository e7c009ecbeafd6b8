/*
 * Shows a list of statement transactions under a row of four filter chips, and rearranges those
 * chips when they stop fitting. onCreateView inflates the binding, then bindListeners wires the
 * chips, the toggle button, a global layout listener and the list, and observeViewModel pushes
 * each non-null transactions value into the adapter. On layout passes the listener compares a
 * height estimate with the scroll view's height, flips isExpanded and calls one of two refresh
 * methods. Both refresh methods edit one shared ConstraintSet and animate it onto the chip layout.
 * Chip clicks set the view-model's errorMessage and call applyCheckState.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo
import kotlin.math.roundToInt

class RecordListFragment : BaseFilterFragment<StatementViewModel2, ChequeServiceImpl>() {
    lateinit var binding: BaseStatementFilterBinding
    /**
     * Cloned from layoutChipStatus once in bindListeners, then edited in place by both refresh
     * methods, so each call builds on links left by earlier calls; for example
     * refreshExpandedLayout's else branch leaves chipCleared wherever refreshCompactLayout last
     * put it.
     */
    private val constraints = ConstraintSet()
    val adapter = StatementAdapter()

    /**
     * Written only by OptionsLayoutListener, which sets it before calling a refresh method; the
     * refresh methods read it to choose their branch, so the new value decides the layout.
     */
    var isExpanded = false

    /**
     * A provider scoped to the activity returns the instance the activity already holds, so
     * repeated calls and other fragments of the same activity get the same StatementViewModel2.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity()).get(StatementViewModel2::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded; the binding root returned below is
        // what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate this data binding layout
        binding = BaseStatementFilterBinding.inflate(inflater, container, false)

        // Set the lifecycle owner to the lifecycle of the view
        binding.lifecycleOwner = viewLifecycleOwner

        // Connect the view-model to the data variable
        // in the layout. This allows to access its data.
        binding.viewModel = createViewModel()

        // Must come after the binding is assigned, since both calls read the lateinit binding and
        // would throw if it were unset.
        bindListeners()

        observeViewModel()

        return binding.root
    }

    private fun bindListeners() {
        // Clone the ConstraintLayout
        constraints.clone(binding.layoutChipStatus)

        binding.btnChequeStatusRotation.setOnClickListener(ToggleClickListener(this))
        binding.chipAll.setOnClickListener(OptionOneClickListener(this))
        binding.chipDeposited.setOnClickListener(OptionTwoClickListener(this))
        binding.chipCleared.setOnClickListener(OptionThreeClickListener(this))
        binding.chipReturned.setOnClickListener(OptionFourClickListener(this))

        // Runs after layout passes of the whole tree, including passes caused by the listener's
        // own constraint changes; the listener ignores passes where the state has not changed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(OptionsLayoutListener(this))

        with(binding.recyclerDeposited) {
            // Tells RecyclerView that content changes do not alter its own size, so it skips
            // re-measuring itself on each setItems.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside with(...) a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@RecordListFragment.adapter
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
        })

        // Show the loaded transactions in the list
        viewModel.transactions.observe(viewLifecycleOwner, Observer {
            // A null emission leaves the current list unchanged.
            it?.let { transactions ->
                adapter.setItems(transactions)
            }
        })
    }

    /**
     * Update constraints while in expanded mode
     */
    fun refreshExpandedLayout() {
        // When called from OptionsLayoutListener the flag has just been set to false, so the else
        // branch runs and only chipReturned is moved.
        if (isExpanded) {
            // Put optionThree on optionOne's row, after optionTwo
            constraints.connect(
                binding.chipCleared.id,
                ConstraintSet.TOP,
                binding.chipAll.id,
                ConstraintSet.TOP,
                0
            )

            // The 10 dp gap goes through dpToPx and is rounded, because ConstraintSet margins are
            // whole pixels; a result of 27.5 becomes 28.
            constraints.connect(
                binding.chipCleared.id,
                ConstraintSet.START,
                binding.chipDeposited.id,
                ConstraintSet.END,
                dpToPx(10f, requireContext()).roundToInt()
            )

            // Without an end link chipCleared is anchored only at its start, so it sits right
            // after chipDeposited instead of being centred between two anchors.
            constraints.clear(
                binding.chipCleared.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.chipCleared.id,
                ConstraintSet.BOTTOM,
                binding.chipAll.id,
                ConstraintSet.BOTTOM,
                0
            )

            // Put optionFour on the same row, after optionThree
            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.TOP,
                binding.chipAll.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.START,
                binding.chipCleared.id,
                ConstraintSet.END,
                dpToPx(10f, requireContext()).roundToInt()
            )

            // Tied both to chipCleared's end and to the parent's end, chipReturned is placed
            // between those two anchors rather than flush against chipCleared.
            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                dpToPx(10f, requireContext()).roundToInt()
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.BOTTOM,
                binding.chipAll.id,
                ConstraintSet.BOTTOM,
                0
            )
        } else {
            // Put optionFour on optionOne's row, after optionThree
            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.TOP,
                binding.chipAll.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.START,
                binding.chipCleared.id,
                ConstraintSet.END,
                dpToPx(10f, requireContext()).roundToInt()
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                dpToPx(10f, requireContext()).roundToInt()
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.BOTTOM,
                binding.chipAll.id,
                ConstraintSet.BOTTOM,
                0
            )
        }

        // Animate with the default AutoTransition
        TransitionManager.beginDelayedTransition(binding.layoutChipStatus)

        // Apply the ConstraintSet changes with the transition
        constraints.applyTo(binding.layoutChipStatus)
    }

    /**
     * Update constraints while in non expanded mode
     */
    fun refreshCompactLayout() {
        // When called from OptionsLayoutListener the flag has just been set to true, so this
        // branch runs: chipCleared drops to a second row under chipAll and chipReturned follows
        // it.
        if (isExpanded) {
            // Move optionThree to a new row below optionOne
            constraints.connect(
                binding.chipCleared.id,
                ConstraintSet.TOP,
                binding.chipAll.id,
                ConstraintSet.BOTTOM,
                dpToPx(10f, requireContext()).roundToInt()
            )

            constraints.connect(
                binding.chipCleared.id,
                ConstraintSet.START,
                binding.chipAll.id,
                ConstraintSet.START,
                0
            )

            // Clearing the end side keeps chipCleared aligned to chipAll's start rather than
            // centred across the row.
            constraints.clear(
                binding.chipCleared.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.chipCleared.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            // Keep optionFour on optionThree's row
            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.TOP,
                binding.chipCleared.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.START,
                binding.chipCleared.id,
                ConstraintSet.END,
                dpToPx(10f, requireContext()).roundToInt()
            )

            // Removes the link to the parent's end that refreshExpandedLayout sets, so
            // chipReturned stays beside chipCleared.
            constraints.clear(
                binding.chipReturned.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.BOTTOM,
                binding.chipCleared.id,
                ConstraintSet.BOTTOM,
                0
            )
        } else {
            // Move optionFour to a new row below optionOne
            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.TOP,
                binding.chipAll.id,
                ConstraintSet.BOTTOM,
                dpToPx(10f, requireContext()).roundToInt()
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.START,
                binding.chipAll.id,
                ConstraintSet.START,
                0
            )

            constraints.clear(
                binding.chipReturned.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.chipReturned.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
        }

        // Animate with the default AutoTransition
        TransitionManager.beginDelayedTransition(binding.layoutChipStatus)

        // Apply the ConstraintSet changes with the transition
        constraints.applyTo(binding.layoutChipStatus)
    }

    /**
     * Checks the given option and unchecks the others
     */
    fun applyCheckState(option: CheckableOption) {
        // Each chip is compared with option, so exactly one chip ends up checked when option is
        // one of the four, and all four are unchecked for any other object.
        binding.chipAll.isChecked = (binding.chipAll == option)
        binding.chipDeposited.isChecked = (binding.chipDeposited == option)
        binding.chipCleared.isChecked = (binding.chipCleared == option)
        binding.chipReturned.isChecked = (binding.chipReturned == option)
    }

    companion object {
        // the filter bar's buttons (their click listener classes run the click guards first): the filter
        // opens the cheque enquiry dialog (as a finished load does), submit hands the chosen filter to the
        // host, clear and cancel reset it there
        @JvmStatic
        fun onFilterClick(fragment: RecordListFragment, view: View) = fragment.activateLoadedFlag()

        @JvmStatic
        fun onSubmitClick(fragment: RecordListFragment, view: View) {
            // A null filter value is replaced by a default FilterInfo(), and nothing is sent when
            // no listener is set.
            fragment.listener?.onFilterChanged(fragment.viewModel.filterInfo.value ?: FilterInfo())
        }

        @JvmStatic
        fun onClearClick(fragment: RecordListFragment, view: View) {
            fragment.listener?.onFilterReset()
        }

        @JvmStatic
        fun onCancelClick(fragment: RecordListFragment, view: View) {
            // Cancel calls the same host callback as clear, so the host receives the same reset
            // for both.
            fragment.listener?.onFilterReset()
        }

        private class OptionsLayoutListener(private val fragment: RecordListFragment) :
            OnGlobalLayoutListener {
            /**
             * Adds the toggle button height, nine divider heights and the first two chips'
             * heights, then compares the total with the scroll view's height. With 48 + 9×1 + 32 +
             * 32 = 121 px against a 100 px scroll view the row counts as expandable, so a false
             * flag becomes true and refreshCompactLayout runs. Once the total fits again, a true
             * flag becomes false and refreshExpandedLayout runs. Only a change of state triggers a
             * refresh.
             */
            override fun onGlobalLayout() {
                // Check the size of the RadioGroup
                val isExpanded =
                    fragment.binding.btnChequeStatusRotation.height + (fragment.binding.viewDividerStatus.height * 9) + fragment.binding.chipAll.height + fragment.binding.chipDeposited.height
                val isExpandable =
                    isExpanded > fragment.binding.scrollviewHorizontal.height

                if (isExpandable) {
                    // Need to collapse or expand?
                    if (!fragment.isExpanded) {
                        // Set before the refresh call because refreshCompactLayout reads the flag
                        // to choose its branch.
                        fragment.isExpanded = true

                        // Update the view layout
                        fragment.refreshCompactLayout()
                    }
                } else {
                    // Need to collapse or expand?
                    if (fragment.isExpanded) {
                        // Set before the call so refreshExpandedLayout takes its else branch.
                        fragment.isExpanded = false

                        // Update the view layout
                        fragment.refreshExpandedLayout()
                    }
                }
            }
        }

        private class ToggleClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                // Flip the state, an unset value counts as false
                val value = !(fragment.viewModel.loading.value ?: false)
                // Assigning value on a MutableLiveData must happen on the main thread, which is
                // where click callbacks run.
                fragment.viewModel.loading.value = value
            }
        }

        private class OptionOneClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                // chipAll sets a fixed empty message, while the other three chips set text
                // returned by a decode call.
                fragment.viewModel.errorMessage.value = ""
                fragment.applyCheckState(fragment.binding.chipAll)
            }
        }

        private class OptionTwoClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                val seed = KeyIndex.current()
                // Both short arguments are XORs. Because 11345 is 0x2c51, (seed or 0x2c51) and
                // (seed.inv() or 11345.inv()) equals seed xor 0x2c51. The second argument reads
                // KeyIndex through a separate call. toShort() keeps only the low 16 bits of each
                // result.
                fragment.viewModel.errorMessage.value = StringCipher.decode(
                    "",
                    ((seed or 0x2c51) and (seed.inv() or 11345.inv())).toShort(),
                    (KeyIndex.current() xor 0x376d).toShort()
                )
                fragment.applyCheckState(fragment.binding.chipDeposited)
            }
        }

        private class OptionThreeClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                val first = (KeyShift.current() xor 0x1a3d).toShort()
                val seed = KeyShift.current()
                // Because 23778 is 0x5ce2, the third argument (23778.inv() and seed) or
                // (seed.inv() and 0x5ce2) equals seed xor 0x5ce2. The second argument, first,
                // comes from its own KeyShift.current() call.
                fragment.viewModel.errorMessage.value = TextCipher.decode(
                    "",
                    first,
                    ((23778.inv() and seed) or (seed.inv() and 0x5ce2)).toShort()
                )
                fragment.applyCheckState(fragment.binding.chipCleared)
            }
        }

        private class OptionFourClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                val first = KeyMask.current()
                val second = KeyMask.current()
                // Both arguments are XORs written out in long form: the first equals first xor
                // 0x14f8 (5368), the second equals second xor 0x4ef7 (20215). Each result is
                // narrowed to a Short.
                fragment.viewModel.errorMessage.value = StringCipher.reveal(
                    "",
                    ((5368.inv() and first) or (first.inv() and 0x14f8)).toShort(),
                    ((second or 0x4ef7) and (second.inv() or 20215.inv())).toShort()
                )
                fragment.applyCheckState(fragment.binding.chipReturned)
            }
        }
    }
}
