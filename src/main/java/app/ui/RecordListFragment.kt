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
import kotlin.math.roundToInt

class RecordListFragment : BaseFilterFragment<StatementViewModel2, ChequeState>() {
    private lateinit var binding: BaseStatementFilterBinding
    private val constraints = ConstraintSet()
    private val adapter = StatementAdapter()

    private var expanded = false

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(StatementViewModel2::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate this data binding layout
        binding = BaseStatementFilterBinding.inflate(inflater, container, false)

        // Set the lifecycle owner to the lifecycle of the view
        binding.lifecycleOwner = viewLifecycleOwner

        // Connect the view-model to the data variable
        // in the layout. This allows to access its data.
        binding.viewModel = createViewModel()

        bindListeners()

        observeViewModel()

        return binding.root
    }

    private fun bindListeners() {
        // Clone the ConstraintLayout
        constraints.clone(binding.constraintLayout)

        binding.clearButton.setOnClickListener(ToggleClickListener(this))
        binding.optionOne.setOnClickListener(OptionOneClickListener(this))
        binding.optionTwo.setOnClickListener(OptionTwoClickListener(this))
        binding.optionThree.setOnClickListener(OptionThreeClickListener(this))
        binding.optionFour.setOnClickListener(OptionFourClickListener(this))

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(OptionsLayoutListener(this))

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(ctx)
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
            it?.let { transactions ->
                adapter.submitList(transactions)
            }
        })
    }

    /**
     * Update constraints while in expanded mode
     */
    private fun updateExpandedLayout() {
        if (expanded) {
            // Put optionThree on optionOne's row, after optionTwo
            constraints.connect(
                binding.optionThree.id,
                ConstraintSet.TOP,
                binding.optionOne.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.optionThree.id,
                ConstraintSet.START,
                binding.optionTwo.id,
                ConstraintSet.END,
                10f.dp(ctx).roundToInt()
            )

            constraints.clear(
                binding.optionThree.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.optionThree.id,
                ConstraintSet.BOTTOM,
                binding.optionOne.id,
                ConstraintSet.BOTTOM,
                0
            )

            // Put optionFour on the same row, after optionThree
            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.TOP,
                binding.optionOne.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.START,
                binding.optionThree.id,
                ConstraintSet.END,
                10f.dp(ctx).roundToInt()
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                10f.dp(ctx).roundToInt()
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.BOTTOM,
                binding.optionOne.id,
                ConstraintSet.BOTTOM,
                0
            )
        } else {
            // Put optionFour on optionOne's row, after optionThree
            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.TOP,
                binding.optionOne.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.START,
                binding.optionThree.id,
                ConstraintSet.END,
                10f.dp(ctx).roundToInt()
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                10f.dp(ctx).roundToInt()
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.BOTTOM,
                binding.optionOne.id,
                ConstraintSet.BOTTOM,
                0
            )
        }

        // Animate with the default AutoTransition
        TransitionManager.beginDelayedTransition(binding.constraintLayout)

        // Apply the ConstraintSet changes with the transition
        constraints.applyTo(binding.constraintLayout)
    }

    /**
     * Update constraints while in non expanded mode
     */
    private fun updateCompactLayout() {
        if (expanded) {
            // Move optionThree to a new row below optionOne
            constraints.connect(
                binding.optionThree.id,
                ConstraintSet.TOP,
                binding.optionOne.id,
                ConstraintSet.BOTTOM,
                10f.dp(ctx).roundToInt()
            )

            constraints.connect(
                binding.optionThree.id,
                ConstraintSet.START,
                binding.optionOne.id,
                ConstraintSet.START,
                0
            )

            constraints.clear(
                binding.optionThree.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.optionThree.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            // Keep optionFour on optionThree's row
            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.TOP,
                binding.optionThree.id,
                ConstraintSet.TOP,
                0
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.START,
                binding.optionThree.id,
                ConstraintSet.END,
                10f.dp(ctx).roundToInt()
            )

            constraints.clear(
                binding.optionFour.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.BOTTOM,
                binding.optionThree.id,
                ConstraintSet.BOTTOM,
                0
            )
        } else {
            // Move optionFour to a new row below optionOne
            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.TOP,
                binding.optionOne.id,
                ConstraintSet.BOTTOM,
                10f.dp(ctx).roundToInt()
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.START,
                binding.optionOne.id,
                ConstraintSet.START,
                0
            )

            constraints.clear(
                binding.optionFour.id,
                ConstraintSet.END
            )

            constraints.connect(
                binding.optionFour.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
        }

        // Animate with the default AutoTransition
        TransitionManager.beginDelayedTransition(binding.constraintLayout)

        // Apply the ConstraintSet changes with the transition
        constraints.applyTo(binding.constraintLayout)
    }

    /**
     * Checks the given option and unchecks the others
     */
    private fun updateCheckStates(option: CheckableOption) {
        binding.optionOne.isChecked = (binding.optionOne == option)
        binding.optionTwo.isChecked = (binding.optionTwo == option)
        binding.optionThree.isChecked = (binding.optionThree == option)
        binding.optionFour.isChecked = (binding.optionFour == option)
    }

    companion object {
        private class OptionsLayoutListener(private val fragment: RecordListFragment) :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Check the size of the RadioGroup
                val isExpanded =
                    fragment.binding.clearButton.height + (fragment.binding.divider.height * 9) + fragment.binding.optionOne.height + fragment.binding.optionTwo.height
                val isExpandable =
                    isExpanded > fragment.binding.radioGroup.height

                if (isExpandable) {
                    // Need to collapse or expand?
                    if (!fragment.expanded) {
                        fragment.expanded = true

                        // Update the view layout
                        fragment.updateCompactLayout()
                    }
                } else {
                    // Need to collapse or expand?
                    if (fragment.expanded) {
                        fragment.expanded = false

                        // Update the view layout
                        fragment.updateExpandedLayout()
                    }
                }
            }
        }

        private class ToggleClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                // Flip the state, an unset value counts as false
                val value = !(fragment.viewModel.loading.value ?: false)
                fragment.viewModel.loading.value = value
            }
        }

        private class OptionOneClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                fragment.viewModel.errorMessage.value = ""
                fragment.updateCheckStates(fragment.binding.optionOne)
            }
        }

        private class OptionTwoClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                val seed = KeyIndex.current()
                fragment.viewModel.errorMessage.value = StringCipher.decode(
                    "",
                    ((seed or 0x2c51) and (seed.inv() or 11345.inv())).toShort(),
                    (KeyIndex.current() xor 0x376d).toShort()
                )
                fragment.updateCheckStates(fragment.binding.optionTwo)
            }
        }

        private class OptionThreeClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                val first = (KeyShift.current() xor 0x1a3d).toShort()
                val seed = KeyShift.current()
                fragment.viewModel.errorMessage.value = TextCipher.decode(
                    "",
                    first,
                    ((23778.inv() and seed) or (seed.inv() and 0x5ce2)).toShort()
                )
                fragment.updateCheckStates(fragment.binding.optionThree)
            }
        }

        private class OptionFourClickListener(private val fragment: RecordListFragment) : View.OnClickListener {
            override fun onClick(v: View) {
                val first = KeyMask.current()
                val second = KeyMask.current()
                fragment.viewModel.errorMessage.value = StringCipher.reveal(
                    "",
                    ((5368.inv() and first) or (first.inv() and 0x14f8)).toShort(),
                    ((second or 0x4ef7) and (second.inv() or 20215.inv())).toShort()
                )
                fragment.updateCheckStates(fragment.binding.optionFour)
            }
        }
    }
}
