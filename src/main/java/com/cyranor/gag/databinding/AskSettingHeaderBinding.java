/*
 * Binds the views of the ask_setting_header layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate method builds the view tree from
 * R.layout.ask_setting_header and hands its root to bind. bind looks up twenty-five child views by
 * id and throws on the first one that is absent. The private constructor only stores what bind
 * found, so every instance holds non-null references into one tree rooted at the LinearLayout
 * returned by getRoot. Fields are final and set once, so views swapped into the tree later are not
 * reflected here.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds one reference per bound view. Instances come only from bind, since the constructor is
 * private and bind is its sole caller.
 */
public final class AskSettingHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anonOptions;

  @NonNull
  public final FancyButton ibSexBoth;

  @NonNull
  public final FancyButton ibSexGirl;

  @NonNull
  public final FancyButton ibSexGuys;

  @NonNull
  public final ImageView ivAnonOpinionTooltip;

  @NonNull
  public final ImageView ivPrivateOpinionTooltip;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final LinearLayout lldivider;

  @NonNull
  public final LinearLayout lldividertow;

  @NonNull
  public final RelativeLayout llggg;

  @NonNull
  public final LinearLayout llradioprivacyoption;

  @NonNull
  public final LinearLayout privateOptions;

  @NonNull
  public final LinearLayout questionSettings;

  @NonNull
  public final RadioGroup radioGroupPrivateAnonymousOptional;

  @NonNull
  public final RadioGroup radioGroupPrivateOptional;

  @NonNull
  public final RadioButton radioPrivateAll;

  @NonNull
  public final RadioButton radioPrivateAnonymousNone;

  @NonNull
  public final RadioButton radioPrivateAnonymousOptional;

  @NonNull
  public final RadioButton radioPrivateNone;

  @NonNull
  public final RadioButton radioPrivateOptional;

  @NonNull
  public final LinearLayout tvAnonimusoption;

  @NonNull
  public final TextView tvHeaderOpinion;

  @NonNull
  public final TextView tvHeaderPrivacyOpinion;

  @NonNull
  public final TextView tvHeaderPrivacyOpiniona;

  @NonNull
  public final LinearLayout tvprivacyoption;

  private AskSettingHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anonOptions,
      @NonNull FancyButton ibSexBoth, @NonNull FancyButton ibSexGirl,
      @NonNull FancyButton ibSexGuys, @NonNull ImageView ivAnonOpinionTooltip,
      @NonNull ImageView ivPrivateOpinionTooltip, @NonNull LinearLayout llOpinion,
      @NonNull LinearLayout lldivider, @NonNull LinearLayout lldividertow,
      @NonNull RelativeLayout llggg, @NonNull LinearLayout llradioprivacyoption,
      @NonNull LinearLayout privateOptions, @NonNull LinearLayout questionSettings,
      @NonNull RadioGroup radioGroupPrivateAnonymousOptional,
      @NonNull RadioGroup radioGroupPrivateOptional, @NonNull RadioButton radioPrivateAll,
      @NonNull RadioButton radioPrivateAnonymousNone,
      @NonNull RadioButton radioPrivateAnonymousOptional, @NonNull RadioButton radioPrivateNone,
      @NonNull RadioButton radioPrivateOptional, @NonNull LinearLayout tvAnonimusoption,
      @NonNull TextView tvHeaderOpinion, @NonNull TextView tvHeaderPrivacyOpinion,
      @NonNull TextView tvHeaderPrivacyOpiniona, @NonNull LinearLayout tvprivacyoption) {
    this.rootView = rootView;
    this.anonOptions = anonOptions;
    this.ibSexBoth = ibSexBoth;
    this.ibSexGirl = ibSexGirl;
    this.ibSexGuys = ibSexGuys;
    this.ivAnonOpinionTooltip = ivAnonOpinionTooltip;
    this.ivPrivateOpinionTooltip = ivPrivateOpinionTooltip;
    this.llOpinion = llOpinion;
    this.lldivider = lldivider;
    this.lldividertow = lldividertow;
    this.llggg = llggg;
    this.llradioprivacyoption = llradioprivacyoption;
    this.privateOptions = privateOptions;
    this.questionSettings = questionSettings;
    this.radioGroupPrivateAnonymousOptional = radioGroupPrivateAnonymousOptional;
    this.radioGroupPrivateOptional = radioGroupPrivateOptional;
    this.radioPrivateAll = radioPrivateAll;
    this.radioPrivateAnonymousNone = radioPrivateAnonymousNone;
    this.radioPrivateAnonymousOptional = radioPrivateAnonymousOptional;
    this.radioPrivateNone = radioPrivateNone;
    this.radioPrivateOptional = radioPrivateOptional;
    this.tvAnonimusoption = tvAnonimusoption;
    this.tvHeaderOpinion = tvHeaderOpinion;
    this.tvHeaderPrivacyOpinion = tvHeaderPrivacyOpinion;
    this.tvHeaderPrivacyOpiniona = tvHeaderPrivacyOpiniona;
    this.tvprivacyoption = tvprivacyoption;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree that every field points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * Adding the root to a container later without explicit parameters gives it that container's
   * defaults.
   */
  @NonNull
  public static AskSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies matching LayoutParams.
   * The root is then added by hand when attachToParent is true. That path calls parent.addView, so
   * it needs a non-null parent or it fails with a NullPointerException.
   */
  @NonNull
  public static AskSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already a child of the
    // parent.
    return bind(root);
  }

  /**
   * Fills the locals in declaration order, and the labeled block exits at the first null lookup.
   * For example, if anonOptions and ib_sex_both are found but ib_sex_girl is not, the break runs
   * with id equal to R.id.ib_sex_girl and no later lookup happens.
   */
  @NonNull
  public static AskSettingHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = R.id.anonOptions;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // the first match in child order, so a duplicate id resolves to the earliest one. The result
      // is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here.
      LinearLayout anonOptions = ViewBindings.findChildViewById(rootView, id);
      if (anonOptions == null) {
        break missingId;
      }

      id = R.id.ib_sex_both;
      FancyButton ibSexBoth = ViewBindings.findChildViewById(rootView, id);
      if (ibSexBoth == null) {
        break missingId;
      }

      id = R.id.ib_sex_girl;
      FancyButton ibSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (ibSexGirl == null) {
        break missingId;
      }

      id = R.id.ib_sex_guys;
      FancyButton ibSexGuys = ViewBindings.findChildViewById(rootView, id);
      if (ibSexGuys == null) {
        break missingId;
      }

      id = R.id.iv_anon_opinion_tooltip;
      ImageView ivAnonOpinionTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonOpinionTooltip == null) {
        break missingId;
      }

      id = R.id.iv_private_opinion_tooltip;
      ImageView ivPrivateOpinionTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateOpinionTooltip == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.lldivider;
      LinearLayout lldivider = ViewBindings.findChildViewById(rootView, id);
      if (lldivider == null) {
        break missingId;
      }

      id = R.id.lldividertow;
      LinearLayout lldividertow = ViewBindings.findChildViewById(rootView, id);
      if (lldividertow == null) {
        break missingId;
      }

      id = R.id.llggg;
      // llggg is typed as RelativeLayout, unlike the LinearLayout containers around it, so the
      // view under this id must be of that class for the assignment to pass.
      RelativeLayout llggg = ViewBindings.findChildViewById(rootView, id);
      if (llggg == null) {
        break missingId;
      }

      id = R.id.llradioprivacyoption;
      LinearLayout llradioprivacyoption = ViewBindings.findChildViewById(rootView, id);
      if (llradioprivacyoption == null) {
        break missingId;
      }

      id = R.id.privateOptions;
      LinearLayout privateOptions = ViewBindings.findChildViewById(rootView, id);
      if (privateOptions == null) {
        break missingId;
      }

      id = R.id.questionSettings;
      LinearLayout questionSettings = ViewBindings.findChildViewById(rootView, id);
      if (questionSettings == null) {
        break missingId;
      }

      id = R.id.radio_group_private_anonymous_optional;
      // The two groups and the five radio buttons below are each looked up from rootView, not from
      // inside a group, so bind does not check that any button sits within either RadioGroup.
      RadioGroup radioGroupPrivateAnonymousOptional = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPrivateAnonymousOptional == null) {
        break missingId;
      }

      id = R.id.radio_group_private_optional;
      RadioGroup radioGroupPrivateOptional = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPrivateOptional == null) {
        break missingId;
      }

      id = R.id.radio_private_all;
      RadioButton radioPrivateAll = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateAll == null) {
        break missingId;
      }

      id = R.id.radio_private_anonymous_none;
      RadioButton radioPrivateAnonymousNone = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateAnonymousNone == null) {
        break missingId;
      }

      id = R.id.radio_private_anonymous_optional;
      RadioButton radioPrivateAnonymousOptional = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateAnonymousOptional == null) {
        break missingId;
      }

      id = R.id.radio_private_none;
      RadioButton radioPrivateNone = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateNone == null) {
        break missingId;
      }

      id = R.id.radio_private_optional;
      RadioButton radioPrivateOptional = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateOptional == null) {
        break missingId;
      }

      id = R.id.tvAnonimusoption;
      LinearLayout tvAnonimusoption = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonimusoption == null) {
        break missingId;
      }

      id = R.id.tvHeaderOpinion;
      TextView tvHeaderOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOpinion == null) {
        break missingId;
      }

      id = R.id.tvHeaderPrivacyOpinion;
      TextView tvHeaderPrivacyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrivacyOpinion == null) {
        break missingId;
      }

      id = R.id.tvHeaderPrivacyOpiniona;
      TextView tvHeaderPrivacyOpiniona = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrivacyOpiniona == null) {
        break missingId;
      }

      id = R.id.tvprivacyoption;
      LinearLayout tvprivacyoption = ViewBindings.findChildViewById(rootView, id);
      if (tvprivacyoption == null) {
        break missingId;
      }

      // The cast of rootView comes only after every lookup has passed. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than with the missing-view
      // error.
      return new AskSettingHeaderBinding((LinearLayout) rootView, anonOptions, ibSexBoth,
          ibSexGirl, ibSexGuys, ivAnonOpinionTooltip, ivPrivateOpinionTooltip, llOpinion,
          lldivider, lldividertow, llggg, llradioprivacyoption, privateOptions, questionSettings,
          radioGroupPrivateAnonymousOptional, radioGroupPrivateOptional, radioPrivateAll,
          radioPrivateAnonymousNone, radioPrivateAnonymousOptional, radioPrivateNone,
          radioPrivateOptional, tvAnonimusoption, tvHeaderOpinion, tvHeaderPrivacyOpinion,
          tvHeaderPrivacyOpiniona, tvprivacyoption);
    }
    // getResourceName gives the full "package:type/name" form, e.g.
    // "com.cyranor.gag:id/anonOptions" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // For the case traced above, the message reads "Missing required view with ID: " followed by
    // the name for ib_sex_girl. The caller gets no partial binding, since nothing was constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
