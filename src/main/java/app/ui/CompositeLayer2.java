/*
 * A layer that turns the layer model's mask list into a content group, named by a string computed
 * in the constructor. Bounds, key-path resolution and drawing are handed to a ShapeContentGroup
 * built from that group. The wrapper and button styles fall back to the parent CompositeLayer when
 * the base layer returns null for them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class CompositeLayer2 extends BaseLayer {
   /**
    * The parent layer is used only when this layer's own wrapper or button styles are null.
    */
   private final CompositeLayer fallbackLayer;
   private final ShapeContentGroup compositeLayer;

   CompositeLayer2(LottieDrawable drawable, Layer layerModel, CompositeLayer parentLayer) {
      super(drawable, layerModel);
      this.fallbackLayer = parentLayer;
      List<CardFactory> masks = layerModel.getMasks();
      int seed = KeySeed.value();
      // base is seed XOR 0x181b, and step is seed XOR 0x658, both cut to 16 bits.
      short base = (short)((seed | 0x181b) & (~seed | ~6171));
      short step = (short)(KeySeed.value() ^ 0x658);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(ch);
         int shift = strategy.computeShift(ch);
         short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
         // carry-based addition of the doubled base and index * step
         int sum = (base & base) + (base | base);
         int carry = index * step;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // After the loop, sum is base + base + index * step; the first operand is sum XOR
         // tableKey, and shift is added to it.
         codes[index] = strategy.transform((~sum & tableKey | ~tableKey & sum) + shift);
         // Equals index + 1, since (a & b) + (a | b) is a + b.
         index = (index & 1) + (index | 1);
      }
      String name = new String(codes, 0, index);
      ContentGroup2 group = new ContentGroup2(name, masks, false);
      this.compositeLayer = new ShapeContentGroup(drawable, this, group);
      // Link collection runs once, right after construction, with two empty lists.
      this.compositeLayer.collectLinks(Collections.emptyList(), Collections.emptyList());
   }

   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      super.getBounds(outBounds, parentMatrix, applyParents);
      // super fills outBounds first; the content group then works on them using this layer's
      // baseMatrix.
      this.compositeLayer.clipToBounds(outBounds, this.baseMatrix, applyParents);
   }

   protected void resolveKeyPathInternal(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPath) {
      this.compositeLayer.route(keyPath, depth, accumulator, currentPath);
   }

   public Wrapper getWrapper() {
      Wrapper wrapper;
      if ((wrapper = super.getWrapper()) == null) {
         wrapper = this.fallbackLayer.getWrapper();
      }

      return wrapper;
   }

   void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      this.compositeLayer.drawOnCanvas(canvas, parentMatrix, parentAlpha);
   }

   public ButtonStyles getButtonStyles() {
      ButtonStyles styles;
      if ((styles = super.getButtonStyles()) == null) {
         styles = this.fallbackLayer.getButtonStyles();
      }

      return styles;
   }
}
