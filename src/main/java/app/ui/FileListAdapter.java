/*
 * Binds a list of attached files to RecyclerView rows. Each row shows the file's name, a formatted
 * size and an icon chosen from the file's MIME type, plus a remove button. submitList replaces the
 * whole list, and onBindViewHolder then fills each row. The size label takes two reflective steps:
 * a string template is fetched from the row's context, then a static formatter turns the megabyte
 * value into the text placed in that template. The remove click goes to a listener given this
 * adapter and the row position, and the construction-time callback is reachable through
 * getCallback.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class FileListAdapter extends RecyclerView.Adapter<FileAttachmentViewHolder> {

    /**
     * Owned by the adapter and filled only by copying in submitList, so later changes to the
     * caller's list do not show until submitList is called again.
     */
    private ArrayList<AttachedFile> items = new ArrayList<>();

    /**
     * Set once in the constructor and not read inside this class; package code reaches it through
     * getCallback.
     */
    private SelectionListener5 callback;

    public FileListAdapter(SelectionListener5 callback) {
        this.callback = callback;
    }

    @Override
    public FileAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_upload_list, parent, false);
        return new FileAttachmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileAttachmentViewHolder holder,
                                 int position) {
        // onBindViewHolder cannot declare checked exceptions, so any Throwable from the reflective
        // steps below is caught at the end and rethrown unchanged through sneakyThrow.
        try {
            AttachedFile item = items.get(position);
            // A null entry leaves the row's views as they were from their previous binding.
            if (item != null) {
                Context context = holder.itemView.getContext();
                holder.fileNameText.setText(item.getFileName());
                TextView sizeView = holder.fileSizeText;

                // The size template is read from the context by reflection.
                Class<?> contextClass = Class.forName(StringDecoderV.decodeString("", (short) (SeedProviderE.nextInt() ^ 0xffff8bfc)));
                Class<?>[] templateTypes = {int.class};
                Object[] templateArgs = {R.string.text_mb};
                // Each code point of the method-name string is shifted down by three times the key
                // plus its position. With key k, position 0 loses 3k and position 2 loses 3k + 2.
                // templateLength then bounds the String built from the array.
                short templateKey = (short) (SeedProviderD.nextInt() ^ 0xffffb206);
                int[] templateCodes = new int["".length()];
                StringCursor templateCursor = new StringCursor("");
                int templateLength = 0;
                while (templateCursor.hasNext()) {
                    int next = templateCursor.next();
                    CharCodec codec = CharCodec.of(next);
                    templateCodes[templateLength] = codec.encode(codec.decode(next) - (templateKey + templateKey + templateKey + templateLength));
                    templateLength++;
                }
                // getMethod finds only public methods, including inherited ones, so the method may
                // come from a superclass of the runtime context. Its single int parameter receives
                // the string resource id.
                Method templateMethod = contextClass.getMethod(new String(templateCodes, 0, templateLength), templateTypes);
                Object templateResult;
                try {
                    templateMethod.setAccessible(true);
                    templateResult = templateMethod.invoke(context, templateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String template = (String) templateResult;

                // The size in megabytes is formatted by a static helper resolved by reflection.
                double megabytes = FileUtils.toMegabytes(item.getFileSize());
                // This decoder shifts each code point down by the key plus its position only, with
                // no tripling, so position 3 loses key + 3.
                short formatterKey = (short) (SeedSource.nextInt() ^ 0x7841);
                int[] formatterCodes = new int["".length()];
                StringCursor formatterCursor = new StringCursor("");
                int formatterLength = 0;
                while (formatterCursor.hasNext()) {
                    int next = formatterCursor.next();
                    CharCodec codec = CharCodec.of(next);
                    formatterCodes[formatterLength] = codec.encode(codec.decode(next) - (formatterKey + formatterLength));
                    formatterLength++;
                }
                Class<?> formatterClass = Class.forName(new String(formatterCodes, 0, formatterLength));
                Class<?>[] formatterTypes = {double.class};
                Object[] formatterArgs = {megabytes};
                // getDeclaredMethod needs the method to be declared on that class itself, not
                // inherited, and setAccessible below lets a non-public method be called.
                Method formatterMethod = formatterClass.getDeclaredMethod(AltStringDecoder.decodeString("", (short) (SeedProviderE.nextInt() ^ 0xffffca26)), formatterTypes);
                Object formatterResult;
                try {
                    formatterMethod.setAccessible(true);
                    // The null receiver means the method is invoked as a static method.
                    formatterResult = formatterMethod.invoke(null, formatterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String sizeHuman = (String) formatterResult;
                // The formatted size text fills the template's first format argument; the raw
                // megabyte double never reaches the template.
                sizeView.setText(String.format(template, sizeHuman));

                final String type = item.getFileMimeType();
                int itemCase = -1;
                // The hash code only narrows the candidates, and each case then compares the full
                // string with equals. A hash match with a different string leaves itemCase at -1,
                // so the generic icon is shown.
                switch (type.hashCode()) {
                    case 73665: {
                        short key = (short) (SeedProviderE.nextInt() ^ 0xffffef8e);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.next();
                            CharCodec codec = CharCodec.of(next);
                            // This case adds twice the key plus the position to each code point
                            // instead of subtracting.
                            codes[length] = codec.encode(key + key + length + codec.decode(next));
                            length++;
                        }
                        if (!type.equals(new String(codes, 0, length))) {
                            break;
                        }
                        itemCase = 0;
                        break;
                    }
                    case 79058:
                        if (!type.equals(KeyTable.decodeString("", (short) (SeedProvider2.nextInt() ^ 0x73a6)))) {
                            break;
                        }
                        itemCase = 1;
                        break;
                    case 79369: {
                        short key = (short) (SeedSource.nextInt() ^ 0x65d4);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.next();
                            CharCodec codec = CharCodec.of(next);
                            short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
                            // The offset 2·key + position is XORed with a mask taken cyclically
                            // from KeyTable.KEYS and then added. For example, position 5 with four
                            // keys uses KEYS[1].
                            codes[length] = codec.encode(((key + key + length) ^ mask) + codec.decode(next));
                            length++;
                        }
                        if (!type.equals(new String(codes, 0, length))) {
                            break;
                        }
                        itemCase = 2;
                        break;
                    }
                    default:
                        break;
                }
                // itemCase 0, 1 and 2 pick the jpg, pdf and png icons, and any other value,
                // including -1, picks the generic one.
                switch (itemCase) {
                    case 0:
                        holder.mimeTypeIcon.setImageResource(R.drawable.android_ic_file_type_jpg);
                        break;
                    case 1:
                        holder.mimeTypeIcon.setImageResource(R.drawable.android_ic_file_type_pdf);
                        break;
                    case 2:
                        holder.mimeTypeIcon.setImageResource(R.drawable.android_ic_file_type_png);
                        break;
                    default:
                        holder.mimeTypeIcon.setImageResource(R.drawable.android_ic_file_type_other);
                        break;
                }

                // The listener captures the position as of this binding, and a full rebind after
                // submitList keeps it in step with items.
                holder.removeIcon.setOnClickListener(new ReflectiveClickListener36(this, position));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clearing before adding makes this a full replacement, not an append, and
     * notifyDataSetChanged redraws every row because no finer change events are sent.
     */
    public void submitList(ArrayList<AttachedFile> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Static package-level access to the callback for code that holds an adapter reference, such
     * as the remove listener created with this adapter.
     */
    static SelectionListener5 getCallback(FileListAdapter adapter) {
        return adapter.callback;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates without wrapping. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a terminating
        // statement.
        throw (T) thrown;
    }
}
