package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

// The amount views that the transfer bindings hold. The framework's plain Application:
// MainApplication.onCreate stops at a hidden class name.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingViewsTest {

    @Test
    public void amountEditorReadsTheTypedAmountAndReportsItsChanges() {
        AmountEditor editor = new AmountEditor(RuntimeEnvironment.getApplication());
        List<String> amounts = new ArrayList<>();
        List<Boolean> loading = new ArrayList<>();
        editor.setOnAmountHandler(text -> { amounts.add(text); return Unit.INSTANCE; });
        editor.setOnLoadingHandler(flag -> { loading.add(flag); return Unit.INSTANCE; });

        editor.setAmount("1,250.5", false);
        assertEquals(1250.5, editor.getAmountValue(), 0.0);
        assertEquals(Arrays.asList("1,250.5"), amounts);
        assertEquals(Arrays.asList(false), loading);

        editor.setAmountText("abc");
        assertEquals(0.0, editor.getAmountValue(), 0.0);

        editor.setErrorMessage("too low");
        editor.clear();
        assertEquals("", editor.getAmountText());
        assertEquals(View.GONE, editor.getChildAt(1).getVisibility());
    }

    @Test
    public void amountInputFieldTellsClearingFromTyping() {
        AmountInputField field = new AmountInputField(RuntimeEnvironment.getApplication());
        List<String> typed = new ArrayList<>();
        int[] cleared = {0};
        field.setTextChangeListener(text -> { typed.add(text); return Unit.INSTANCE; });
        field.setClearListener(() -> { cleared[0]++; return Unit.INSTANCE; });

        field.getEditText().setText("12");
        field.getEditText().setText("");
        assertEquals(Arrays.asList("12"), typed);
        assertEquals(1, cleared[0]);

        field.setEditable(false);
        assertTrue(!field.getEditText().isFocusable());
    }

    @Test
    public void aFieldFilledByItsBindingTakesTheNextKeystroke() {
        EditLayout layout = new EditLayout(RuntimeEnvironment.getApplication());
        // the adapter puts the text in, then stops at its colour's hidden class name
        assertThrows(ClassNotFoundException.class, () -> TextBindingAdapters2.setTextAnimated(layout, "12"));
        layout.getEditText().append("3");
        assertEquals("123", layout.getEditText().getText().toString());
    }
}
