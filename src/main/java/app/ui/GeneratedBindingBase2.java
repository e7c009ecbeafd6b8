package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class GeneratedBindingBase2 extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final DrawerNavigationViewBinding drawerNavigationViewBinding;
    public final MainContentBinding mainContentBinding;
    public final TutorialBinding tutorialBinding;
    public final LinearLayout contentLayout;
    protected DrawerViewModel drawerViewModel;
    protected MainHomeViewModel activityViewModel;

    protected GeneratedBindingBase2(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, DrawerNavigationViewBinding drawerNavigationViewBinding, MainContentBinding mainContentBinding, TutorialBinding tutorialBinding, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.drawerNavigationViewBinding = drawerNavigationViewBinding;
        this.mainContentBinding = mainContentBinding;
        this.tutorialBinding = tutorialBinding;
        this.contentLayout = contentLayout;
    }

    public abstract void setDrawerNavigationViewModel(DrawerViewModel drawerViewModel);

    public abstract void setActivityViewModel(MainHomeViewModel activityViewModel);
}
