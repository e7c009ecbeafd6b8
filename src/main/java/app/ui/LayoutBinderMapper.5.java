package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

// Picks a binder for a view or view array from a layout id, and maps binding ids and layout names.
public class LayoutBinderMapper extends DataBinderMapper {
    private static final int FIRST_LAYOUT_ID = 1;

    private static final int THIRD_LAYOUT_ID = 3;

    private static final int SECOND_LAYOUT_ID = 2;

    private static final SparseIntArray layoutIdToTypeMap = new SparseIntArray(137);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdToTypeMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                int key = MessageKey.value();
                short mask = (short) (key ^ 0x302);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.of(ch);
                    codes[index] = shifter.fromCode((index ^ mask) + shifter.toCode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new RuntimeException(message);
            }
            // Binders are created in groups of 50 layouts each
            int group = (localizedLayoutId - 1) / 50;
            if (group == 0) {
                return bindFirstLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return bindSecondLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return bindThirdLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if(view != null && view.length != 0 && layoutIdToTypeMap.get(layoutId) > 0 && view[0].getTag() == null) {
            int baseKey = ViewsMessageKey.value();
            short baseMask = (short) (baseKey ^ 0x37d4);
            int offsetKey = ViewsMessageKey.value();
            short offset = (short) (offsetKey ^ 99);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharShifter shifter = CharShifter.of(ch);
                int code = shifter.toCode(ch);
                codes[index] = shifter.fromCode(baseMask + index + code + offset);
                index++;
            }
            String message = new String(codes, 0, index);
            throw new RuntimeException(message);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
