/*
 * Implements the act_aadhaar_result binding. It maps the layout's views and the included preview
 * into typed fields, pushes values from a MerchantApplicationResponse into four text views, and
 * writes edits of the email field back into that response. State lives in a three-bit dirty word
 * guarded by synchronized blocks: setters and invalidation set bits, and executeBindings reads and
 * clears them, then updates only the views whose bits were set. The included LytDocPreviewBinding
 * follows the parent for invalidation, lifecycle owner, pending state and binding passes.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.caldevex.neolite.b2bordering.BR;
import in.caldevex.neolite.b2bordering.R;

public class ActAadhaarResultBindingImpl extends ActAadhaarResultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen slots in total. The include at slot 1, the inner ConstraintLayout, inflates
    // lyt_doc_preview into slot 6, which becomes xmlPreview.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1
        , new String[] {"lyt_doc_preview"}
        , new int[] {6}
        , new int[] {R.layout.lyt_doc_preview});
    // Slots 2 to 5 are absent from this id map; those text views carry expressions and are found
    // through their binding tags, which the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.ivBack, 8);
    sViewsWithIds.put(R.id.tvHeaderTitle, 9);
    sViewsWithIds.put(R.id.glLeft, 10);
    sViewsWithIds.put(R.id.glRight, 11);
    sViewsWithIds.put(R.id.idTypeChangeBtn, 12);
    sViewsWithIds.put(R.id.lytEnterAadhaar, 13);
    sViewsWithIds.put(R.id.lytFullName, 14);
    sViewsWithIds.put(R.id.photographPreviewContainer, 15);
    sViewsWithIds.put(R.id.tvOptionalEmail, 16);
    sViewsWithIds.put(R.id.nextBtn, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;
  // Inverse Binding Event Handlers
  private InverseBindingListener etEnterEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
    // Inverse binding for the email field: each text change is read back as a string and stored
    // with setEmailAddress, so the response follows what the user types. The response is first
    // copied to a local so the null check and the write see the same object; with no response the
    // edit is dropped.
    @Override
    public void onChange() {
      // Inverse of merchantApplicationResponse.emailAddress
      //         is merchantApplicationResponse.setEmailAddress((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterEmailAddress);
      // localize variables for thread safety
      in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
      // merchantApplicationResponse != null
      boolean merchantApplicationResponseJavaLangObjectNull = false;



      merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
      if (merchantApplicationResponseJavaLangObjectNull) {




        merchantApplicationResponse.setEmailAddress(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  public ActAadhaarResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActAadhaarResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, is the included xmlPreview; onFieldChange routes that id to
    // onChangeXmlPreview.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.Button) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.Button) bindings[17]
        , (androidx.fragment.app.FragmentContainerView) bindings[15]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (in.caldevex.neolite.b2bordering.databinding.LytDocPreviewBinding) bindings[6]
        );
    // Clears the binding tags of the expression-bound views after mapping, so the tags no longer
    // mark them.
    this.currentIdTypeTv.setTag(null);
    this.etDlNumber.setTag(null);
    this.etEnterEmailAddress.setTag(null);
    this.etFullName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers xmlPreview as a contained binding so its change notifications reach onFieldChange
    // under local field 0.
    setContainedBinding(this.xmlPreview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 triggers the setup that runs only after invalidation, the text watcher and preview
        // values; 0x4 also satisfies the 0x6 mask, so every text is refreshed too.
        mDirtyFlags = 0x4L;
    }
    xmlPreview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; otherwise a pending change in the preview still counts as
    // pending here.
    if (xmlPreview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.merchantApplicationResponse is accepted; any other id returns false and changes
    // nothing.
    if (BR.merchantApplicationResponse == variableId) {
      setMerchantApplicationResponse((in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMerchantApplicationResponse(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse MerchantApplicationResponse) {
      mMerchantApplicationResponse = MerchantApplicationResponse;
      synchronized(this) {
        // Sets only the response bit, so the next pass refreshes the four text views but skips the
        // watcher and preview setup.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.merchantApplicationResponse);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its lifecycle-aware bindings follow this screen.
    xmlPreview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeXmlPreview((in.caldevex.neolite.b2bordering.databinding.LytDocPreviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlPreview(in.caldevex.neolite.b2bordering.databinding.LytDocPreviewBinding XmlPreview, int fieldId) {
    // Only a whole-binding change (BR._all) marks bit 0x1; specific property ids are left to the
    // child's own pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that fires during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String kycDocumentJavaLangStringCurrentIdTypeTvResourcesGetStringKycDocumentColonXCurrentIdTypeDisplayName = null;
    java.lang.String merchantApplicationResponseCurrentIdTypeDisplayName = null;
    java.lang.String merchantApplicationResponseEmailAddress = null;
    java.lang.String merchantApplicationResponseFullName = null;
    java.lang.String merchantApplicationResponseIdentificationDocNumber1 = null;

    in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
    android.content.res.Resources CurrentIdTypeTvResources = null;

    // Mask 0x6 matches a new response (0x2) or a full invalidate (0x4). With a null response the
    // four strings stay null, and getString is still called with a null argument for the id-type
    // label.
    if ((dirtyFlags & 0x6L) != 0) {



        if (merchantApplicationResponse != null) {
          // read merchantApplicationResponse.currentIdTypeDisplayName
          merchantApplicationResponseCurrentIdTypeDisplayName = merchantApplicationResponse.getCurrentIdTypeDisplayName();
          // read merchantApplicationResponse.fullName
          merchantApplicationResponseFullName = merchantApplicationResponse.getFullName();
          // read merchantApplicationResponse.emailAddress
          merchantApplicationResponseEmailAddress = merchantApplicationResponse.getEmailAddress();
          // read merchantApplicationResponse.identificationDocNumber
          merchantApplicationResponseIdentificationDocNumber1 = merchantApplicationResponse.getIdentificationDocNumber();
        }
        // read @{context.getString(R.string.kyc_document_colon_x, merchantApplicationResponse.getCurrentIdTypeDisplayName())}
        CurrentIdTypeTvResources = currentIdTypeTv.getResources();
        kycDocumentJavaLangStringCurrentIdTypeTvResourcesGetStringKycDocumentColonXCurrentIdTypeDisplayName = CurrentIdTypeTvResources.getString(R.string.kyc_document_colon_x, merchantApplicationResponseCurrentIdTypeDisplayName);
    }
    // TextViewBindingAdapter.setText skips the write when the text already matches, which keeps
    // the email field from re-firing its inverse listener with its own value.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentIdTypeTv, kycDocumentJavaLangStringCurrentIdTypeTvResourcesGetStringKycDocumentColonXCurrentIdTypeDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDlNumber, merchantApplicationResponseIdentificationDocNumber1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterEmailAddress, merchantApplicationResponseEmailAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, merchantApplicationResponseFullName);
    }
    // Example: after construction the flags are 0x4, so 0x4 & 0x4 runs this block. A later
    // setMerchantApplicationResponse gives 0x2, and 0x2 & 0x4 is 0, so the watcher is not attached
    // again until invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterEmailAddressandroidTextAttrChanged);
      this.xmlPreview.setDocumentTitle("Aadhaar XML");
      this.xmlPreview.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_xml_file));
      this.xmlPreview.setShowTick(false);
    }
    // Runs the child's pending bindings inside this pass on every call, including when only bit
    // 0x1 was set and no block above matched.
    executeBindingsOn(xmlPreview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlPreview
      flag 1 (0x2L): merchantApplicationResponse
      flag 2 (0x4L): null
    flag mapping end*/
}
