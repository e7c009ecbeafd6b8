package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends BaseLayer {
    private final StringBuilder glyphBuilder = new StringBuilder(2);
    private final RectF bounds = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint fillPaint = new FillPaint(this, 1);
    private final Paint strokePaint = new StrokePaint(this, 1);
    private final Map<PaymentRoute, List<ShapeContentGroup>> pathCache = new HashMap();
    private final LongSparseArray<String> stringCache = new LongSparseArray();
    private final ValueKeyframeAnimation animatedValue;
    private final Composition fontDocument;
    private final LottieDrawable context;
    private BaseKeyframeAnimation<Integer, Integer> fillColorValue;
    private BaseKeyframeAnimation<Integer, Integer> strokeColorValue;
    private BaseKeyframeAnimation<Float, Float> strokeWidthValue;
    private BaseKeyframeAnimation<Float, Float> trackingValue;
    private BaseKeyframeAnimation<Float, Float> textSizeOverride;
    private BaseKeyframeAnimation<Typeface, Typeface> typefaceValue;
    private BaseKeyframeAnimation<Integer, Integer> fillColorDefault;
    private BaseKeyframeAnimation<Integer, Integer> strokeColorDefault;
    private BaseKeyframeAnimation<Float, Float> strokeWidthDefault;
    private BaseKeyframeAnimation<Float, Float> trackingDefault;
    private BaseKeyframeAnimation<Float, Float> textSizeValue;

    TextLayer(LottieDrawable lottiedrawable, Layer layer) {
        super(lottiedrawable, layer);
        this.context = lottiedrawable;
        this.fontDocument = layer.getComposition();
        this.animatedValue = layer.getTextAnimators().createAnimation();
        this.animatedValue.addUpdateListener(this);
        this.addAnimation(this.animatedValue);
        ModelPair modelPair = layer.getMatteRef();
        if (modelPair != null && modelPair.firstModel != null) {
            this.fillColorDefault = modelPair.firstModel.createAnimation();
            this.fillColorDefault.addUpdateListener(this);
            this.addAnimation(this.fillColorDefault);
        }

        if (modelPair != null && modelPair.secondModel != null) {
            this.strokeColorDefault = modelPair.secondModel.createAnimation();
            this.strokeColorDefault.addUpdateListener(this);
            this.addAnimation(this.strokeColorDefault);
        }

        if (modelPair != null && modelPair.firstKey != null) {
            this.strokeWidthDefault = modelPair.firstKey.createAnimation();
            this.strokeWidthDefault.addUpdateListener(this);
            this.addAnimation(this.strokeWidthDefault);
        }

        if (modelPair != null && modelPair.secondKey != null) {
            this.trackingDefault = modelPair.secondKey.createAnimation();
            this.trackingDefault.addUpdateListener(this);
            this.addAnimation(this.trackingDefault);
        }

    }

    private void drawFillAndStroke(String s, TextStyle textStyle, Canvas canvas) {

        if (textStyle.bold) {
            this.drawTextWithPaint(s, this.fillPaint, canvas);
            this.drawTextWithPaint(s, this.strokePaint, canvas);
        } else {
            this.drawTextWithPaint(s, this.strokePaint, canvas);
            this.drawTextWithPaint(s, this.fillPaint, canvas);
        }

    }

    private void drawTextWithPaint(String s, Paint paint, Canvas canvas) {

        if (paint.getColor() == 0) {
            return;
        } else if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0.0F) {
            return;
        } else {
            canvas.drawText(s, 0, s.length(), 0.0F, 0.0F, paint);
        }
    }

    private boolean isMarkCodePoint(int i) {
        return Character.getType(i) == 16 || Character.getType(i) == 27 || Character.getType(i) == 6 || Character.getType(i) == 28 || Character.getType(i) == 19;
    }

    private void drawGlyphRun(String s, TextStyle textStyle, Matrix matrix, FontInfo fontInfo, Canvas canvas, float f, float f1) {

        for(int i = 0; i < s.length(); ++i) {
            int i1 = PaymentRoute.hashOf(s.charAt(i), fontInfo.getName(), fontInfo.getUrl());
            PaymentRoute font = this.fontDocument.getStyles().get(i1);
            if (font != null) {
                this.drawGlyphPath(font, matrix, f1, textStyle, canvas);
                float f2 = (float)font.getRate() * f1 * GraphicsUtils.getDensity() * f;
                float f3 = (float)textStyle.gravity / 10.0F;
                if (this.trackingValue != null) {
                    f3 += this.trackingValue.getCurrentValue().floatValue();
                } else if (this.trackingDefault != null) {
                    f3 += this.trackingDefault.getCurrentValue().floatValue();
                }

                canvas.translate(f2 + f3 * f, 0.0F);
            }
        }

    }

    private Typeface resolveTypeface(FontInfo fontInfo) {
        if (this.typefaceValue != null) {
            Typeface typeface = this.typefaceValue.getCurrentValue();
            if (typeface != null) {
                return typeface;
            }
        }

        Typeface i = this.context.findTypeface(fontInfo.getName(), fontInfo.getUrl());
        if (i != null) {
            return i;
        } else {
            return fontInfo.getTypeface();
        }
    }

    private float measureTextWidth(String s, FontInfo fontInfo, float f, float f1) {
        float f2 = 0.0F;

        for(int i = 0; i < s.length(); ++i) {
            int i1 = PaymentRoute.hashOf(s.charAt(i), fontInfo.getName(), fontInfo.getUrl());
            PaymentRoute font = this.fontDocument.getStyles().get(i1);
            if (font != null) {
                f2 = (float)((double)f2 + font.getRate() * (double)f * (double)GraphicsUtils.getDensity() * (double)f1);
            }
        }
        return f2;
    }

    private List<String> splitLines(String s) {
        int seed = SeedHolder.getSeedInt();
        String pattern = StringDecoder.decryptSecond("FD", (short) ((seed | 0x4cbc) & (~seed | ~19644)));
        int seed1 = RandomSource.nextInt();
        short key = (short) ((seed1 | 0x5b82) & (~seed1 | ~23426));
        int[] codes = new int["\u0019".length()];
        SymbolReader reader = new SymbolReader("\u0019");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            StrategySelector selector = StrategySelector.select(c);
            codes[i] = selector.encode(selector.decode(c) - ((key & i) + (key | i)));
            i++;
        }
        String separator = new String(codes, 0, i);
        String s1 = s.replaceAll(pattern, separator);
        int seed2 = CipherSeed.getSeed();
        return Arrays.asList(s1.replaceAll(TextCipher.decode("\u0007", (short) (~12081 & seed2 | ~seed2 & 0x2f31)), separator).split(separator));
    }

    private void drawGlyphPath(PaymentRoute paymentRoute, Matrix matrix, float f, TextStyle textStyle, Canvas canvas) {
        List<ShapeContentGroup> paths = this.getGlyphPaths(paymentRoute);

        for(int i = 0; i < paths.size(); ++i) {
            Path path = paths.get(i).getPath();
            path.computeBounds(this.bounds, false);
            this.matrix.set(matrix);
            this.matrix.preTranslate(0.0F, -textStyle.lineSpacing * GraphicsUtils.getDensity());
            this.matrix.preScale(f, f);
            path.transform(this.matrix);
            if (textStyle.bold) {
                this.drawPathWithPaint(path, this.fillPaint, canvas);
                this.drawPathWithPaint(path, this.strokePaint, canvas);
            } else {
                this.drawPathWithPaint(path, this.strokePaint, canvas);
                this.drawPathWithPaint(path, this.fillPaint, canvas);
            }
        }

    }

    private List<ShapeContentGroup> getGlyphPaths(PaymentRoute paymentRoute) {
        if (this.pathCache.containsKey(paymentRoute)) {
            return (List)this.pathCache.get(paymentRoute);
        } else {
            List<ContentGroup2> groups = paymentRoute.getEntries();
            int size = groups.size();
            List<ShapeContentGroup> shapeGroups = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
                ContentGroup2 contentGroup = groups.get(i);
                shapeGroups.add(new ShapeContentGroup(this.context, this, contentGroup));
            }

            this.pathCache.put(paymentRoute, shapeGroups);
            return shapeGroups;
        }
    }

    private void drawPathWithPaint(Path path, Paint paint, Canvas canvas) {
        if (paint.getColor() == 0) {
            return;
        } else if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0.0F) {
            return;
        } else {
            canvas.drawPath(path, paint);
        }
    }

    private void drawCharacters(String s, TextStyle textStyle, Canvas canvas, float f) {

        for(int i = 0; i < s.length(); ) {
            String s1 = this.readGraphemeCluster(s, i);
            i += s1.length();
            this.drawFillAndStroke(s1, textStyle, canvas);
            canvas.translate(this.fillPaint.measureText(s1) + f, 0.0F);
        }

    }

    private void drawTextOnPath(TextStyle textStyle, Matrix matrix, FontInfo fontInfo, Canvas canvas) {
        float f;
        if (this.textSizeOverride != null) {
            f = this.textSizeOverride.getCurrentValue().floatValue();
        } else if (this.textSizeValue != null) {
            f = this.textSizeValue.getCurrentValue().floatValue();
        } else {
            f = textStyle.alpha;
        }

        float f1 = f / 100.0F;
        float f2 = GraphicsUtils.getMatrixScale(matrix);
        String s = textStyle.fontName;
        float f3 = textStyle.textSize * GraphicsUtils.getDensity();
        List<String> lines = this.splitLines(s);
        int i = lines.size();

        for(int i1 = 0; i1 < i; ++i1) {
            String s1 = lines.get(i1);
            float f4 = this.measureTextWidth(s1, fontInfo, f1, f2);
            canvas.save();
            this.applyJustify(textStyle.alignment, canvas, f4);
            canvas.translate(0.0F, (float)i1 * f3 - ((float)(i - 1) * f3) / 2.0F);
            this.drawGlyphRun(s1, textStyle, matrix, fontInfo, canvas, f2, f1);
            canvas.restore();
        }

    }

    private void applyJustify(OwnerType alignment, Canvas canvas, float f) {
        switch(alignment) {
            case CENTER:
                canvas.translate(-f / 2.0F, 0.0F);
                break;
            case RIGHT:
                canvas.translate(-f, 0.0F);
                break;
            default:
                break;
        }

    }

    private String readGraphemeCluster(String s, int i) {
        int i1 = s.codePointAt(i);
        int i2 = i + Character.charCount(i1);
        int i3 = i1;

        while(i2 < s.length()) {
            int i4 = s.codePointAt(i2);
            if (!this.isMarkCodePoint(i4)) {
                break;
            }

            i2 += Character.charCount(i4);
            i3 = i3 * 31 + i4;
        }

        if (this.stringCache.containsKey((long)i3)) {
            return this.stringCache.get((long)i3);
        } else {
            this.glyphBuilder.setLength(0);
            int i5 = i;

            while(i5 < i2) {
                int i6 = s.codePointAt(i5);
                this.glyphBuilder.appendCodePoint(i6);
                i5 += Character.charCount(i6);
            }

            String s1 = this.glyphBuilder.toString();
            this.stringCache.put((long)i3, s1);
            return s1;
        }
    }

    private void drawTextLines(TextStyle textStyle, FontInfo fontInfo, Matrix matrix, Canvas canvas) {
        Typeface typeface = this.resolveTypeface(fontInfo);
        if (typeface == null) {
            return;
        }

        String s = textStyle.fontName;
        ValueCache valueCallback = this.context.getValueCache();
        if (valueCallback != null) {
            s = valueCallback.get(s);
        }

        this.fillPaint.setTypeface(typeface);
        float f;
        if (this.textSizeOverride != null) {
            f = this.textSizeOverride.getCurrentValue().floatValue();
        } else if (this.textSizeValue != null) {
            f = this.textSizeValue.getCurrentValue().floatValue();
        } else {
            f = textStyle.alpha;
        }

        this.fillPaint.setTextSize(f * GraphicsUtils.getDensity());
        this.strokePaint.setTypeface(this.fillPaint.getTypeface());
        this.strokePaint.setTextSize(this.fillPaint.getTextSize());
        float f1 = textStyle.textSize * GraphicsUtils.getDensity();
        float f2 = (float)textStyle.gravity / 10.0F;
        if (this.trackingValue != null) {
            f2 += this.trackingValue.getCurrentValue().floatValue();
        } else if (this.trackingDefault != null) {
            f2 += this.trackingDefault.getCurrentValue().floatValue();
        }

        float f3 = f2 * GraphicsUtils.getDensity() * f / 100.0F;
        List<String> lines = this.splitLines(s);
        int i = 0;

        for(int j = lines.size(); i < j; ++i) {
            String s1 = lines.get(i);
            float f4 = this.strokePaint.measureText(s1);
            int k = s1.length() - 1;

            canvas.save();
            this.applyJustify(textStyle.alignment, canvas, f4 + (float)k * f3);
            canvas.translate(0.0F, (float)i * f1 - ((float)(j - 1) * f1) / 2.0F);
            this.drawCharacters(s1, textStyle, canvas, f3);
            canvas.restore();
        }

    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean flag) {
        super.getBounds(rectF, matrix, flag);
        rectF.set(0.0F, 0.0F, this.fontDocument.getBounds().width(), this.fontDocument.getBounds().height());
    }

    @Override
    public <T> void addValueCallback(T t, BindableField<T> bindableField) {
        super.addValueCallback(t, bindableField);

        if (t == DisplayConstants.intOne) {
            if (this.fillColorValue != null) {
                this.removeAnimation(this.fillColorValue);
            }

            if (bindableField == null) {
                this.fillColorValue = null;
            } else {
                this.fillColorValue = new ConstantKeyframeAnimation(bindableField);
                this.fillColorValue.addUpdateListener(this);
                this.addAnimation(this.fillColorValue);
            }
        } else if (t == DisplayConstants.intTwo) {
            if (this.strokeColorValue != null) {
                this.removeAnimation(this.strokeColorValue);
            }

            if (bindableField == null) {
                this.strokeColorValue = null;
            } else {
                this.strokeColorValue = new ConstantKeyframeAnimation(bindableField);
                this.strokeColorValue.addUpdateListener(this);
                this.addAnimation(this.strokeColorValue);
            }
        } else if (t == DisplayConstants.floatTwo) {
            if (this.strokeWidthValue != null) {
                this.removeAnimation(this.strokeWidthValue);
            }

            if (bindableField == null) {
                this.strokeWidthValue = null;
            } else {
                this.strokeWidthValue = new ConstantKeyframeAnimation(bindableField);
                this.strokeWidthValue.addUpdateListener(this);
                this.addAnimation(this.strokeWidthValue);
            }
        } else if (t == DisplayConstants.floatThree) {
            if (this.trackingValue != null) {
                this.removeAnimation(this.trackingValue);
            }

            if (bindableField == null) {
                this.trackingValue = null;
            } else {
                this.trackingValue = new ConstantKeyframeAnimation(bindableField);
                this.trackingValue.addUpdateListener(this);
                this.addAnimation(this.trackingValue);
            }
        } else if (t == DisplayConstants.floatFourteen) {
            if (this.textSizeOverride != null) {
                this.removeAnimation(this.textSizeOverride);
            }

            if (bindableField == null) {
                this.textSizeOverride = null;
            } else {
                this.textSizeOverride = new ConstantKeyframeAnimation(bindableField);
                this.textSizeOverride.addUpdateListener(this);
                this.addAnimation(this.textSizeOverride);
            }
        } else if (t == DisplayConstants.defaultTypeface) {
            if (this.typefaceValue != null) {
                this.removeAnimation(this.typefaceValue);
            }

            if (bindableField == null) {
                this.typefaceValue = null;
            } else {
                this.typefaceValue = new ConstantKeyframeAnimation(bindableField);
                this.typefaceValue.addUpdateListener(this);
                this.addAnimation(this.typefaceValue);
            }
        }

    }

    @Override
    void drawLayer(Canvas canvas, Matrix matrix, int i) {
        canvas.save();
        if (!this.context.isTextOnPath()) {
            canvas.concat(matrix);
        }

        TextStyle textStyle = this.animatedValue.getCurrentValue();
        FontInfo fontInfo = this.fontDocument.getAxes().get(textStyle.colorName);
        if (fontInfo == null) {
            canvas.restore();
        } else {
            if (this.fillColorValue != null) {
                this.fillPaint.setColor(this.fillColorValue.getCurrentValue().intValue());
            } else if (this.fillColorDefault != null) {
                this.fillPaint.setColor(this.fillColorDefault.getCurrentValue().intValue());
            } else {
                this.fillPaint.setColor(textStyle.maxLines);
            }

            if (this.strokeColorValue != null) {
                this.strokePaint.setColor(this.strokeColorValue.getCurrentValue().intValue());
            } else if (this.strokeColorDefault != null) {
                this.strokePaint.setColor(this.strokeColorDefault.getCurrentValue().intValue());
            } else {
                this.strokePaint.setColor(textStyle.padding);
            }

            int j = this.transform.getOpacity() == null ? 100 : this.transform.getOpacity().getCurrentValue().intValue();
            int k = j * 255 / 100;
            this.fillPaint.setAlpha(k);
            this.strokePaint.setAlpha(k);
            if (this.strokeWidthValue != null) {
                this.strokePaint.setStrokeWidth(this.strokeWidthValue.getCurrentValue().floatValue());
            } else if (this.strokeWidthDefault != null) {
                this.strokePaint.setStrokeWidth(this.strokeWidthDefault.getCurrentValue().floatValue());
            } else {
                float f = GraphicsUtils.getMatrixScale(matrix);
                this.strokePaint.setStrokeWidth(textStyle.letterSpacing * GraphicsUtils.getDensity() * f);
            }

            if (this.context.isTextOnPath()) {
                this.drawTextOnPath(textStyle, matrix, fontInfo, canvas);
            } else {
                this.drawTextLines(textStyle, fontInfo, matrix, canvas);
            }

            canvas.restore();
        }
    }
}
