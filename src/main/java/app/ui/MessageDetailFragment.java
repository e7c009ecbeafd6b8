/*
 * Shows one notification. newInstance stores the item in the fragment arguments, and onViewCreated
 * reads it back, fills the title, date, content and hint views, builds a ModelPresenter over a
 * NotificationReader and calls refresh. The reader comes from a static method found at run time by
 * class and method name and invoked with the item. The argument key, the class name, the method
 * name and an attach error message are built by character loops from seed values. Any Throwable
 * during view setup is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public class MessageDetailFragment extends BaseMessageFragment implements ListenerTag {

    TextView titleText;
    TextView dateText;
    TextView contentText;
    TextView hintText;
    private NotificationListener listener;
    private ModelPresenter presenter;
    /**
     * The bundle key shared by newInstance and onViewCreated. The static block computes it once,
     * so both sides use the same value.
     */
    private static String argumentKey = "";

    static {
        // Each code point is converted through its CharCodec, lowered by shift plus its position,
        // raised by offset, and converted back.
        short shift = (short) (SeedHolder.getSeedInt() ^ 0x716);
        short offset = (short) (SeedHolder.getSeedInt() ^ 0x3461);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (shift + length) + offset);
            length++;
        }
        argumentKey = new String(codes, 0, length);
    }

    /**
     * The framework recreates the fragment through this constructor. The item travels in the
     * arguments set by newInstance, which survive recreation.
     */
    public MessageDetailFragment() {
        // Required empty public constructor
    }

    public static MessageDetailFragment newInstance(NotificationItem item) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        Bundle bundle = new Bundle();
        // putSerializable requires NotificationItem to be Serializable. The framework restores
        // this bundle when it recreates the fragment.
        bundle.putSerializable(argumentKey, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_message_detail_container, container, false);
    }

    /**
     * Initialize presenter and set data to views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            titleText = (TextView) view.findViewById(R.id.tv_title);
            dateText = (TextView) view.findViewById(R.id.tv_date);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            hintText = (TextView) view.findViewById(R.id.tv_hint);

            // Depends on the fragment having been built by newInstance; otherwise there are no
            // arguments to read the item from.
            NotificationItem item = (NotificationItem) getArguments().getSerializable(argumentKey);

            // the repository comes from a static factory method looked up by reflection
            short classKey = (short) (KeySource.nextInt() ^ 0x3f14);
            short classStep = (short) (KeySource.nextInt() ^ 0x11ff);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            // Each character is shifted up by (position * classStep) XOR classKey. The method-name
            // loop below subtracts an offset of the same form instead.
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                classCodes[classLength] = codec.fromCode(codec.toCode(ch) + ((classLength * classStep) ^ classKey));
                classLength++;
            }
            Class<?> factoryClass = Class.forName(new String(classCodes, 0, classLength));
            // The factory method takes one parameter, whose type is also loaded by name, and the
            // item is passed as its only argument.
            Class[] parameterTypes = {Class.forName(SystemUtils.decodeWithSeed("", (short) (SaltSource.nextInt() ^ 0xffffd9a4)))};
            Object[] arguments = {item};
            short methodKey = (short) (SeededRandom.nextInt() ^ 0xffffef4b);
            short methodStep = (short) (SeededRandom.nextInt() ^ 0xffffb4aa);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int ch = methodReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - ((methodLength * methodStep) ^ methodKey));
                methodLength++;
            }
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                factoryMethod.setAccessible(true);
                // A null receiver requires the method to be static. setAccessible allows a
                // non-public method to be called.
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the exception raised inside the factory itself, not the reflective
                // wrapper around it.
                throw e.getCause();
            }
            NotificationReader repository = (NotificationReader) result;

            presenter = new ModelPresenter(this,repository);

            int type = item.getPushNotifyType();
            titleText.setText(item.getTitle());
            // Notification type 0 hides the date and type 1 shows it with the item's time. Any
            // other value leaves the visibility the layout defines.
            switch (item.getNotificationType()) {
                case 0:
                    dateText.setVisibility(View.GONE);
                    break;
                case 1:
                    dateText.setVisibility(View.VISIBLE);
                    dateText.setText(item.getTime());
                    break;
            }
            contentText.setText(item.getContent());
            // Only push type 2 makes links in the hint tappable through LinkMovementMethod. Other
            // types keep the default movement method.
            if(type == 2) {
                hintText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The item builds the hint text from the context and a DialPhoneAction tied to this
            // fragment.
            hintText.setText(item.getHint(requireContext(),new DialPhoneAction(this)));

            // Runs last, once the presenter exists and every view has its text.
            presenter.refresh();
        } catch (Throwable t) {
            // Lets checked exceptions from the reflective calls escape without being declared or
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NotificationListener. Any other host fails at attach with its
        // toString plus a message built by the loop below.
        if (context instanceof NotificationListener) {
            listener = (NotificationListener) context;
        } else {
            StringBuilder message = new StringBuilder().append(context.toString());
            short base = (short) (SeededRandom.nextInt() ^ 0xffffecbe);
            short offset = (short) (SeededRandom.nextInt() ^ ~0x143e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is raised by base plus offset plus its position.
                codes[length] = codec.fromCode(codec.toCode(ch) + base + length + offset);
                length++;
            }
            throw new RuntimeException(message.append(new String(codes, 0, length)).toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach drops the reference to the old host.
        listener = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
