/*
 * Holds typed references to the twenty views of the act_business_details layout. These are PAN
 * number and PAN name fields with their input layouts, a business-ownership field, preview and
 * error fragment containers, a board-resolution group and title, two guidelines, a scroll view, a
 * toolbar, a back button and a save button. It also holds three bindable variables: a merchant
 * application response and two document image pairs. Their getters live here, but their setters
 * are abstract, so whether setting a value refreshes any view is decided by the concrete subclass.
 * Creation follows the same path as the other bindings: inflate overloads end in inflateInternal
 * with R.layout.act_business_details, and bind overloads end in ViewDataBinding.bind, using the
 * default component when none is given.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;

public abstract class ActBusinessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bSaveBusinessDetails;

  @NonNull
  public final FragmentContainerView boardPreviewContainer;

  @NonNull
  public final TextInputEditText etBusinessOwnershipType;

  @NonNull
  public final TextInputEditText etPanName;

  @NonNull
  public final TextInputEditText etPanNo;

  @NonNull
  public final Group gBoardResolution;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytBusinessOwnershipType;

  @NonNull
  public final TextInputLayout lytEnterPanName;

  @NonNull
  public final TextInputLayout lytEnterPanNo;

  @NonNull
  public final FragmentContainerView lytSectionErrorsContainer;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final FragmentContainerView panPreviewContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBoardResolutionTitle;

  @NonNull
  public final TextView tvOwnerShipTip;

  @NonNull
  public final TextView tvRequiredTransaction;

  @NonNull
  public final TextView tvScreenTitle;

  @Bindable
  protected MerchantApplicationResponse mMerchantApplicationResponse;

  /**
   * Image pair for the PAN card document. In this class it is only returned by getPanCardDocument.
   */
  @Bindable
  protected DocumentImagesPair mPanCardDocument;

  /**
   * Image pair for the board resolution document. In this class it is only returned by
   * getBoardDocument.
   */
  @Bindable
  protected DocumentImagesPair mBoardDocument;

  /**
   * Takes all twenty views in parameter order and copies each into the matching field. Several
   * parameters share a type, such as the three TextInputEditText fields and the three
   * FragmentContainerView containers, so passing two of them swapped would still compile but put
   * views under the wrong names.
   */
  protected ActBusinessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSaveBusinessDetails, FragmentContainerView boardPreviewContainer,
      TextInputEditText etBusinessOwnershipType, TextInputEditText etPanName,
      TextInputEditText etPanNo, Group gBoardResolution, Guideline glEnd, Guideline glStart,
      AppCompatImageButton ivBack, TextInputLayout lytBusinessOwnershipType,
      TextInputLayout lytEnterPanName, TextInputLayout lytEnterPanNo,
      FragmentContainerView lytSectionErrorsContainer, MaterialToolbar lytToolbar,
      FragmentContainerView panPreviewContainer, ScrollView scrollView,
      TextView tvBoardResolutionTitle, TextView tvOwnerShipTip, TextView tvRequiredTransaction,
      TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSaveBusinessDetails = bSaveBusinessDetails;
    this.boardPreviewContainer = boardPreviewContainer;
    this.etBusinessOwnershipType = etBusinessOwnershipType;
    this.etPanName = etPanName;
    this.etPanNo = etPanNo;
    this.gBoardResolution = gBoardResolution;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBack = ivBack;
    this.lytBusinessOwnershipType = lytBusinessOwnershipType;
    this.lytEnterPanName = lytEnterPanName;
    this.lytEnterPanNo = lytEnterPanNo;
    this.lytSectionErrorsContainer = lytSectionErrorsContainer;
    this.lytToolbar = lytToolbar;
    this.panPreviewContainer = panPreviewContainer;
    this.scrollView = scrollView;
    this.tvBoardResolutionTitle = tvBoardResolutionTitle;
    this.tvOwnerShipTip = tvOwnerShipTip;
    this.tvRequiredTransaction = tvRequiredTransaction;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new response marks the view stale
   * and schedules a refresh of the bound text fields.
   */
  public abstract void setMerchantApplicationResponse(
      @Nullable MerchantApplicationResponse merchantApplicationResponse);

  @Nullable
  public MerchantApplicationResponse getMerchantApplicationResponse() {
    // Returns whatever the subclass setter last stored, or null before any set.
    return mMerchantApplicationResponse;
  }

  /**
   * Storing this value may or may not refresh views; that depends on the subclass.
   */
  public abstract void setPanCardDocument(@Nullable DocumentImagesPair panCardDocument);

  @Nullable
  public DocumentImagesPair getPanCardDocument() {
    return mPanCardDocument;
  }

  public abstract void setBoardDocument(@Nullable DocumentImagesPair boardDocument);

  @Nullable
  public DocumentImagesPair getBoardDocument() {
    return mBoardDocument;
  }

  @NonNull
  public static ActBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the new layout is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_business_details and returns its binding. The generic argument
    // sets the returned type, so the layout must map to this class.
    return ViewDataBinding.<ActBusinessDetailsBinding>inflateInternal(inflater, R.layout.act_business_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActBusinessDetailsBinding>inflateInternal(inflater, R.layout.act_business_details, null, false, component);
  }

  public static ActBusinessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBusinessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated act_business_details layout.
    return (ActBusinessDetailsBinding)bind(component, view, R.layout.act_business_details);
  }
}
