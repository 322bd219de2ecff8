package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedShapeGroup implements ContentGroup, ValueAnimation.ValueChangeListener {
    public final boolean hidden;
    public final int type;
    public final KeyframeAnimation firstAnim;
    public final KeyframeAnimation secondAnim;
    public final KeyframeAnimation thirdAnim;

    public final ArrayList listeners = new ArrayList();

    /**
     * Each animation is registered with the host so it advances, then observed by this group.
     */
    public AnimatedShapeGroup(LayerHost layerHost, ShapeLayerData shapeLayerData) {

        this.hidden = shapeLayerData.hidden;
        this.type = shapeLayerData.type;
        // The cast assumes createAnimation returns a KeyframeAnimation; otherwise construction
        // throws ClassCastException.
        ValueAnimation<Float, Float> animation1 = shapeLayerData.firstAnim.createAnimation();
        this.firstAnim = (KeyframeAnimation) animation1;
        ValueAnimation<Float, Float> animation2 = shapeLayerData.secondAnim.createAnimation();
        this.secondAnim = (KeyframeAnimation) animation2;
        ValueAnimation<Float, Float> animation3 = shapeLayerData.thirdAnim.createAnimation();
        this.thirdAnim = (KeyframeAnimation) animation3;
        layerHost.addAnimation(animation1);
        layerHost.addAnimation(animation2);
        layerHost.addAnimation(animation3);
        animation1.addListener(this);
        animation2.addListener(this);
        animation3.addListener(this);

    }

    public final void addListener(ValueAnimation.ValueChangeListener listener) {

        // Duplicates are not filtered, so a listener added twice is notified twice.
        this.listeners.add(listener);

    }

    // passes the change on to every registered listener
    @Override
    public final void onValueChanged() {

        // Size is reread each pass, so listeners added during dispatch are called in the same
        // pass.
        for (int i = 0; i < this.listeners.size(); i++) {

            ((ValueAnimation.ValueChangeListener) this.listeners.get(i)).onValueChanged();

        }

    }

    /**
     * Intentionally empty: this group takes no part in content ordering.
     */
    @Override
    public final void setContents(List<ContentGroup> contentsBefore, List<ContentGroup> contentsAfter) {

    }
}
