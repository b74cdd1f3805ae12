// Stand-in for the unserved AndroidX data-binding runtime: the base of every generated binding class.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key holding a root's binding (outside the app's 0x7f resource ids). */
    private static final int BINDING_TAG_KEY = 0x7e0d0b01;

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Unlike AndroidX, which holds the rebind back until the root is attached to a window, this
     * runnable runs the bindings at once, attached or not.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * Unlike AndroidX, localFieldCount is ignored and no observers are set up for observable
     * fields, so nothing here calls onFieldChange and a change to a bound observable requests no
     * rebind on its own.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Only stores the owner, where AndroidX also registers a lifecycle observer and holds rebinds
     * back until the owner is started; requestRebind here never checks the owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Marks the root as bound to this binding, so DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** An included binding hands its rebinds to the binding that includes it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    /** Schedules executePendingBindings on the main looper (once until it runs). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Always posted through a main-looper Handler, where AndroidX uses a Choreographer frame
        // callback on newer API levels.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now, from the outermost containing binding. */
    public void executePendingBindings() {
        if (mContainingBinding == null) executeBindingsInternal();
        else mContainingBinding.executePendingBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Unlike AndroidX, no OnRebindCallback listeners are asked or told here, so nothing can halt
     * or observe a rebind.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /**
     * Walks the inflated tree into an array of numBindings slots: the root and views tagged
     * "binding_N" go to slot N, views whose id is in viewsWithIds to the slot it gives, and an
     * included binding layout listed in includes is bound with its own binding class.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        if (numBindings > 0 && bindings[0] == null) bindings[0] = root;
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = parseIndex(tagString, 8);
        }
        int indexInIncludes = -1;
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) bindings[index] = view;
            if (includes != null && includes.layouts[index] != null) indexInIncludes = index;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && idIndex < bindings.length && bindings[idIndex] == null) bindings[idIndex] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            boolean isInclude = false;
            if (includes != null && childTag instanceof String && ((String) childTag).startsWith("layout")
                    && ((String) childTag).endsWith("_0") && ((String) childTag).indexOf('/') > 0) {
                String name = ((String) childTag).substring(((String) childTag).indexOf('/') + 1,
                        ((String) childTag).length() - 2);
                int include = findInclude(name, minInclude, includes, indexInIncludes, bindings);
                int parent = indexInIncludes;
                if (include < 0) {
                    // The parent holds no such include (an untagged container): take the first free
                    // slot listed for this layout under any parent.
                    for (parent = 0; parent < includes.layouts.length && include < 0; parent++) {
                        include = findInclude(name, 0, includes, parent, bindings);
                    }
                    parent--;
                } else {
                    minInclude = include + 1;
                }
                if (include >= 0) {
                    isInclude = true;
                    // Only this single child is bound, where AndroidX also gathers the consecutive
                    // sibling views of a merge-rooted include and binds them together as one
                    // array.
                    bindings[includes.indexes[parent][include]] =
                            DataBindingUtil.bind(component, child, includes.layoutIds[parent][include]);
                }
            }
            if (!isInclude) mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int findInclude(String name, int from, IncludedLayouts includes, int parent, Object[] bindings) {
        if (parent < 0 || includes.layouts[parent] == null) return -1;
        String[] layouts = includes.layouts[parent];
        for (int i = from; i < layouts.length; i++) {
            if (name.equals(layouts[i]) && bindings[includes.indexes[parent][i]] == null) return i;
        }
        return -1;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Per parent slot, the binding layouts included directly under it and the slots they fill. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
