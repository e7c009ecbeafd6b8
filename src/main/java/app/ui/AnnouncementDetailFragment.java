/*
 * Shows a pager of announcements, starting on a page index passed in the fragment arguments. The
 * announcement list is taken from the announcement manager when the fragment is built. During
 * onCreateView the page index and the list size go into an activity-scoped CounterViewModel.
 * onViewCreated then builds the pager from that view model's count, so the view model must be
 * bound before the pager is set up. The previous, next and page-change listeners each receive this
 * fragment, and both static keys are filled once by the class initializer.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class AnnouncementDetailFragment extends BaseFragment2 {
    public static String argumentKey;
    public static String bundleKey;
    public int initialPage;

    // Both keys are decoded when the class is loaded.
    static {
        argumentKey = "";
        bundleKey = "";
        int seed = DecodeSeed.value();
        int seed2 = DecodeSeed.value();
        argumentKey = StringDecoder.decode("", (short) ((seed | 0xffffc239) & (~seed | ~-15815)),
                (short) (~-20067 & seed2 | ~seed2 & ~0x4e62));
        int offsetSeed = DecodeOffset.value();
        // The expression keeps the seed bits where the constant is 0 and flips them where it is 1,
        // so offset is the seed XOR the constant; mask on the next lines is formed the same way.
        short offset = (short) (~19745 & offsetSeed | ~offsetSeed & 0x4d21);
        int maskSeed = DecodeOffset.value();
        short mask = (short) ((maskSeed | 0x3fd6) & (~maskSeed | ~16342));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each pass adds offset and the index with an XOR-and-carry loop, then adds the
            // character code, then adds mask, since (x & m) + (x | m) equals x + m; for offset 3
            // at index 2 the loop gives 3^2=1 with carry 4, then 1^4=5 with carry 0, so the sum is
            // 5.
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + code;
            codes[index] = codec.fromCode((shifted & mask) + (shifted | mask));
            index++;
        }
        bundleKey = new String(codes, 0, index);
    }

    List<AnnouncementItem> announcementList;
    private AnnouncementPagerAdapter pagerAdapter;

    AnnouncementDetailBinding binding;
    CounterViewModel viewModel;

    public AnnouncementDetailFragment() {
        // The list is captured once at construction; its size becomes the view model limit and it
        // is the pager's data source.
        announcementList = ((AnnouncementManager)ServiceLocator.create(ServiceKeys.ANNOUNCEMENT_MANAGER)).getAnnouncementData().getAnnouncementList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so with no page index the pager
            // opens at position 0.
            initialPage = getArguments().getInt(argumentKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_announcement_detail, container, false));
        initViewModel();
        bindViewModel(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager();
        setupListeners();
    }

    private void initViewModel() {
        // The provider is keyed to the activity, so every fragment of that activity asking for
        // CounterViewModel shares this instance and its count and limit.
        viewModel = new ViewModelProvider(requireActivity()).get(CounterViewModel.class);
    }

    private void bindViewModel(AnnouncementDetailBinding binding) {
        binding.setModel(viewModel);
        // count is overwritten with initialPage each time the view is created, replacing any value
        // another fragment left in the shared view model.
        viewModel.limit.set(announcementList.size());
        viewModel.count.set(initialPage);
    }

    private void setupPager() {
        pagerAdapter = new AnnouncementPagerAdapter(getChildFragmentManager(), announcementList);
        binding.viewPager.setAdapter(pagerAdapter);
        // Reads the count set in bindViewModel, so this must run after onCreateView.
        binding.viewPager.setCurrentItem(viewModel.count.get());
    }

    private void setupListeners() {
        binding.previousImage.setOnClickListener(new PageResetListener(this));
        binding.nextImage.setOnClickListener(new ReflectiveNavClickListener(this));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener2(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
