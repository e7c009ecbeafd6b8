/*
 * Shows records in two side-by-side scrollable table panes that share one page of rows, with
 * header labels, titles and colors held in fields built from seeded keys by decoder helpers and
 * per-character loops. The constructor runs a fixed sequence: it fills the label lists, creates
 * both panes from them, equalizes header row heights, widens cells to fill the screen, hands the
 * resulting widths to the panes, builds the records and shows the first page. refreshPage slices
 * the records for pageIndex, loads the same slice into both panes and then gives every body row
 * one common height, so rows line up across the panes.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PagedTableView extends LinearLayout {

    public static final boolean debugMode = false;

    /**
     * Both panes are null until createPanes runs, and every width and height helper below reads
     * their headerRow or bodyContainer.
     */
    ScrollableTableView leftPane;
    ScrollableTableView rightPane;

    /**
     * Per-cell widths, flattened header row by header row; null until fitColumns assigns them.
     */
    Integer[] leftColumnWidths;
    Integer[] rightColumnWidths;

    /**
     * Header labels passed to the panes when they are created; initLabels adds two left and three
     * right entries, so it must run before createPanes.
     */
    List<String> leftLabels = new ArrayList<>();
    List<String> rightLabels = new ArrayList<>();
    /**
     * records holds every row built by buildRecords; pageRecords holds only the slice currently
     * loaded into both panes.
     */
    List<ParseBuilder> records = new ArrayList<>();
    List<ParseBuilder> pageRecords = new ArrayList<>();

    /**
     * pageIndex is 1-based, so page 1 starts at record 0; pageCount is set at the end of
     * buildRecords.
     */
    int pageSize = 20;
    int pageCount = 0;
    int pageIndex = 1;
    /**
     * Text and color constants set once in the static block below; leftTitle and rightTitle stay
     * non-final and are read when the panes are created.
     */
    public static final String textA;
    public static final String textB;
    public static final String textC;
    public static final String textD;
    public static final String textE;
    public static final String textF;
    public static final String textG;
    public static final int headerColor;
    public static final int stripeColor;
    public static String leftTitle;
    public static String rightTitle;

    static {
        // Each constant takes a key from a seed source, XORed or masked with a fixed number, and
        // then a decoder helper or an inline loop turns the source text into the final string.
        short textAKey = (short) (BitMixer.getSeedInt() ^ 0xFFFFF879);
        int textASeed = BitMixer.getSeedInt();
        textA = ZipUtil.decodeString("", textAKey, (short) (~-4332 & textASeed | ~textASeed & ~0x10EB));
        short textBKey = (short) (SeedGenerator.getSeedInt() ^ 0x5F6A);
        short textBStep = (short) (SeedGenerator.getSeedInt() ^ 0x6FC6);
        int[] buffer = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        // For each character, CodeStrategy picks a handler for the code point; transform gets (i *
        // textBStep XOR textBKey) plus the handler's shift, since (a | b) & (~a | ~b) equals a XOR
        // b.
        while (cursor.hasNext()) {
            int symbol = cursor.nextChar();
            CodeStrategy codes = CodeStrategy.forCode(symbol);
            int delta = codes.computeShift(symbol);
            int offset = i * textBStep;
            buffer[i] = codes.transform(((offset | textBKey) & (~offset | ~textBKey)) + delta);
            i++;
        }
        textB = new String(buffer, 0, i);
        int textCSeed = RandomSource3.nextInt3();
        textC = SystemUtils.decodeWithKey("", (short) (~-31182 & textCSeed | ~textCSeed & ~0x79CD));
        int textDSeed = SeedGenerator.getSeedInt();
        textD = CommonUtils.decodeText("", (short) ((textDSeed | 0x5E0C) & (~textDSeed | ~24076)), (short) (SeedGenerator.getSeedInt() ^ 0x5DC2));
        short textEKey = (short) (RandomSource.nextInt() ^ 0x22EC);
        int textESeed = RandomSource.nextInt();
        textE = SystemUtils.decodeWithOffset("", textEKey, (short) ((~textESeed & 0x2FBF | textESeed & ~0x2FBF)));
        int textFSeed = SeedHolder.getSeedInt();
        short textFKey = (short) (~textFSeed & 0x51E9 | textFSeed & ~0x51E9);
        int[] buffer2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int symbol = cursor2.nextChar();
            CodeStrategy codes = CodeStrategy.forCode(symbol);
            int delta = codes.computeShift(symbol);
            // left and right both equal textFKey, so total is 3 * textFKey + index2, and the carry
            // loop below adds delta to it without using the + operator.
            int left = textFKey & textFKey;
            int right = textFKey | textFKey;
            int total = left + right + textFKey + index2;
            int carry = delta & total;
            int pool = delta ^ total;
            while (carry != 0) {
                int current = pool;
                pool = pool ^ carry;
                carry = (current & carry) << 1;
            }
            buffer2[index2] = codes.transform(pool);
            // These steps add 1 to index2: XOR flips the low bit and the carry loop carries it
            // upward, e.g. 3 gives 2 with carry 2, then 0 with carry 4, and ends at 4.
            int inc = index2 ^ 1;
            int keep = (index2 & 1) << 1;
            while (keep != 0) {
                int temp = inc;
                inc = inc ^ keep;
                keep = (temp & keep) << 1;
            }
            index2 = inc;
        }
        textF = new String(buffer2, 0, index2);
        textG = ResourceUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xFFFFD135));
        int colorSeed = RandomSource.nextInt();
        short colorKey = (short) (~colorSeed & 0x3DEB | colorSeed & ~0x3DEB);
        int[] buffer3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int symbol = cursor3.nextChar();
            CodeStrategy codes = CodeStrategy.forCode(symbol);
            int delta = codes.computeShift(symbol);
            // After the two carry-add loops, base is 3 * colorKey + index3, and the character
            // value is delta minus base.
            int offset = colorKey + colorKey;
            int base = offset;
            int shift = colorKey;
            while (shift != 0) {
                int result = base ^ shift;
                shift = (base & shift) << 1;
                base = result;
            }
            int index = index3;
            while (index != 0) {
                int remainder = base ^ index;
                index = (base & index) << 1;
                base = remainder;
            }
            buffer3[index3] = codes.transform(delta - base);
            // Adding a mask of 1 through the carry loop increments index3 by one.
            int mask = 1;
            while (mask != 0) {
                int cur = index3 ^ mask;
                mask = (index3 & mask) << 1;
                index3 = cur;
            }
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, which would
        // make class initialization fail.
        headerColor = Color.parseColor(new String(buffer3, 0, index3));
        stripeColor = Color.parseColor(StringDecoder.decryptFirst("", (short) (RandomSource3.nextInt3() ^ 0xEAE4)));
        short leftTitleKey = (short) (SecureRandomSource.nextInt2() ^ 0x499);
        int[] buffer4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int symbol = cursor4.nextChar();
            CodeStrategy codes = CodeStrategy.forCode(symbol);
            int delta = codes.computeShift(symbol);
            // blend is leftTitleKey XOR index4, and the character value is delta minus blend.
            int blend = (~leftTitleKey & index4) | (leftTitleKey & ~index4);
            buffer4[index4] = codes.transform(delta - blend);
            // (index4 | 1) plus (index4 & 1) equals index4 + 1, e.g. 4 gives 5 + 0 and 5 gives 5 +
            // 1.
            int carry = index4 & 1;
            int one = index4 | 1;
            while (carry != 0) {
                int current = one;
                one = one ^ carry;
                carry = (current & carry) << 1;
            }
            index4 = one;
        }
        leftTitle = new String(buffer4, 0, index4);
        int rightTitleSeed = RandomSource2.nextInt();
        rightTitle = SystemUtils.decodeXor("", (short) (~-14547 & rightTitleSeed | ~rightTitleSeed & ~0x38D2));
    }

    /**
     * Order matters: the panes need the labels, the width passes read the panes' header rows, the
     * widths must exist before the panes receive them, and records come last so refreshPage has
     * rows to slice.
     */
    public PagedTableView(Context context) {
        super(context);

        initLabels();

        configureView();
        createPanes();
        equalizeColumnWidths();
        fitColumns();

        // Both arrays are assigned by fitColumns; before it runs they are still null.
        leftPane.setColumnWidths(leftColumnWidths);
        rightPane.setColumnWidths(rightColumnWidths);

        buildRecords();
        refreshPage();
    }

    /**
     * Appends two left labels and three right labels, each built with seeded keys; the lists are
     * never cleared here, so a second call would append the same count again.
     */
    public void initLabels() {
        int firstSeed = RandomSource3.nextInt3();
        short firstKey = (short) (~-14611 & firstSeed | ~firstSeed & ~0x3912);
        int secondSeed = RandomSource3.nextInt3();
        short secondKey = (short) (~-493 & secondSeed | ~secondSeed & ~0x1EC);
        int[] buffer = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int symbol = cursor.nextChar();
            CodeStrategy codes = CodeStrategy.forCode(symbol);
            int delta = codes.computeShift(symbol);
            // (a & b) + (a | b) equals a + b, so the value passed to transform is firstKey + index
            // + delta + secondKey.
            int offset = (firstKey & index) + (firstKey | index);
            buffer[index] = codes.transform((offset & delta) + (offset | delta) + secondKey);
            index++;
        }
        leftLabels.add(new String(buffer, 0, index));
        int pairSeed = SecureRandomSource.nextInt2();
        int pairSeed2 = SecureRandomSource.nextInt2();
        leftLabels.add(ArchiveScanner.decodeWithSeeds("", (short) ((pairSeed | 0x92A) & (~pairSeed | ~2346)), (short) (~19784 & pairSeed2 | ~pairSeed2 & 0x4D48)));
        short rightKey = (short) (RandomSource2.nextInt() ^ 0xFFFFDDBE);
        int[] buffer2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int symbol = cursor2.nextChar();
            CodeStrategy codes = CodeStrategy.forCode(symbol);
            // By the same identity, the value is rightKey + index2 + the handler's shift.
            buffer2[index2] = codes.transform((rightKey & index2) + (rightKey | index2) + codes.computeShift(symbol));
            index2++;
        }
        rightLabels.add(new String(buffer2, 0, index2));
        int mixSeed = BitMixer.getSeedInt();
        int mixSeed2 = BitMixer.getSeedInt();
        rightLabels.add(CommonUtils.decodeText("", (short) ((mixSeed | 0xFFFFEA09) & (~mixSeed | ~-5623)),
                (short) (~-21325 & mixSeed2 | ~mixSeed2 & ~0x534C)));
        int genSeed = SeedGenerator.getSeedInt();
        int genSeed2 = SeedGenerator.getSeedInt();
        rightLabels.add(SystemUtils.decodeWithOffset("", (short) ((genSeed | 0x27B) & (~genSeed | ~635)),
                (short) (~19228 & genSeed2 | ~genSeed2 & 0x4B1C)));
    }

    /**
     * Re-slices records for the current pageIndex, loads the same list into both panes and then
     * evens out row heights; a change to pageIndex shows only after this call.
     */
    public void refreshPage() {
        pageRecords = currentPageRecords();
        leftPane.loadRows(pageRecords);
        rightPane.loadRows(pageRecords);
        syncRowHeights();
    }

    /**
     * Builds 102 rows numbered 0 to 101, appending each row's number to its title, summary and
     * tag.
     */
    private void buildRecords() {
        int i = 0;
        do  {
            ParseBuilder row = new ParseBuilder(this);

            // Row 3 takes its title text from a different decoder than every other row.
            if (i == 3) {
                int titleSeed = SeedHolder.getSeedInt();
                row.title = StringDecoder.decryptThird("", (short) ((titleSeed | 0x4696) & (~titleSeed | ~18070)));
                row.title += i;
            }else {
                short titleKey = (short) (SeedHolder.getSeedInt() ^ 0x6441);
                int[] buffer5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int symbol = cursor5.nextChar();
                    CodeStrategy codes = CodeStrategy.forCode(symbol);
                    int delta = codes.computeShift(symbol);
                    // combined starts at 2 * titleKey + index5, and the carry loop adds delta to
                    // it.
                    int combined = (titleKey & titleKey) + (titleKey | titleKey) + index5;
                    int pool = delta;
                    while (pool != 0) {
                        int result = combined ^ pool;
                        pool = (combined & pool) << 1;
                        combined = result;
                    }
                    buffer5[index5] = codes.transform(combined);
                    // (x & 1) + (x | 1) equals x + 1, so this increments index5.
                    index5 = (index5 & 1) + (index5 | 1);
                }
                row.title = new String(buffer5, 0, index5);
                row.title += i;

            }

            // Even rows get separator 'F' and odd rows 'M'; count stores the row number.
            if(i % 2 == 0){
                row.separator = 'F';
            }else{
                row.separator = 'M';
            }
            row.count = i;
            int summarySeed = SeededRandom.nextInt();
            int summarySeed2 = SeededRandom.nextInt();
            row.summary = BinaryUtils.decryptString("", (short) ((summarySeed | 0xFFFFE550) & (~summarySeed | ~-6832)),
                    (short) (~-8118 & summarySeed2 | ~summarySeed2 & ~0x1FB5));
            row.summary += i;
            int authorSeed = SeededRandom.nextInt();
            int authorSeed2 = SeededRandom.nextInt();
            row.author = SystemUtils.decodeWithShifts("", (short) (~-10033 & authorSeed | ~authorSeed & ~0x2730),
                    (short) (~-19146 & authorSeed2 | ~authorSeed2 & ~0x4AC9));
            short tagKey = (short) (BitMixer.getSeedInt() ^ 0xFFFF9230);
            int tagSeed = BitMixer.getSeedInt();
            short tagOffset = (short) (tagSeed ^ 0xFFFF9F37);
            int[] buffer6 = new int["".length()];
            StringCursor cursor6 = new StringCursor("");
            int index6 = 0;
            while (cursor6.hasNext()) {
                int symbol = cursor6.nextChar();
                CodeStrategy codes = CodeStrategy.forCode(symbol);
                int delta = codes.computeShift(symbol);
                // By the a & b plus a | b identity, the value is delta - (tagKey + index6) -
                // tagOffset.
                buffer6[index6] = codes.transform(delta - ((tagKey & index6) + (tagKey | index6)) - tagOffset);
                // The carry loop adds index6 & 1 to index6 | 1, which equals index6 + 1.
                int one = 1;
                int cur = index6 & one;
                int mask = index6 | one;
                int _cur = cur;
                int _mask = mask;
                while (_cur != 0) {
                    int out = _mask ^ _cur;
                    _cur = (_mask & _cur) << 1;
                    _mask = out;
                }
                index6 = _mask;
            }
            row.tag = new String(buffer6, 0, index6);
            row.tag += i;
            // Even rows decode their own path text.
            if(i % 2 == 0){
                int pathSeed = SeedHolder.getSeedInt();
                int pathSeed2 = SeedHolder.getSeedInt();
                row.path = ArchiveScanner.decodeStringB("", (short) ((~pathSeed & 0x2440 | pathSeed & ~0x2440)), (short) (~pathSeed2 & 0x1014 | pathSeed2 & ~0x1014));
            }else {
                // Same text as the tag: decoded prefix followed by the row number
                row.path = row.tag;
            }
            records.add(row);
            // Increments i as (i | 1) plus (i & 1) through the carry loop, so the do-while runs
            // for i = 0 up to 101.
            int carry = i & 1;
            i = i | 1;
            int temp = i;
            while (carry != 0) {
                int val = temp;
                temp = temp ^ carry;
                carry = (val & carry) << 1;
            }
            i = temp;
        } while (i < 102);
        // With 102 records and pageSize 20, this gives 102 / 20 + 1 = 6 pages.
        pageCount = computePageCount(records, pageSize);
    }

    /**
     * Returns at most pageSize records starting at (pageIndex - 1) * pageSize; a page past the end
     * yields a shorter or empty list.
     */
    private List<ParseBuilder> currentPageRecords() {
        List<ParseBuilder> subList = new ArrayList<>();
        int startIndex = pageIndex;
        // Adding -1 through the carry loop turns the 1-based pageIndex into a 0-based page, so
        // pageIndex 2 gives an offset of 20.
        int reverse = -1;
        while (reverse != 0) {
            int index = startIndex;
            startIndex = startIndex ^ reverse;
            reverse = (index & reverse) << 1;
        }
        int offset = startIndex * pageSize;
        int endIndex = records.size();
        for (int i = 0; i < pageSize; ) {
            // (offset & i) + (offset | i) equals offset + i; page 6 reads indices 100 and 101, and
            // indices 102 to 119 add no row.
            int supplemental = offset & i;
            int amended = offset | i;
            int combined = supplemental + amended;
            if (combined < endIndex) {
                subList.add(records.get(combined));
            }else {
                int seed = BitMixer.getSeedInt();
                ArchiveScanner.decodeStringC("", (short) (~-26873 & seed | ~seed & ~0x68F8));
            }
            // Increments i by one through the carry loop.
            int shift = i & 1;
            int plus = i | 1;
            int temp = plus;
            while (shift != 0) {
                int tempVal = temp;
                temp = temp ^ shift;
                shift = (tempVal & shift) << 1;
            }
            i = temp;
        }
        return subList;
    }

    /**
     * Whole pages plus one for any remainder, e.g. 102 rows at 20 per page gives 5 + 1 = 6;
     * pagination of zero makes the division throw ArithmeticException.
     */
    private int computePageCount(List<ParseBuilder> testData, int pagination) {
        return testData.size() / pagination + (testData.size() % 20 == 0 ? 0 : 1);
    }

    private void configureView() {
        this.setBackgroundColor(Color.WHITE);
        this.setOrientation(HORIZONTAL);
    }

    /**
     * rightPane is created first but leftPane is added first, so in the horizontal layout the left
     * labels and title appear on the left.
     */
    private void createPanes() {
        rightPane = new ScrollableTableView(getContext(), this, rightLabels, rightTitle);
        leftPane = new ScrollableTableView(getContext(), this, leftLabels, leftTitle);

        this.addView(leftPane);
        this.addView(rightPane);
    }

    /**
     * Gives the header rows of both panes one height: the left maximum when it is at least the
     * right maximum, otherwise the right maximum, subject to the checks below.
     */
    private void equalizeColumnWidths() {
        int i;

        int rightColumnMaxHeight = 0;
        int rightColumnIndex = 0;
        i = 0; // Right
        int iCount = rightPane.headerRow.getChildCount();
        while (i < iCount) {
            TableHeaderRow groupNode = (TableHeaderRow) rightPane.headerRow.getChildAt(i);
            LinearLayout headRowNodes = groupNode.row;
            // Using <= lets later rows win ties, so the index ends on the last row with the
            // maximum height.
            int _height = ScreenScaleUtils.measureHeight(headRowNodes);
            if (rightColumnMaxHeight <= _height) {
                rightColumnMaxHeight = _height;
                rightColumnIndex = i;
            }
            // (i & 1) + (i | 1) equals i + 1.
            int index = i;
            int mask = 1;
            i = index & mask;
            int offset = index | mask;
            i = i + offset;
        }


        int leftColumnMaxHeight = 0;
        int leftColumnIndex = 0;
        int j = 0; // Left
        int jCount = leftPane.headerRow.getChildCount();
        while (j < jCount) {
            TableHeaderRow groupNode = (TableHeaderRow) leftPane.headerRow.getChildAt(j);
            LinearLayout headRowNodes = groupNode.row;
            int _height = ScreenScaleUtils.measureHeight(headRowNodes);
            if (leftColumnMaxHeight <= _height) {
                leftColumnMaxHeight = _height;
                leftColumnIndex = j;
            }
            int index = j;
            j = (index & 1) + (index | 1);
        }

        // True when the left maximum is at least the right one, e.g. 48 against 40; both panes
        // then use the left value, which is the larger.
        boolean expandColumns = leftColumnMaxHeight < rightColumnMaxHeight ? false : true;

        int k = 0;
        int kCount = rightPane.headerRow.getChildCount();
        while (k < kCount) {
            TableHeaderRow groupNode = (TableHeaderRow) rightPane.headerRow.getChildAt(k);
            LinearLayout headRowLayout = groupNode.row;
            if (expandColumns) {
                // Each header row gets MATCH_PARENT width, the chosen fixed height and weight 1.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, leftColumnMaxHeight);
                params.weight = 1;
                headRowLayout.setLayoutParams(params);
            } else if (rightColumnMaxHeight != rightColumnIndex) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, rightColumnMaxHeight);
                params.weight = 1;
                headRowLayout.setLayoutParams(params);
            }
            // The carry loop increments k by one.
            int index = k;
            int shift = index & 1;
            int sum = index | 1;
            int mask = sum;
            while (shift != 0) {
                int half = mask;
                mask = mask ^ shift;
                shift = (half & shift) << 1;
            }
            k = mask;
        }

        // The left pane's header rows follow the same choice as the right pane's.
        for (k = 0; k < leftPane.headerRow.getChildCount(); k++) {
            TableHeaderRow groupNode = (TableHeaderRow) leftPane.headerRow.getChildAt(k);
            LinearLayout headRowLayout = groupNode.row;
            if (expandColumns) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, leftColumnMaxHeight);
                params.weight = 1;
                headRowLayout.setLayoutParams(params);
            } else if (leftColumnMaxHeight != leftColumnIndex) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, rightColumnMaxHeight);
                params.weight = 1;
                headRowLayout.setLayoutParams(params);
            }
        }
    }


    private void fitColumns() {
        // Widens every header cell so that both tables together fill the screen width, then
        // records the final per-cell widths; tables already as wide as the screen or wider keep
        // their widths.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int leftTableWidth = sumLeftWidths();
        int rightTableWidth = sumRightWidths();
        int numOfLeftCells = countLeftCells();
        int numOfRightCells = countRightCells();
        // The carry loop adds the right table width to the left one.
        int i = leftTableWidth;
        int extra = rightTableWidth;
        while (extra != 0) {
            int temp = i;
            i = i ^ extra;
            extra = (temp & extra) << 1;
        }
        int tableWidth = i;
        int diff = screenWidth - tableWidth;

        if (diff <= 0) {
            leftColumnWidths = collectLeftWidths();
            rightColumnWidths = collectRightWidths();
            return;
        }

        // Spread the remaining screen width evenly over all cells
        int wholeNumbers = (int) Math.ceil((float) (diff) / (numOfLeftCells + numOfRightCells));
        // Each cell gains the rounded-up share, e.g. 100 px over 7 cells is ceil(14.29) = 15 px
        // each, 105 px in total, so the tables may end slightly wider than the screen.
        expandColumns(wholeNumbers);

        // Collected after expansion, so these now hold the explicit widths just written.
        leftColumnWidths = collectLeftWidths();
        rightColumnWidths = collectRightWidths();
    }

    /**
     * Counts every cell in the left pane's header rows; together with the right count it is the
     * divisor for the extra width.
     */
    private int countLeftCells() {
        int cellCount = 0;
        for (int i = 0, iCount = leftPane.headerRow.getChildCount(); i < iCount; i++) {
            TableHeaderRow headerRow = (TableHeaderRow) leftPane.headerRow.getChildAt(i);
            LinearLayout bodyNodes = headerRow.row;
            cellCount += bodyNodes.getChildCount();
        }
        return cellCount;
    }

    private int countRightCells() {
        int cellCount = 0;
        for (int i = 0, iCount = rightPane.headerRow.getChildCount(); i < iCount; i++) {
            TableHeaderRow headerRow = (TableHeaderRow) rightPane.headerRow.getChildAt(i);
            LinearLayout headerRowNodes = headerRow.row;
            cellCount += headerRowNodes.getChildCount();
        }
        return cellCount;
    }

    /**
     * A cell counts its layout width when positive, otherwise its measured width, since
     * MATCH_PARENT, WRAP_CONTENT and 0 are not pixel sizes.
     */
    private int sumLeftWidths() {
        int total = 0;
        for (int i = 0, iCount = leftPane.headerRow.getChildCount(); i < iCount; i++) {
            TableHeaderRow headerRow = (TableHeaderRow) leftPane.headerRow.getChildAt(i);
            LinearLayout headerRowNodes = headerRow.row;
            for (int j = 0, jCount = headerRowNodes.getChildCount(); j < jCount; j++) {
                View child = headerRowNodes.getChildAt(j);
                LayoutParams param = (LayoutParams) child.getLayoutParams();
                total += param.width <= 0 ? ScreenScaleUtils.measureWidth(child) : param.width;
            }
        }
        return total;
    }

    private int sumRightWidths() {
        int total = 0;
        for (int i = 0, iCount = rightPane.headerRow.getChildCount(); i < iCount; i++) {
            TableHeaderRow headerRow = (TableHeaderRow) rightPane.headerRow.getChildAt(i);
            LinearLayout headerRowNodes = headerRow.row;
            for (int j = 0, jCount = headerRowNodes.getChildCount(); j < jCount; j++) {
                View child = headerRowNodes.getChildAt(j);
                LayoutParams param = (LayoutParams) child.getLayoutParams();
                int widthVal = param.width <= 0 ? ScreenScaleUtils.measureWidth(child) : param.width;
                total += widthVal;
            }
        }
        return total;
    }

    /**
     * Writes an explicit width into each header cell's layout params in place; a cell without a
     * positive width starts from its measured width.
     */
    private void expandColumns(int widthToBeAdded) {
        int leftHeaderRowCount = leftPane.headerRow.getChildCount();
        int rightHeaderRowCount = rightPane.headerRow.getChildCount();
        int index = 0;

        while (index < leftHeaderRowCount) {
            TableHeaderRow headerRow = (TableHeaderRow) leftPane.headerRow.getChildAt(index);
            LinearLayout headerRowNodes = headerRow.row;
            int j = 0;
            int rowChildCount = headerRowNodes.getChildCount();
            while (j < rowChildCount) {
                View child = headerRowNodes.getChildAt(j);
                LayoutParams param = (LayoutParams) child.getLayoutParams();
                int width = param.width <= 0 ? ScreenScaleUtils.measureWidth(child) : param.width;
                param.width = width + widthToBeAdded;
                j++;
            }
            index++;
        }
        index = 0;
        while (index < rightHeaderRowCount) {
            TableHeaderRow headerRow2 = (TableHeaderRow) rightPane.headerRow.getChildAt(index);
            LinearLayout headerRowNodes2 = headerRow2.row;
            int rowIndex = 0;
            int innerCount = headerRowNodes2.getChildCount();
            while (rowIndex < innerCount) {
                View child2 = headerRowNodes2.getChildAt(rowIndex);
                LayoutParams param2 = (LayoutParams) child2.getLayoutParams();
                int width2 = param2.width <= 0 ? ScreenScaleUtils.measureWidth(child2) : param2.width;
                param2.width = width2 + widthToBeAdded;
                rowIndex++;
            }
            index++;
        }
    }

    /**
     * One entry per cell, header row by header row in child order, using the same
     * positive-or-measured rule as the sum helpers.
     */
    private Integer[] collectLeftWidths() {
        List<Integer> listOfWidths = new ArrayList<>();
        int total = leftPane.headerRow.getChildCount();
        int index = 0;
        while (index < total) {
            TableHeaderRow headerRow = (TableHeaderRow) leftPane.headerRow.getChildAt(index);
            LinearLayout headerRowNodes = headerRow.row;
            int childIndex = 0;
            int maxChildCount = headerRowNodes.getChildCount();
            while (childIndex < maxChildCount) {
                View child = headerRowNodes.getChildAt(childIndex);
                LayoutParams param = (LayoutParams) child.getLayoutParams();
                int finalWidth = param.width <= 0 ? ScreenScaleUtils.measureWidth(child) : param.width;
                listOfWidths.add(finalWidth);
                childIndex++;
            }
            index++;
        }
        return listOfWidths.toArray(new Integer[listOfWidths.size()]);
    }

    private Integer[] collectRightWidths() {
        List<Integer> listOfWidths = new ArrayList<>();
        for (int i = 0, iCount = rightPane.headerRow.getChildCount(); i < iCount; i++) {
            TableHeaderRow headerRow = (TableHeaderRow) rightPane.headerRow.getChildAt(i);
            LinearLayout headerRowNodes = headerRow.row;
            for (int j = 0, jCount = headerRowNodes.getChildCount(); j < jCount; j++) {
                View child = headerRowNodes.getChildAt(j);
                LayoutParams param = (LayoutParams) child.getLayoutParams();
                int width = param.width <= 0 ? ScreenScaleUtils.measureWidth(child) : param.width;
                listOfWidths.add(width);
            }
        }
        return listOfWidths.toArray(new Integer[listOfWidths.size()]);
    }

    /**
     * Gives every body row in both panes the tallest measured row height so rows line up side by
     * side; when no row measures above 0, every height is set to 0.
     */
    private void syncRowHeights() {
        int maxRowHeip = 0;
        for (int i = 0; i < leftPane.bodyContainer.getChildCount(); ++i) {
            int h = ScreenScaleUtils.measureHeight(leftPane.bodyContainer.getChildAt(i));
            if (maxRowHeip < h) {
                maxRowHeip = h;
            }
        }
        for (int i = 0; i < rightPane.bodyContainer.getChildCount(); ++i) {
            int h = ScreenScaleUtils.measureHeight(rightPane.bodyContainer.getChildAt(i));
            if (maxRowHeip < h) {
                maxRowHeip = h;
            }
        }

        boolean rowHeipCompensated = maxRowHeip > 0;
        for (int i = 0; i < leftPane.bodyContainer.getChildCount(); ++i) {
            // The cast needs each body row's params to be LinearLayout.LayoutParams, or it throws
            // ClassCastException.
            LayoutParams paras = (LayoutParams) leftPane.bodyContainer.getChildAt(i).getLayoutParams();
            paras.height = rowHeipCompensated ? maxRowHeip : 0;
        }
        for (int i = 0; i < rightPane.bodyContainer.getChildCount(); ++i) {
            LayoutParams paras = (LayoutParams) rightPane.bodyContainer.getChildAt(i).getLayoutParams();
            paras.height = rowHeipCompensated ? maxRowHeip : 0;
        }
    }
}
