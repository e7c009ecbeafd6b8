/*
 * Pager adapter that shows one detail page for each FixedDepositBean in items. instantiateItem
 * gets a LayoutInflater by invoking a method on the context through reflection with one string
 * argument. It then inflates the detail layout and fills the header and a vertical RecyclerView
 * from the bean. It also wires three action buttons to a FixedDetailClickListener for that
 * position. When fromCopy was set, bindButtons hides the buttons. Each page is keyed by its own
 * view, and destroyItem removes it from the container.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class FixedDetailPagerAdapter extends PagerAdapter {
    ReflectionLoaderCallbacks callback;
    /**
     * The three button fields hold the views of the page built most recently; each instantiateItem
     * call overwrites them.
     */
    private ConstraintLayout createFdButton;
    private Context context;
    private ConstraintLayout downloadButton;
    boolean fromCopyPage;
    /**
     * Holds the inflater returned by the most recent reflective call.
     */
    private LayoutInflater layoutInflater;
    List<FixedDepositBean> items;
    private ConstraintLayout withdrawalButton;

    public FixedDetailPagerAdapter(Context context, List<FixedDepositBean> fdList, boolean fromCopy) {
        this.context = context;
        this.items = fdList;
        this.fromCopyPage = fromCopy;
    }

    public void setCallback(ReflectionLoaderCallbacks callback) {
        this.callback = callback;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // Throws a NullPointerException if the list given to the constructor was null.
        return this.items.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == obj;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of the inflated detail layout is a NestedScrollView.
        container.removeView((NestedScrollView) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            Context context = this.context;
            int firstSeed = RandomSource.nextInt();
            int secondSeed = RandomSource.nextInt();
            // The argument, the class name, the parameter type and the method name are all built
            // at run time from seed-derived keys, each key being seed XOR a constant, by the
            // identity (s | c) & (~s | ~c) = s ^ c.
            String argument = SystemUtils.decodeWithShifts("", (short) ((firstSeed | 4454) & ((~firstSeed) | (~4454))), (short) ((secondSeed | 23519) & ((~secondSeed) | (~23519))));
            short offset = (short) (SeedGenerator.getSeedInt() ^ 31602);
            short bias = (short) (SeedGenerator.getSeedInt() ^ 18500);
            int[] chars = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int next = stringCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                chars[i] = strategy.transform(strategy.computeShift(next) - ((offset & i) + (offset | i)) - bias);
                // (i & 1) + (i | 1) equals i + 1.
                i = (i & 1) + (i | 1);
            }
            Class<?> targetClass = Class.forName(new String(chars, 0, i));
            Class[] parameterTypes = new Class[1];
            int thirdSeed = SeedGenerator.getSeedInt();
            int fourthSeed = SeedGenerator.getSeedInt();
            parameterTypes[0] = Class.forName(ArchiveScanner.decodeStringB("", (short) (((~32576) & thirdSeed) | ((~thirdSeed) & 32576)), (short) (((~12926) & fourthSeed) | ((~fourthSeed) & 12926))));
            Object[] arguments = {argument};
            int fifthSeed = RandomSource.nextInt();
            Method method = targetClass.getMethod(ArchiveScanner.decodeStringA("", (short) ((fifthSeed | 12757) & ((~fifthSeed) | (~12757)))), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The method runs on the context with the single argument; its result must be a
                // LayoutInflater, as the cast below requires.
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown by the invoked method so it propagates as itself.
                throw e.getCause();
            }
            // attachToRoot is false because the page is added to the container explicitly further
            // down.
            View view = (this.layoutInflater = (LayoutInflater) result).inflate(R.layout.layout_fixed_detail, container, false);
            TextView headerView = (TextView) view.findViewById(R.id.text_fixed_list_header);
            // position must be a valid index into items, or get throws IndexOutOfBoundsException.
            FixedDepositBean bean = this.items.get(position);
            headerView.setText(bean.getTitle());
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_detail);
            // Disables nested scrolling so the list scrolls with the enclosing scroll view instead
            // of on its own.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new FixedDepositDetailAdapter(this.context, bean));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            // 1 is LinearLayoutManager.VERTICAL.
            layoutManager.setOrientation(1);
            recyclerView.setLayoutManager(layoutManager);
            this.downloadButton = (ConstraintLayout) view.findViewById(R.id.button_fixed_detail_download);
            this.createFdButton = (ConstraintLayout) view.findViewById(R.id.button_fixed_detail_create_fd);
            this.withdrawalButton = (ConstraintLayout) view.findViewById(R.id.button_fixed_detail_withdrawal);
            // One listener per page carries that page's position for all three buttons.
            FixedDetailClickListener fixedDetailClickListener = new FixedDetailClickListener(this, position);
            bindButtons(this.fromCopyPage, bean, fixedDetailClickListener);
            this.downloadButton.setOnClickListener(fixedDetailClickListener);
            this.withdrawalButton.setOnClickListener(fixedDetailClickListener);
            this.createFdButton.setOnClickListener(fixedDetailClickListener);
            view.setTag(true);
            container.addView(view);
            return view;
        } catch (Throwable th) {
            // Rethrows any failure, reflective lookups included, unchecked and unwrapped.
            throw sneakyThrow(th);
        }
    }

    private void bindButtons(boolean isFromCopy, FixedDepositBean fixedDepositBean, View.OnClickListener listener) {
        if (isFromCopy) {
            // 8 is View.GONE, so hidden buttons take no layout space.
            this.downloadButton.setVisibility(8);
            this.createFdButton.setVisibility(8);
            this.withdrawalButton.setVisibility(8);
            this.downloadButton.setOnClickListener(null);
            this.createFdButton.setOnClickListener(null);
            this.withdrawalButton.setOnClickListener(null);
            return;
        }
        showButtons(fixedDepositBean, listener);
    }

    private void showButtons(FixedDepositBean fixedDepositBean, View.OnClickListener listener) {
        // 0 is View.VISIBLE.
        this.createFdButton.setVisibility(0);
        this.downloadButton.setVisibility(0);
        this.withdrawalButton.setVisibility(0);
        this.downloadButton.setOnClickListener(listener);
        this.createFdButton.setOnClickListener(listener);
        this.withdrawalButton.setOnClickListener(listener);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is not checked at run time, so t is thrown as itself; the RuntimeException
        // return type only lets callers write throw.
        throw (T) t;
    }
}
