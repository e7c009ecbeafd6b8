/*
 * Animated node holding three float keyframe animations and a source account, all taken from a
 * TransferDetails model. Construction registers each animation with the layer so the layer
 * advances it, and subscribes this node to their updates. Each update then arrives at onConfirmed,
 * which forwards it to the listeners added with addListener in the order they were added.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements NamedNode, ConfirmListener {

    private final List<ConfirmListener> listeners = new ArrayList();

    private final String name;

    private final boolean confirmed;

    private final AccountInfo3 sourceAccount;

    private final BaseKeyframeAnimation<?, Float> targetAnimation;

    private final BaseKeyframeAnimation<?, Float> feeAnimation;

    private final BaseKeyframeAnimation<?, Float> totalAnimation;

    /**
     * name, confirmed and sourceAccount are read from the model once here and stored in final
     * fields.
     */
    public TrimPathContent(BaseLayer animationLayer, TransferDetails transferDetails) {
        this.name = transferDetails.getTitle();
        this.confirmed = transferDetails.isConfirmed();
        this.sourceAccount = transferDetails.getSourceAccount();
        this.targetAnimation = transferDetails.getTargetAccount().createAnimation();
        this.feeAnimation = transferDetails.getFee().createAnimation();
        this.totalAnimation = transferDetails.getTotal().createAnimation();
        animationLayer.addAnimation(this.targetAnimation);
        animationLayer.addAnimation(this.feeAnimation);
        animationLayer.addAnimation(this.totalAnimation);
        this.targetAnimation.addUpdateListener(this);
        this.feeAnimation.addUpdateListener(this);
        this.totalAnimation.addUpdateListener(this);
    }

    /**
     * A listener added after an update hears only later updates, and a listener added twice is
     * called twice.
     */
    void addListener(ConfirmListener confirmListener) {
        this.listeners.add(confirmListener);
    }

    public BaseKeyframeAnimation<?, Float> getFee() {
        return this.feeAnimation;
    }

    public boolean isConfirmed() {
        return this.confirmed;
    }

    public BaseKeyframeAnimation<?, Float> getTargetAccount() {
        return this.targetAnimation;
    }

    @Override
    public void onConfirmed() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onConfirmed();
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    AccountInfo3 getSourceAccount() {
        return this.sourceAccount;
    }

    /**
     * Left empty, so this node takes nothing from its siblings.
     */
    @Override
    public void collectLinks(List<NamedNode> list, List<NamedNode> list2) {
    }

    public BaseKeyframeAnimation<?, Float> getTotal() {
        return this.totalAnimation;
    }
}
