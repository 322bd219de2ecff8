/*
 * Binds the splash layout. The constructor gathers the FrameLayout root and the ad container and
 * progress bar into three slots, hands the two views to ActivitySplashBinding, tags the root and
 * asks for a first rebind. The class has no variables, so the binding pass only clears mDirtyFlags
 * and touches no view.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the FrameLayout root, and ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_ad_container, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Cast order must match the superclass parameters. bindings[1] is the ad container and
     * bindings[2] the progress bar, and swapping them throws ClassCastException.
     */
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This queues executeBindings for a coming frame rather than binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variables are neither stored nor rejected; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole binding pass, because no expression updates a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
