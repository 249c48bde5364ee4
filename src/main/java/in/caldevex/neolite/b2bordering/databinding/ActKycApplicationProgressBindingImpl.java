/*
 * Builds the concrete binding for the progress layout: it maps the inflated view tree into an
 * array and turns the single Boolean variable into visibility for three views. Setting the
 * variable sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2; each then requests a
 * rebind. executeBindings later copies and clears the flags under the object lock and applies
 * visibility when either bit was set. When the flag is true the thank-you container shows, the
 * pager is gone and the dots are invisible; false or null reverses that.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActKycApplicationProgressBindingImpl extends ActKycApplicationProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 4 to 8 hold views found only by
        // id, while slots 0 to 3 carry binding tags, which is why only those are untagged in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvApplicationId, 4);
        sViewsWithIds.put(R.id.tvApplicationStatusLabel, 5);
        sViewsWithIds.put(R.id.tvApplicationStatus, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.bAction, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActKycApplicationProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActKycApplicationProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds and the tag order; for example slot 8 becomes bAction
        // and slot 1 the thank-you container. Zero local fields means no observable objects are
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clearing the tags used during mapping frees these views for ordinary tags; setRootTag
        // then stores this binding on the root so it can be looked up from that view.
        this.dotsIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thankYouContainer.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply visibility even if the variable is never set, in which
        // case null unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, so a pending 0x1 bit is replaced; both bits pass the
                // 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts with all bits set, but the
            // constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same property id passed to notifyPropertyChanged; any other id returns false
        // so callers learn this layout has no such variable, and a non-Boolean value fails the
        // cast.
        if (40 == variableId) {
            setShowThankYouScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowThankYouScreen(@Nullable java.lang.Boolean ShowThankYouScreen) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // value.
        this.mShowThankYouScreen = ShowThankYouScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 40, then schedules executeBindings instead of running it
        // at once.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a set that arrives during this pass marks a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showThankYouScreen = mShowThankYouScreen;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen = false;
        int showThankYouScreenViewINVISIBLEViewVISIBLE = 0;
        int showThankYouScreenViewVISIBLEViewGONE = 0;
        int showThankYouScreenViewGONEViewVISIBLE = 0;

        // Either bit leads here; safeUnbox turns null into false, so a null flag shows the pager
        // and hides the container.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showThankYouScreen)
                androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen = androidx.databinding.ViewDataBinding.safeUnbox(showThankYouScreen);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen ? View.INVISIBLE : View.VISIBLE
                showThankYouScreenViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen ? View.VISIBLE : View.GONE
                showThankYouScreenViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen ? View.GONE : View.VISIBLE
                showThankYouScreenViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxShowThankYouScreen) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: true gives dots INVISIBLE, container VISIBLE and pager GONE; false gives dots
        // VISIBLE, container GONE and pager VISIBLE. INVISIBLE dots keep their space in the
        // layout, while GONE views take none.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dotsIndicator.setVisibility(showThankYouScreenViewINVISIBLEViewVISIBLE);
            this.thankYouContainer.setVisibility(showThankYouScreenViewVISIBLEViewGONE);
            this.viewPager.setVisibility(showThankYouScreenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
