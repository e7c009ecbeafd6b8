/*
 * Shows one marketing banner image. onCreate reads an ad type and an optional serialized marketing
 * item from the fragment arguments, and onCreateView inflates fragment_ad_item through data
 * binding. onViewCreated then attaches the activity-scoped ToggleViewModel and calls loadAd, which
 * picks one of three Glide loads based on whether an item was passed and on the view model's
 * enabled flag. Listener classes reach the private item and loaders through the static access
 * helpers, so the binding and view model must already exist when they call in.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.homeMainPage.data.GetMarketingListResponse;

public class AdBannerItemFragment extends Fragment {

    /**
     * Set in onCreateView; loadAd, the image loaders and the click binders all dereference it, so
     * they must not run before the view exists.
     */
    FragmentAdItemBinding binding;
    ToggleViewModel viewModel;
    MessageCallback navigator;
    /**
     * Stays null when the fragment has no arguments or the key is absent, which sends loadAd to
     * the default image.
     */
    private GetMarketingListResponse.MarketingList marketingItem;
    public static final String DECODED_A;
    public static final String DECODED_B;

    /**
     * Stays 0 when arguments are absent or lack the key.
     */
    int adType = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The second argument of getInt is the fallback, so a missing key leaves adType at 0.
            adType = getArguments().getInt(StringDecoderB.decodeXor("", (short)(SeedProviderE.nextInt() ^ -10442)), 0);
            Bundle arguments = getArguments();
            // rebuilds the argument key character by character from seeded shifts
            short keySeed = (short) (SeedProvider.nextInt() ^ 30424);
            int[] keyChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int ch = iterator.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.getShiftCount(ch);
                // The amount removed grows with the position and counts the seed twice, so the
                // same source character decodes differently at each index.
                keyChars[index] = codec.decode(code - (keySeed + keySeed + index));
                index++;
            }
            // getSerializable returns null for a missing key, which leaves marketingItem null.
            marketingItem = (GetMarketingListResponse.MarketingList) arguments.getSerializable(new String(keyChars, 0, index));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passes false for attachToRoot, because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ad_item, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The view model has to be bound first, because loadAd reads viewModel.enabled.
        bindViewModel(binding);
        loadAd();
    }

    private void bindViewModel(FragmentAdItemBinding binding) {

        // Scoped to the activity, so every banner fragment in that activity shares one
        // ToggleViewModel and its enabled and loading fields.
        viewModel = new ViewModelProvider(requireActivity()).get(ToggleViewModel.class);
        binding.setViewModel(viewModel);
    }

    public void setNavigator(MessageCallback navigator) {

        this.navigator = navigator;
    }

    public void loadAd() {

        // There are three outcomes: no item shows android_ad3, an item with enabled false loads
        // the remote picture, and an item with enabled true shows image_not_found and gets the
        // fallback click handler.
        if(marketingItem != null){
            if(!viewModel.enabled.get()){
                loadRemoteImage();
            }else{
                loadFallbackImage();
            }
        }else {
            loadDefaultImage();
        }
    }

    private void loadRemoteImage(){
        // Loading is raised before the request starts, and GlideImageListener gets this fragment
        // so it can act on the outcome.
        viewModel.loading.set(true);
        // Disk caching is off and memory caching stays on, so the picture is fetched again after
        // the in-memory copy is evicted; a failed load shows image_not_found in adImage.
        Glide.with(this)
                .load(marketingItem.getPictureURL())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false))
                .listener(new GlideImageListener(this))
                .error(Glide.with(this).load(R.drawable.image_not_found))
                .into(binding.adImage);
    }

    private void loadDefaultImage(){
        Glide.with(this).load(R.drawable.android_ad3).into(binding.adImage);
    }

    private void loadFallbackImage(){
        Glide.with(this).load(R.drawable.image_not_found).into(binding.adImage);
        // Replaces any click listener set earlier on adImage.
        bindFallbackClick();
    }

    private void bindClickListener(String url){
        // Replaces any earlier listener with one that carries this fragment and the given URL.
        binding.adImage.setOnClickListener(new UrlOpenClickListener(this, url));
    }

    private void bindFallbackClick(){
        binding.adImage.setOnClickListener(new ClickDelegate5(this));
    }

    // used by the listener classes to reach private members
    static GetMarketingListResponse.MarketingList accessMarketingItem(AdBannerItemFragment fragment) {
        return fragment.marketingItem;
    }

    static void accessLoadRemoteImage(AdBannerItemFragment fragment) {
        fragment.loadRemoteImage();
    }

    static void accessBindFallbackClick(AdBannerItemFragment fragment) {
        fragment.bindFallbackClick();
    }

    static void accessBindClickListener(AdBannerItemFragment fragment, String url) {
        fragment.bindClickListener(url);
    }

    static {
        // rebuilds the first constant character by character from seeded shifts
        short shiftSeed = (short) (SeedProviderD.getSeedInt() ^ 0xffffd614);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.getShiftCount(ch);
            // Unlike the key in onCreate, this adds the seed only once per character.
            decoded[index] = codec.decode(code - (shiftSeed + index));
            index++;
        }
        // Both static finals must be assigned before this initializer ends: DECODED_B here and
        // DECODED_A just below.
        DECODED_B = new String(decoded, 0, index);
        int keySeed = SeedProviderD.getSeedInt() ^ 0x83d0166e;
        // Two seed sources and a constant combine into the short key passed to decodeXor.
        DECODED_A = StringDecoder.decodeXor("", (short) (keySeed ^ SeedProviderE.nextInt()));
    }
}
