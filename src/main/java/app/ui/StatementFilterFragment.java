/*
 * A fragment that shows the statement filter frame. onCreateView inflates and binds the layout,
 * binds an activity-scoped view model, and places a FilterFragment child into a container by
 * calling a static method that is located by reflection. onViewCreated gives the apply button a
 * ConfirmClickListener3. The static onApplyClicked leads to applyFilter, which copies the child's
 * filter info into HomeActivity's filter view model, hides the filter, and notifies the listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class StatementFilterFragment extends BaseFragment2 {

    /**
     * Computed once, in the static initializer below.
     */
    public static final String tag;
    private StatementFilterFrameBinding2 binding;

    private DrawStateCallback listener;
    /**
     * The child filter page. It is created on first attach and reused when the view is recreated,
     * and applyFilter reads its view model.
     */
    FilterFragment filterState;

    private StatementFilterFrameViewModel viewModel;

    static {
        // The key comes from two source calls. Each character becomes its offset plus twice the
        // key plus its position.
        int seed = EntropySource.nextInt();
        int mask = seed ^ 0x5e8fc7a0;
        short key = (short) (mask ^ NoiseSource.nextInt());
        int[] tagChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            tagChars[length] = mapper.fromOffset(key + key + length + offset);
            length++;
        }
        tag = new String(tagChars, 0, length);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned arguments bundle is not used.
        getArguments();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container, as onCreateView must return the root view
        // for the fragment system to add.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_normal_statement_filter_frame, container,false));
        // The view model is bound before the child is attached, and both happen before the root
        // view is returned.
        bindViewModel();
        attachChildFrame();
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    public void setListener(DrawStateCallback listener) {
        this.listener = listener;
    }

    private void bindViewModel() {
        // Scoped to the activity, so fragments of the same activity share this instance.
        viewModel = new ViewModelProvider(requireActivity()).get(StatementFilterFrameViewModel.class);
        binding.setViewModel(viewModel);
    }

    private void attachChildFrame() {
        try {
            // Keeping an existing instance preserves the filter state the child already holds.
            if (filterState == null) {
                filterState = new FilterFragment();
            }
            FragmentManager childFragmentManager = getChildFragmentManager();
            FilterFragment add = filterState;
            // The class holding the attach method, and its first parameter type, are loaded by
            // names decoded with keys from SeedProvider3 and SeedSource.
            int seed = SeedProvider3.getSeedInt();
            short mask = (short) (~27411 & seed | ~seed & 27411);
            Class<?> clazz = Class.forName(StringDeobfuscator.deobfuscate("", mask,
                    (short) (SeedProvider3.getSeedInt() ^ 12526)));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(StringDescrambler.descramble("",
                    (short) (SeedSource.nextInt3() ^ 0xffffe2cc), (short) (SeedSource.nextInt3() ^ 42544)));

            // Decode the fragment class name
            int seed4 = SeedProvider3.getSeedInt();
            short mask2 = (short) (~18384 & seed4 | ~seed4 & 18384);
            int seed5 = SeedProvider3.getSeedInt();
            short mask3 = (short) (~19453 & seed5 | ~seed5 & 19453);
            int[] fragmentClassChars = new int["".length()];
            StringCursor fragmentCursor = new StringCursor("");
            int fragmentLength = 0;
            while (fragmentCursor.hasNext()) {
                int codePoint = fragmentCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                fragmentClassChars[fragmentLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (mask2 + fragmentLength) - mask3);
                fragmentLength++;
            }
            parameterTypes[1] = Class.forName(new String(fragmentClassChars, 0, fragmentLength));
            // The method looked up must take the two decoded types followed by an int. It receives
            // the child fragment manager, the filter fragment and the container id.
            parameterTypes[2] = int.class;
            Object[] arguments = {childFragmentManager, add, com.google.android.material.R.id.container};

            // Decode the name of the method that adds the fragment
            short nameKey = (short) (RandomSource.nextInt2() ^ 3984);
            short nameShift = (short) (RandomSource.nextInt2() ^ 3652);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                methodChars[methodLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (nameKey + methodLength) + nameShift);
                methodLength++;
            }
            Method a = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                a.setAccessible(true);
                // A null receiver means the method must be static. The cause of an
                // InvocationTargetException is rethrown so callers see the original exception.
                a.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            // rethrow sends any Throwable, checked ones included, out of this method unwrapped.
            throw rethrow(throwable);
        }

    }

    private void bindClickListeners() {
        binding.applyFrame.setOnClickListener(new ConfirmClickListener3(this));
    }


    private void applyFilter() {
        // Does nothing unless the host activity is a HomeActivity.
        if (!(getActivity() instanceof HomeActivity)) {
            return;
        }

        // Both the listener and the child must exist; otherwise the click has no effect.
        if (listener != null && filterState != null) {
            ((HomeActivity)getActivity()).getFilterViewModel()
                    .setFilterInfo(filterState.getViewModel().buildFilterInfo());

            //Close Statement filter
            ((HomeActivity)getActivity()).getFilterViewModel()
                    .setStatementFilterVisible(false);

            // The listener is notified only after the filter info is stored and the filter is
            // hidden.
            listener.onStop();
        }
    }

    // The filter page shows its progress on the host activity, as the other pages do (BaseMessageFragment).
    public void showProgressbar() {
        ((ProgressView2) requireActivity()).showProgressbar();
    }

    /**
     * The host activity must implement ProgressView2, or the cast throws ClassCastException.
     */
    public void hideProgressbar() {
        ((ProgressView2) requireActivity()).hideProgressbar();
    }

    /**
     * A static entry point into the private applyFilter for code in this package.
     */
    static void onApplyClicked(StatementFilterFragment fragment) {
        fragment.applyFilter();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
