package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Duration is stored as given, with no range check.
 */
public abstract class ToastViewBase implements ToastView {
    public int gravity;
    public int offsetX;
    public int offsetY;
    public float marginX;
    public float marginY;
    public int duration;
    public View view;
    public TextView textView;

    public ToastViewBase() {
    }

    @Override
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public final void setGravity(int gravity, int xOffset, int yOffset) {
        // always centred without offset; the requested values are ignored
        this.gravity = 17;
        this.offsetX = 0;
        this.offsetY = 0;
    }

    @Override
    public final void setMargin(float horizontalMargin, float verticalMargin) {
        // margins are always reset; the requested values are ignored
        this.marginX = 0.0F;
        this.marginY = 0.0F;
    }

    @Override
    public final void setText(CharSequence s) {
        // With no TextView found in the current view, text updates are silently dropped.
        if(this.textView == null) {
        } else {
            TextView current = this.textView;
            current.setText(s);
        }
    }

    @Override
    public final void setView(View view) {
        this.view = view;
        // Recomputed on every call so a previous view's TextView is never written after a swap.
        if(this.view == null) {
            this.textView = null;
        } else {
            TextView found = MessageBuilder.findTextView(view);
            this.textView = found;
        }

    }
}
