/*
 * Keeps a running float total and a count of added values, and reports their mean.
 */
package app.ui;

public class RunningAverage {
    private int count;
    private float total;

    public float getAverage() {
        int currentCount = this.count;
        // With no values added yet, the average is 0 rather than the NaN that 0 / 0 would give.
        if (currentCount == 0) {
            return 0.0f;
        }
        return total / currentCount;
    }

    public void add(float f) {
        float newTotal = total += f;
        int currentCount = this.count;
        int carry = 1;
        while (carry != 0) {
            int sum = currentCount ^ carry;
            carry = (currentCount & carry) << 1;
            currentCount = sum;
        }
        this.count = currentCount;
        // Before count can overflow, both total and count are halved, which keeps the average
        // nearly the same while giving later values more weight.
        if (currentCount == Integer.MAX_VALUE) {
            total = newTotal / 2.0f;
            this.count = currentCount / 2;
        }
    }
}
