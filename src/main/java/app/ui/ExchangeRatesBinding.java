package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class ExchangeRatesBinding extends ViewDataBinding {
    public final ConstraintLayout buySellTitleFrame;
    public final RecyclerView exchangeRateList;
    public final NestedScrollView exchangeRateScrollView;
    public final ConstraintLayout exchangeRateTimeFrame;
    public final ImageView imageView4;
    public final ImageView imgExchangeRatesTimeIcon;
    public final Group contentGroup;
    public final ConstraintLayout networkErrorBar;
    public final LinearLayout networkErrorClose;
    public final ImageView networkErrorCloseImage;
    public final Group errorGroup;
    public final View seprateLine;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textView2;
    public final TextView txvBuyTitle;
    public final TextView txvExchangeRateNote;
    public final TextView txvExchangeRatesTime;
    public final TextView txvOneUsdEqual;
    public final TextView txvPullToRefresh;
    public final TextView txvSellTitle;
    public final ConstraintLayout usdInfoFrame;
    protected ExchangeRatesViewModel viewModel;

    protected ExchangeRatesBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout buySellTitleFrame, RecyclerView exchangeRateList, NestedScrollView exchangeRateScrollView, ConstraintLayout exchangeRateTimeFrame, ImageView imageView4, ImageView imgExchangeRatesTimeIcon, Group contentGroup, ConstraintLayout networkErrorBar, LinearLayout networkErrorClose, ImageView networkErrorCloseImage, Group errorGroup, View seprateLine, SwipeRefreshLayout swipeRefresh, TextView textView2, TextView txvBuyTitle, TextView txvExchangeRateNote, TextView txvExchangeRatesTime, TextView txvOneUsdEqual, TextView txvPullToRefresh, TextView txvSellTitle, ConstraintLayout usdInfoFrame) {
        super(bindingComponent, root, localFieldCount);
        this.buySellTitleFrame = buySellTitleFrame;
        this.exchangeRateList = exchangeRateList;
        this.exchangeRateScrollView = exchangeRateScrollView;
        this.exchangeRateTimeFrame = exchangeRateTimeFrame;
        this.imageView4 = imageView4;
        this.imgExchangeRatesTimeIcon = imgExchangeRatesTimeIcon;
        this.contentGroup = contentGroup;
        this.networkErrorBar = networkErrorBar;
        this.networkErrorClose = networkErrorClose;
        this.networkErrorCloseImage = networkErrorCloseImage;
        this.errorGroup = errorGroup;
        this.seprateLine = seprateLine;
        this.swipeRefresh = swipeRefresh;
        this.textView2 = textView2;
        this.txvBuyTitle = txvBuyTitle;
        this.txvExchangeRateNote = txvExchangeRateNote;
        this.txvExchangeRatesTime = txvExchangeRatesTime;
        this.txvOneUsdEqual = txvOneUsdEqual;
        this.txvPullToRefresh = txvPullToRefresh;
        this.txvSellTitle = txvSellTitle;
        this.usdInfoFrame = usdInfoFrame;
    }

    public abstract void setViewModel(ExchangeRatesViewModel viewModel);
}
