/*
 * Static helpers that read and rewrite shared static fields such as GlobalState2.scale,
 * RepeatState.count, RequestCounter.current and LabelState.label. Their results are side effects
 * only; each method returns void. Several public methods simply forward to others: logInt and
 * trackFloat go to logFloat, storeFloat goes to wrapPositive, recordValue and recordFloat go to
 * wrapNegative, and applyFloat goes to applyCosine.
 */
package app.ui;

public class FloatUtils {

    public static void  applyCosine(float angle){
        // The result depends only on GlobalState2.scale; the angle argument is not read.
        float scale = GlobalState2.scale;
        double cosValue = Math.cos(scale);
        long seed = SeedHolder.getSeedLong();
        // (seed | C) & (~seed | ~C) equals seed ^ C, and the resulting bit pattern is read as a
        // double threshold.
        double threshold = Double.longBitsToDouble((seed | 0xd5ade0298e954bb9L) & (~seed | ~-3049534903569527879L));
        boolean isLess = cosValue < threshold;
        // The minimum of a value with itself is that value, so this tests whether scale equals
        // 0.0f.
        boolean minIsZero = Math.min(GlobalState2.scale, GlobalState2.scale) == 0.0f;
        if (isLess && minIsZero) {
            double result = Math.cos(scale);
            double addValue = Double.longBitsToDouble(0x83622be2028d7b0L ^ 0x481222be2028d7b0L);
            double combined = result * addValue;
            Float floatVal = (float) combined;
            // Converting through float to int truncates toward zero before the value is stored in
            // CosineCache.value.
            Integer intVal = floatVal.intValue();
            CosineCache.value = intVal;
            wrapNegative(scale);
        }
    }


    public static  void logFloat(float label){
        boolean isNegative = label < 0;
        double logValue = Math.log(label);
        boolean logGreaterThanZero = logValue > 0;
        float floatValue = label;
        Float floatObj = floatValue;
        Short shortValue = floatObj.shortValue();
        boolean shortLessEqualCounter = shortValue <= GlobalCounter.counter;
        // Independent of the first clause, any label smaller than the length of
        // LabelDefaults.label resets LabelState.label.
        if ((isNegative && logGreaterThanZero && shortLessEqualCounter) || (label < LabelDefaults.label.length())) {
            LabelState.label = "";
        }
    }

    public static  void repeatWrite(int value){
      int current = RepeatState.count;
      // (a & b) + (a | b) equals a + b, so repeatCount is (count + value) % 8. For example, 3 and
      // 6 give 1, and 1 and 4 give 5; a negative sum gives a negative remainder, so the loop does
      // not run.
      int repeatCount = ((current & value) + (current | value)) % 8;
        int count = 0;
      while (count  < repeatCount){
          storeValue(value);
          // With a step of 4, repeatCount 1 to 4 gives one storeValue call and 5 to 7 gives two.
          count+=4;
      }

    }


    public static void wrapNegative(float value){
           if (value < 0) {
               // Adds a negative value to scale, then reduces it with Java's float remainder by a
               // constant built from bits, so the sign of the result follows the sign of the sum.
               GlobalState2.scale=(GlobalState2.scale + value) % Float.intBitsToFloat((0x1648612a | 0x5548612a) & (~373842218 | ~1430806826));

           }
    }

    public static void  storeValue(int value){
        // Only a value strictly above SharedCounters.counter replaces RepeatState.count; an equal
        // or smaller value copies CounterHolder.requestCount into RequestCounter.current.
        if (value > SharedCounters.counter){
            RepeatState.count =value;

        }else {
            RequestCounter.current= CounterHolder.requestCount;
        }

    }


        public static void wrapPositive(float value){
            if (value > 0) {
                // Same reduction as wrapNegative, but for positive values, and the divisor's bits
                // depend on BitMixer.getSeedInt at each call.
                GlobalState2.scale=(GlobalState2.scale + value) % Float.intBitsToFloat(BitMixer.getSeedInt() ^ 0x3eafdcfd);

            }
    }



    public static void logInt(int value) {
        // The int is widened to float before logFloat runs, so large ints can lose precision.
        logFloat(value);
    }

    public static void storeFloat(float value) {
        wrapPositive(value);
    }

    public static void recordFloat(float value) {
        wrapNegative(value);
    }

    public static void recordValue(float value) {
        recordFloat(value);
    }

    public static void applyFloat(float value) {
        applyCosine(value);
    }

    public static void trackFloat(float value) {
        logFloat(value);
    }
}
