/*
 * RecyclerView adapter for statement rows grouped into sections. submitForms replaces the list,
 * marks where the section key changes and inserts a copy after each header row that is a
 * StatementDetail. It then sets each row's position and last-item flags before a full refresh.
 * getItemViewType maps headers to type 1 and other rows, by statement code, to types 2 to 8;
 * onCreateViewHolder inflates a header, a bakong layout for type 6 or a shared item layout. Bound
 * click listeners receive this adapter and reach the callback through getCallback.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FormListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receiver for row actions; listeners built in onBindViewHolder get it through the static
     * getCallback.
     */
    private SelectionListener2 callback;
    private static final int VIEW_TYPE_1 = 1;
    /**
     * The CODE_ constants name the statement codes that getItemViewType tests as literals, and the
     * VIEW_TYPE_ constants match the types it returns.
     */
    public static final int CODE_282 = 282;
    private static final int CODE_552 = 552;
    private static final int CODE_555 = 555;
    private static final int CODE_573 = 573;
    private static final int CODE_562 = 562;
    private static final int CODE_201 = 201;
    private static final int CODE_239 = 239;
    private static final int CODE_781 = 781;
    public static final int CODE_121 = 121;
    private static final int CODE_782 = 782;
    private static final int CODE_799 = 799;
    private static final int CODE_933 = 933;
    private static final int CODE_932 = 932;
    private static final int CODE_934 = 934;
    private static final int CODE_928 = 928;
    private static final int CODE_938 = 938;
    private static final int CODE_929 = 929;
    private static final int CODE_931 = 931;
    private static final int CODE_930 = 930;
    private static final int CODE_937 = 937;
    private static final int CODE_935 = 935;
    private static final int CODE_936 = 936;
    private LinearLayoutManager layoutManager;
    /**
     * Working list behind the adapter; after submitForms it holds the submitted rows plus the
     * inserted header copies.
     */
    private List<StatementDetail2> forms = new ArrayList<>();
    /**
     * Number of headers met so far in submitForms, used to shift insert positions past copies
     * already added.
     */
    private int groupIndex = 0;
    /**
     * Rows counted since the last header in the second pass of submitForms; reset to 0 at each
     * header.
     */
    private int sectionCounter = 0;
    /**
     * Section key of the previous row during submitForms, compared to find section boundaries.
     */
    private String lastSectionKey = "";
    private static final int VIEW_TYPE_2 = 2;
    private static final int VIEW_TYPE_3 = 3;
    private static final int VIEW_TYPE_4 = 4;
    private static final int VIEW_TYPE_5 = 5;
    private static final int VIEW_TYPE_6 = 6;
    private static final int VIEW_TYPE_7 = 7;
    private static final int VIEW_TYPE_8 = 8;

    static SelectionListener2 getCallback(FormListAdapter formListAdapter) {
        return formListAdapter.callback;
    }

    public void setCallback(SelectionListener2 callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new HeaderViewHolder(HeaderStatementDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == 6) {
            return new StatementViewHolder3(StatementBakongDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Every other type, including 7 and 8, shares the item layout.
        return createViewHolderForType(parent, viewType);
    }

    private RecyclerView.ViewHolder createViewHolderForType(ViewGroup parent, int viewType) {
        StatementDetailItemBinding inflate = StatementDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Types 2 to 5 each pick their own holder; any other value, such as 7 or 8, falls back to
        // StatementDetailBinder.
        return viewType == 2 ? new StatementItemHolder(inflate) : viewType == 3 ? new StatementDetailViewHolder(inflate) : viewType == 4 ? new StatementItemViewHolder(inflate) : viewType == 5 ? new StatementViewHolder(inflate) : new StatementDetailBinder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding runs only for these holder classes and only when the row is a StatementDetail;
        // otherwise nothing is set on the holder here.
        if (holder instanceof StatementItemViewHolder2) {
            if (this.forms.get(position) instanceof StatementDetail) {
                StatementItemViewHolder2 mHolder = (StatementItemViewHolder2) holder;
                StatementDetail transfer = (StatementDetail) this.forms.get(position);
                // The listener gets the adapter, the row and the position as it is at bind time.
                mHolder.binding.statementListBackground.setOnClickListener(new StatementDetailClickListener2(this, transfer, position));
                mHolder.binding.shareLayout.setOnClickListener(new StatementDetailClickListener(this, transfer));
                mHolder.bindStatement(transfer);
            }
        } else if (holder instanceof StatementViewHolder3) {
            if (this.forms.get(position) instanceof StatementDetail) {
                StatementViewHolder3 mHolder = (StatementViewHolder3) holder;
                StatementDetail transfer = (StatementDetail) this.forms.get(position);
                // The bakong holder uses a toggle listener on the row background but shares the
                // same share-button listener as the item holder.
                mHolder.binding.statementListBackground.setOnClickListener(new StatementToggleClickListener(this, transfer, position));
                mHolder.binding.shareLayout.setOnClickListener(new StatementDetailClickListener(this, transfer));
                mHolder.bindStatement(transfer);
            }
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setHeaderText(this.forms.get(position).getSectionKey());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so any partial update causes a full rebind.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Assumes a LinearLayoutManager; any other manager makes this cast throw.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public int getItemCount() {
        return this.forms.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.forms.get(position).isSectionHeader()) {
            return 1;
        }
        // Non-header rows must be StatementDetail, since they are cast here to read the code.
        int statementCode = ((StatementDetail) this.forms.get(position)).getStatementCode();
        if (statementCode == 121) {
            return 8;
        }
        // Codes 201, 239, 552, 562 and 573 all end as type 4; 562, for example, skips the switch
        // and reaches the final return.
        if (statementCode == 201 || statementCode == 239) {
            return 4;
        }
        if (statementCode == 282) {
            return 8;
        }
        if (statementCode == 552) {
            return 4;
        }
        if (statementCode == 555) {
            return 5;
        }
        if (statementCode != 562 && statementCode != 573) {
            switch (statementCode) {
                case 781:
                    return 2;
                case 782:
                case 799:
                    return 3;
                default:
                    // Codes 928 through 938 use the bakong layout, type 6; any other unlisted code
                    // becomes type 7.
                    switch (statementCode) {
                        case 928:
                        case 929:
                        case 930:
                        case 931:
                        case 932:
                        case 933:
                        case 934:
                        case 935:
                        case 936:
                        case 937:
                        case 938:
                            return 6;
                        default:
                            return 7;
                    }
            }
        }
        return 4;
    }

    void submitForms(List<StatementDetail2> newForms) {
        // Only references are copied, so the flags set below also change the caller's objects.
        this.forms.clear();
        this.forms.addAll(newForms);
        this.groupIndex = 0;
        // i = (i & 1) + (i | 1) is i + 1; this pass walks newForms, whose indexes do not include
        // the inserted copies.
        for (int i = 0; i < newForms.size(); i = (i & 1) + (i | 1)) {
            // The first row, and each row whose key differs from the previous row's key, starts a
            // section.
            if (i == 0) {
                newForms.get(i).setSectionStart(true);
                this.lastSectionKey = newForms.get(i).getSectionKey();
            } else if (!this.lastSectionKey.equals(newForms.get(i).getSectionKey())) {
                newForms.get(i).setSectionStart(true);
                this.lastSectionKey = newForms.get(i).getSectionKey();
            }
            if (newForms.get(i).isSectionHeader()) {
                if (newForms.get(i) instanceof StatementDetail) {
                    // The copy made with the copy constructor has its section-start flag cleared.
                    StatementDetail2 copy = new StatementDetail((StatementDetail) newForms.get(i));
                    copy.setSectionStart(false);
                    // the copy is placed right after the item, shifted by the copies inserted so far
                    this.forms.add((i & 1) + (1 | i) + this.groupIndex, copy);
                }
                // Every header is counted, even one not copied; with headers at newForms 0 and 3,
                // copies go to forms 1 and then 3 + 1 + 1 = 5, just after the second header at
                // forms 4.
                int count = this.groupIndex;
                this.groupIndex = (count & 1) + (count | 1);
            }
        }
        // Second pass over the expanded list: an inner row gets position 0, and the last row
        // before a header, or of the whole list, gets 2.
        for (int index = 0; index < this.forms.size(); index = (index & 1) + (index | 1)) {
            this.forms.get(index).setLastItem(false);
            if (this.forms.get(index).isSectionHeader()) {
                this.sectionCounter = 0;
            } else {
                this.forms.get(index).setItemPosition(0);
                // (index & 1) + (index | 1) is index + 1, the following row; the bounds check
                // keeps that lookup in range.
                if (index < this.forms.size() - 1 && this.forms.get((index & 1) + (index | 1)).isSectionHeader()) {
                    this.forms.get(index).setItemPosition(2);
                }
                if (index == this.forms.size() - 1) {
                    this.forms.get(index).setLastItem(true);
                    this.forms.get(index).setItemPosition(2);
                }
                int count = this.sectionCounter;
                this.sectionCounter = (count & 1) + (count | 1);
            }
        }
        // A full refresh is sent even for an empty list, so every visible row is redrawn.
        notifyDataSetChanged();
    }
}
