package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class DrawerNavigationViewBinding extends ViewDataBinding {
    public final ImageView maskView;
    public final DrawerNavigationBottomBinding bottomBinding;
    public final DrawerNavigationHeaderBinding headerBinding;
    public final RecyclerView menuList;
    public final ConstraintLayout drawerContainer;
    public final NavigationView navigationView;
    protected DrawerViewModel viewModel;
    protected MainHomeViewModel mainViewModel;

    protected DrawerNavigationViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView maskView, DrawerNavigationBottomBinding bottomBinding, DrawerNavigationHeaderBinding headerBinding, RecyclerView menuList, ConstraintLayout drawerContainer, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.maskView = maskView;
        this.bottomBinding = bottomBinding;
        this.headerBinding = headerBinding;
        this.menuList = menuList;
        this.drawerContainer = drawerContainer;
        this.navigationView = navigationView;
    }

    public abstract void setBaseDrawerNavigationViewModel(DrawerViewModel viewModel);

    public abstract void setBaseActivityViewModel(MainHomeViewModel mainViewModel);
}
