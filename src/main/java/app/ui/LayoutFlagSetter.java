/*
 * Single-method hook that receives a view's layout parameters together with an AdSlot to set them
 * up.
 */
package app.ui;

import android.view.ViewGroup;

interface LayoutFlagSetter{
    void setupFlag(ViewGroup.LayoutParams layoutParams, AdSlot adSlot);
}
