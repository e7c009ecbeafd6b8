/*
 * Shows a list of merchants in a recycler view and forwards clicks on them to a view model shared
 * with the activity. The view is inflated and the view model wired in onCreateView; onResume then
 * pushes the fragment arguments into the view model, which calls back through showList and
 * onRefreshComplete. onRefreshComplete shows a notice dialog through a static method found by
 * reflection and subscribes to the Observable it returns.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class MerchantFragment extends PaymentDataFragment implements ListScreen, ViewBinder2<ContextViewModel> {
    /**
     * Comes from a provider scoped to the activity, so other fragments of the same activity share
     * this instance.
     */
    PaymentServiceListViewModel viewModel;
    public static final String KEY_TYPE = StringDecoder.decryptFirst("");
    public static final String KEY_ID = StringDecoder.decryptFirst("");
    public static final String KEY_ONE = StringDecoder.decryptFirst("");
    public static final String KEY_NAME = StringDecoder.decryptFirst("");
    MerchantFragmentBinding binding;
    FilterAccountPresenter viewModelFactory;
    EstateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments the view model keeps its previous industry.
        if (getArguments() != null) {
            // Missing keys yield Bundle defaults: zero for the int and null for the strings and
            // the list.
            viewModel.updateIndustry(getArguments().getInt(StringDecoder.decryptFirst("")),
                    getArguments().getString(StringDecoder.decryptSecond("")),
                    getArguments().getString(StringDecoder.decryptThird("")),
                    (List) getArguments().getSerializable(StringDecoder.decryptFirst("")));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attaching the view to the fragment manager.
        binding = (MerchantFragmentBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_merchant, container, false));
        initViewModel();
        binding.setViewModel(viewModel);
        // The adapter exists from here on, but it is only attached to the recycler in showList.
        adapter = new EstateAdapter(binding.getRoot().getContext());
        return binding.getRoot();
    }

    private void initViewModel() {
        // The presenter gets this fragment and then serves as the view model's account repository.
        viewModelFactory = FilterAccountPresenter.create(this);

        (viewModel = new ViewModelProvider(requireActivity()).get(PaymentServiceListViewModel.class)).setNavigator(this);
        viewModel.setSpecifyAccountRepository(viewModelFactory);
        // This must run before onResume, because updateIndustry relies on these repositories being
        // set.
        viewModel.setCreditCardBillRepository(CreditCardBillPresenter.create(this));
    }

    @Override
    public void showList(ArrayList<ContextViewModel> contextViewModels) {
        // Sets this fragment as the listener, so row clicks arrive in bindView.
        adapter.setListener(this);
        // A new layout manager is set on every call, replacing the previous one.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerview.setAdapter(adapter);
        adapter.setEstates(contextViewModels);
    }

    @Override
    public void onRefreshComplete() {
        try {
            Context context = hostContext;
            String title = getResources().getString(R.string.notice_dialog_title);
            String message = getResources().getString(R.string.credit_card_have_no_usd_account);
            // static dialog method resolved and invoked through reflection
            Class<?> dialogClass = Class.forName(StringDecoder.decryptThird(""));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(StringDecoder.decryptFirst(""));
            parameterTypes[1] = Class.forName(StringDecoder.decryptSecond(""));
            parameterTypes[2] = Class.forName(StringDecoder.decryptThird(""));
            Object[] arguments = {context, title, message};
            Method dialogMethod = dialogClass.getDeclaredMethod(StringDecoder.decryptFirst(""), parameterTypes);
            Object result;
            try {
                // setAccessible lets the call reach a method that is not public; the null receiver
                // means it must be static.
                dialogMethod.setAccessible(true);
                result = dialogMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes callers see the dialog method's own exception instead
                // of the reflection wrapper.
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void bindView(View view, int i, ContextViewModel s) {
        // The row position and its item go to the view model unchanged.
        viewModel.onMerchantClick(i, s);
    }

    /**
     * Skips the disk cache but allows the memory cache; if loading fails, the default industry
     * drawable is shown instead.
     */
    public static void loadImage(ImageView v, String url) {
        Glide.with(v.getContext())
                .load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false))
                .error(Glide.with(v.getContext()).load(Integer.valueOf(R.drawable.android_payments_industry_default_image)))
                .into(v);
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchecked; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
