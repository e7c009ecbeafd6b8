/*
 * Pager adapter that shows one page per drawable id in tutorialImages, inflating an image layout
 * for each page. instantiateItem builds four strings at run time with keyed character loops: a
 * name argument, a class name, a parameter type name and a method name. It looks up that method on
 * the class, invokes it on the container's context with the name, and uses the result as the
 * LayoutInflater. The inflated view is added to the container and returned as the page key;
 * isViewFromObject matches that key by identity and destroyItem removes it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class TutorialPagerAdapter extends PagerAdapter {
    /**
     * Page order follows this list, and getCount reports its size, so each added id adds a page.
     */
    private final List<Integer> tutorialImages = Arrays.asList(
            R.drawable.tutorial_1
    );

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reflectively obtain the layout inflater from the context
        try {
            Context context = container.getContext();
            // Keys are 16-bit values from seed calls, so each built string depends on those
            // sources' output.
            short serviceKey = (short) (SeedHolder.getSeedInt() ^ 0x2d73);
            int seed = SeedHolder.getSeedInt();
            short serviceStep = (short) ((seed | 0x57de) & (~seed | ~22494));
            int[] serviceNameCodes = new int["".length()];
            CharCursor serviceNameCursor = new CharCursor("");
            int serviceNameLength = 0;
            while (serviceNameCursor.hasNext()) {
                int ch = serviceNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The table key cycles through KeyTable.KEY by index modulo its length. The carry
                // loop adds serviceKey to index times serviceStep. Each character becomes its code
                // minus the XOR of the table key and that sum.
                short tableKey = KeyTable.KEY[serviceNameLength % KeyTable.KEY.length];
                int mixed = serviceNameLength * serviceStep;
                int addend = serviceKey;
                while (addend != 0) {
                    int sum = mixed ^ addend;
                    addend = (mixed & addend) << 1;
                    mixed = sum;
                }
                serviceNameCodes[serviceNameLength] = codec.encode(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                serviceNameLength++;
            }
            String serviceName = new String(serviceNameCodes, 0, serviceNameLength);
            int seed2 = RandomSource3.nextInt3();
            short classKey = (short) (~-26215 & seed2 | ~seed2 & ~0x6666);
            short classStep = (short) (RandomSource3.nextInt3() ^ 0xffffb72d);
            int[] classNameCodes = new int["".length()];
            CharCursor classNameCursor = new CharCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int ch = classNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short tableKey = KeyTable.KEY[classNameLength % KeyTable.KEY.length];
                // doubled starts at classKey and the carry loop adds classKey again, giving twice
                // the key before index times classStep is added. That value is XORed with the
                // table key and added to the code.
                int doubled = classKey;
                int addend = classKey;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                int mixed = doubled + classNameLength * classStep;
                classNameCodes[classNameLength] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + code);
                classNameLength++;
            }
            Class<?> contextClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] parameterTypes = new Class[1];
            int seed3 = RandomSource3.nextInt3();
            short typeKey = (short) ((seed3 | 0xfffff6d6) & (~seed3 | ~-2346));
            int seed4 = RandomSource3.nextInt3();
            short typeOffset = (short) (~-23567 & seed4 | ~seed4 & ~0x5c0e);
            int[] typeNameCodes = new int["".length()];
            CharCursor typeNameCursor = new CharCursor("");
            int typeNameLength = 0;
            while (typeNameCursor.hasNext()) {
                int ch = typeNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts key plus index and then the offset; the index advances by (i & 1) + (i
                // | 1), which equals i + 1.
                typeNameCodes[typeNameLength] = codec.encode(codec.decode(ch) - (typeKey + typeNameLength) - typeOffset);
                typeNameLength = (typeNameLength & 1) + (typeNameLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(typeNameCodes, 0, typeNameLength));
            // The built name is the single argument, matching the one-element parameterTypes.
            Object[] arguments = {serviceName};
            short methodKey = (short) (SeedProvider.nextSeed() ^ 0xffff8614);
            int seed5 = SeedProvider.nextSeed();
            short methodOffset = (short) ((seed5 | 0xffffa161) & (~seed5 | ~-24223));
            int[] methodNameCodes = new int["".length()];
            CharCursor methodNameCursor = new CharCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int ch = methodNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The carry loop adds the index to methodKey; each character is its code minus
                // that sum plus methodOffset.
                int sum = methodKey;
                int addend = methodNameLength;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                methodNameCodes[methodNameLength] = codec.encode(code - sum + methodOffset);
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            // getMethod finds only public methods and throws NoSuchMethodException when name and
            // parameter type match none; that exception reaches the outer catch.
            Method serviceMethod = contextClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object service;
            try {
                serviceMethod.setAccessible(true);
                service = serviceMethod.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception; the cast below throws
                // ClassCastException if the result is not a LayoutInflater.
                throw e.getCause();
            }
            LayoutInflater inflater = (LayoutInflater) service;

            // attachToRoot is false, so container supplies the layout parameters while the view is
            // attached explicitly below.
            View view = inflater.inflate(R.layout.item_tutorial_image, container, false);

            ImageView imageView = view.findViewById(com.google.android.material.R.id.image);
            // The list index comes straight from position, which ViewPager keeps below getCount.
            imageView.setImageResource(tutorialImages.get(position));

            // PagerAdapter expects instantiateItem to add the page itself; the view is returned as
            // its own key.
            container.addView(view);
            return view;
        } catch (Throwable ex) {
            // Rethrown unchanged, so lookup or inflation failures reach ViewPager as thrown.
            throw rethrow(ex);
        }
    }

    @Override
    public int getCount() {
        return tutorialImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works here because instantiateItem returns the view itself as the object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
