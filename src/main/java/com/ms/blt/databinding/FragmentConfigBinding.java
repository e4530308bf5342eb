/*
 * Binds the views of the fragment_config layout, a LinearLayout root holding buttons, text inputs
 * and their labels, to typed final fields so callers can reach them without their own lookups.
 * Callers either call inflate, which builds the layout and can add it to a parent, or call bind on
 * a view tree they already hold. Both paths end in bind, the only code that calls the private
 * constructor. bind resolves each required id in a fixed order and throws at the first absent one,
 * naming it, so an instance exists only when every field is filled. All fields point into the one
 * view tree that getRoot returns.
 */
package com.ms.blt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.blt.R;

/**
 * Holds one reference per required view. The fields are final, so callers change the views
 * themselves (text, listeners, visibility) but can never swap which view a field points to.
 */
public final class FragmentConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as layConfigFragment, because
   * bind passes the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfigGet;

  @NonNull
  public final Button buttonConfigSet;

  @NonNull
  public final Button buttonTimeGet;

  @NonNull
  public final Button buttonTimeSet;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editTextAlarmTempTh;

  @NonNull
  public final EditText editTextAssetId;

  @NonNull
  public final EditText editTextCtRatio;

  @NonNull
  public final EditText editTextDeviceCode;

  @NonNull
  public final EditText editTextDownTh;

  @NonNull
  public final EditText editTextHardV;

  @NonNull
  public final EditText editTextLockHigh;

  @NonNull
  public final EditText editTextLockLow;

  @NonNull
  public final EditText editTextManu;

  @NonNull
  public final EditText editTextModel;

  @NonNull
  public final EditText editTextMotionSpace;

  @NonNull
  public final EditText editTextOutDate;

  @NonNull
  public final EditText editTextOverCurrent;

  @NonNull
  public final EditText editTextSoftV;

  @NonNull
  public final EditText editTextTime;

  @NonNull
  public final EditText editTextTrTh;

  @NonNull
  public final EditText editTextTranCap;

  @NonNull
  public final EditText editTextTyDelay;

  @NonNull
  public final EditText editTextUpTh;

  /**
   * Not found by id like the other fields: bind takes this straight from the root view, so it and
   * getRoot always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layConfigFragment;

  /**
   * Unlike layConfigFragment, this is a nested LinearLayout found by id under the root, so it is a
   * different view from getRoot.
   */
  @NonNull
  public final LinearLayout layTimeConfig;

  @NonNull
  public final TextView textViewAlarmTempThLabel;

  @NonNull
  public final TextView textViewAssetIdLabel;

  @NonNull
  public final TextView textViewConfigLabel;

  @NonNull
  public final TextView textViewCtRatioLabel;

  @NonNull
  public final TextView textViewDeviceCodeLabel;

  @NonNull
  public final TextView textViewDeviceTimeLabel;

  @NonNull
  public final TextView textViewDownThLabel;

  @NonNull
  public final TextView textViewHardVLabel;

  @NonNull
  public final TextView textViewLockHighLabel;

  @NonNull
  public final TextView textViewLockLowLabel;

  @NonNull
  public final TextView textViewManuLabel;

  @NonNull
  public final TextView textViewModelLabel;

  @NonNull
  public final TextView textViewMotionSpaceLabel;

  @NonNull
  public final TextView textViewOutDateLabel;

  @NonNull
  public final TextView textViewOverCurrentLabel;

  @NonNull
  public final TextView textViewSoftVLabel;

  @NonNull
  public final TextView textViewTrThLabel;

  @NonNull
  public final TextView textViewTranCapLabel;

  @NonNull
  public final TextView textViewTyDelayLabel;

  @NonNull
  public final TextView textViewUpThLabel;

  /**
   * Private, so only bind can build an instance after checking every view. Arguments are matched
   * by position. Many share a type, such as the EditText and TextView runs, so swapping two of
   * them here or in the call in bind still compiles but wires views into the wrong fields.
   */
  private FragmentConfigBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfigGet,
      @NonNull Button buttonConfigSet, @NonNull Button buttonTimeGet, @NonNull Button buttonTimeSet,
      @NonNull EditText editText3, @NonNull EditText editTextAlarmTempTh,
      @NonNull EditText editTextAssetId, @NonNull EditText editTextCtRatio,
      @NonNull EditText editTextDeviceCode, @NonNull EditText editTextDownTh,
      @NonNull EditText editTextHardV, @NonNull EditText editTextLockHigh,
      @NonNull EditText editTextLockLow, @NonNull EditText editTextManu,
      @NonNull EditText editTextModel, @NonNull EditText editTextMotionSpace,
      @NonNull EditText editTextOutDate, @NonNull EditText editTextOverCurrent,
      @NonNull EditText editTextSoftV, @NonNull EditText editTextTime, @NonNull EditText editTextTrTh,
      @NonNull EditText editTextTranCap, @NonNull EditText editTextTyDelay,
      @NonNull EditText editTextUpTh, @NonNull LinearLayout layConfigFragment,
      @NonNull LinearLayout layTimeConfig, @NonNull TextView textViewAlarmTempThLabel,
      @NonNull TextView textViewAssetIdLabel, @NonNull TextView textViewConfigLabel,
      @NonNull TextView textViewCtRatioLabel, @NonNull TextView textViewDeviceCodeLabel,
      @NonNull TextView textViewDeviceTimeLabel, @NonNull TextView textViewDownThLabel,
      @NonNull TextView textViewHardVLabel, @NonNull TextView textViewLockHighLabel,
      @NonNull TextView textViewLockLowLabel, @NonNull TextView textViewManuLabel,
      @NonNull TextView textViewModelLabel, @NonNull TextView textViewMotionSpaceLabel,
      @NonNull TextView textViewOutDateLabel, @NonNull TextView textViewOverCurrentLabel,
      @NonNull TextView textViewSoftVLabel, @NonNull TextView textViewTrThLabel,
      @NonNull TextView textViewTranCapLabel, @NonNull TextView textViewTyDelayLabel,
      @NonNull TextView textViewUpThLabel) {
    this.rootView = rootView;
    this.buttonConfigGet = buttonConfigGet;
    this.buttonConfigSet = buttonConfigSet;
    this.buttonTimeGet = buttonTimeGet;
    this.buttonTimeSet = buttonTimeSet;
    this.editText3 = editText3;
    this.editTextAlarmTempTh = editTextAlarmTempTh;
    this.editTextAssetId = editTextAssetId;
    this.editTextCtRatio = editTextCtRatio;
    this.editTextDeviceCode = editTextDeviceCode;
    this.editTextDownTh = editTextDownTh;
    this.editTextHardV = editTextHardV;
    this.editTextLockHigh = editTextLockHigh;
    this.editTextLockLow = editTextLockLow;
    this.editTextManu = editTextManu;
    this.editTextModel = editTextModel;
    this.editTextMotionSpace = editTextMotionSpace;
    this.editTextOutDate = editTextOutDate;
    this.editTextOverCurrent = editTextOverCurrent;
    this.editTextSoftV = editTextSoftV;
    this.editTextTime = editTextTime;
    this.editTextTrTh = editTextTrTh;
    this.editTextTranCap = editTextTranCap;
    this.editTextTyDelay = editTextTyDelay;
    this.editTextUpTh = editTextUpTh;
    this.layConfigFragment = layConfigFragment;
    this.layTimeConfig = layTimeConfig;
    this.textViewAlarmTempThLabel = textViewAlarmTempThLabel;
    this.textViewAssetIdLabel = textViewAssetIdLabel;
    this.textViewConfigLabel = textViewConfigLabel;
    this.textViewCtRatioLabel = textViewCtRatioLabel;
    this.textViewDeviceCodeLabel = textViewDeviceCodeLabel;
    this.textViewDeviceTimeLabel = textViewDeviceTimeLabel;
    this.textViewDownThLabel = textViewDownThLabel;
    this.textViewHardVLabel = textViewHardVLabel;
    this.textViewLockHighLabel = textViewLockHighLabel;
    this.textViewLockLowLabel = textViewLockLowLabel;
    this.textViewManuLabel = textViewManuLabel;
    this.textViewModelLabel = textViewModelLabel;
    this.textViewMotionSpaceLabel = textViewMotionSpaceLabel;
    this.textViewOutDateLabel = textViewOutDateLabel;
    this.textViewOverCurrentLabel = textViewOverCurrentLabel;
    this.textViewSoftVLabel = textViewSoftVLabel;
    this.textViewTrThLabel = textViewTrThLabel;
    this.textViewTranCapLabel = textViewTranCapLabel;
    this.textViewTyDelayLabel = textViewTyDelayLabel;
    this.textViewUpThLabel = textViewUpThLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that inflate produced or that bind received. It is attached to a
    // container only if the caller, or inflate with attachToParent true, did so.
    return rootView;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attach is always
    // false here because LayoutInflater.inflate returns the parent, not the new view, when it
    // attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_config, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind checks its children, so a failing bind still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, so callers never get a
    // partly filled binding.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_config tree: a LinearLayout with all the ids below
   * beneath it. Any other view fails with the missing-id exception, or with ClassCastException
   * from the root casts.
   */
  @NonNull
  public static FragmentConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // break missingId leaves this block and skips the return, landing on the throw below with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both button_time_get and
      // textView_up_th_label were absent, only button_time_get would be named, and later ids are
      // never checked.
      id = R.id.button_config_get;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that exists under this id with an unrelated type raises ClassCastException rather
      // than the missing-id error.
      Button buttonConfigGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigGet == null) {
        break missingId;
      }

      id = R.id.button_config_set;
      Button buttonConfigSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigSet == null) {
        break missingId;
      }

      id = R.id.button_time_get;
      Button buttonTimeGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeGet == null) {
        break missingId;
      }

      id = R.id.button_time_set;
      Button buttonTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeSet == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText_alarm_temp_th;
      EditText editTextAlarmTempTh = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlarmTempTh == null) {
        break missingId;
      }

      id = R.id.editText_assetId;
      EditText editTextAssetId = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssetId == null) {
        break missingId;
      }

      id = R.id.editText_ct_ratio;
      EditText editTextCtRatio = ViewBindings.findChildViewById(rootView, id);
      if (editTextCtRatio == null) {
        break missingId;
      }

      id = R.id.editText_device_code;
      EditText editTextDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeviceCode == null) {
        break missingId;
      }

      id = R.id.editText_down_th;
      EditText editTextDownTh = ViewBindings.findChildViewById(rootView, id);
      if (editTextDownTh == null) {
        break missingId;
      }

      id = R.id.editText_hard_v;
      EditText editTextHardV = ViewBindings.findChildViewById(rootView, id);
      if (editTextHardV == null) {
        break missingId;
      }

      id = R.id.editText_lock_high;
      EditText editTextLockHigh = ViewBindings.findChildViewById(rootView, id);
      if (editTextLockHigh == null) {
        break missingId;
      }

      id = R.id.editText_lock_low;
      EditText editTextLockLow = ViewBindings.findChildViewById(rootView, id);
      if (editTextLockLow == null) {
        break missingId;
      }

      id = R.id.editText_manu;
      EditText editTextManu = ViewBindings.findChildViewById(rootView, id);
      if (editTextManu == null) {
        break missingId;
      }

      id = R.id.editText_model;
      EditText editTextModel = ViewBindings.findChildViewById(rootView, id);
      if (editTextModel == null) {
        break missingId;
      }

      id = R.id.editText_motion_space;
      EditText editTextMotionSpace = ViewBindings.findChildViewById(rootView, id);
      if (editTextMotionSpace == null) {
        break missingId;
      }

      id = R.id.editText_out_date;
      EditText editTextOutDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextOutDate == null) {
        break missingId;
      }

      id = R.id.editText_over_current;
      EditText editTextOverCurrent = ViewBindings.findChildViewById(rootView, id);
      if (editTextOverCurrent == null) {
        break missingId;
      }

      id = R.id.editText_soft_v;
      EditText editTextSoftV = ViewBindings.findChildViewById(rootView, id);
      if (editTextSoftV == null) {
        break missingId;
      }

      id = R.id.editText_time;
      EditText editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
        break missingId;
      }

      id = R.id.editText_tr_th;
      EditText editTextTrTh = ViewBindings.findChildViewById(rootView, id);
      if (editTextTrTh == null) {
        break missingId;
      }

      id = R.id.editText_tran_cap;
      EditText editTextTranCap = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranCap == null) {
        break missingId;
      }

      id = R.id.editText_ty_delay;
      EditText editTextTyDelay = ViewBindings.findChildViewById(rootView, id);
      if (editTextTyDelay == null) {
        break missingId;
      }

      id = R.id.editText_up_th;
      EditText editTextUpTh = ViewBindings.findChildViewById(rootView, id);
      if (editTextUpTh == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break to missingId. A root that is not a LinearLayout
      // throws ClassCastException here, after the lookups above have already passed.
      LinearLayout layConfigFragment = (LinearLayout) rootView;

      // Searched under rootView like the other ids, so it must be a descendant and cannot be the
      // root itself.
      id = R.id.lay_time_config;
      LinearLayout layTimeConfig = ViewBindings.findChildViewById(rootView, id);
      if (layTimeConfig == null) {
        break missingId;
      }

      id = R.id.textView_alarm_temp_th_label;
      TextView textViewAlarmTempThLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmTempThLabel == null) {
        break missingId;
      }

      id = R.id.textView_assetId_label;
      TextView textViewAssetIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetIdLabel == null) {
        break missingId;
      }

      id = R.id.textView_config_label;
      TextView textViewConfigLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfigLabel == null) {
        break missingId;
      }

      id = R.id.textView_ct_ratio_label;
      TextView textViewCtRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCtRatioLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_code_label;
      TextView textViewDeviceCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceCodeLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_time_label;
      TextView textViewDeviceTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView_down_th_label;
      TextView textViewDownThLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownThLabel == null) {
        break missingId;
      }

      id = R.id.textView_hard_v_label;
      TextView textViewHardVLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHardVLabel == null) {
        break missingId;
      }

      id = R.id.textView_lock_high_label;
      TextView textViewLockHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockHighLabel == null) {
        break missingId;
      }

      id = R.id.textView_lock_low_label;
      TextView textViewLockLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockLowLabel == null) {
        break missingId;
      }

      id = R.id.textView_manu_label;
      TextView textViewManuLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewManuLabel == null) {
        break missingId;
      }

      id = R.id.textView_model_label;
      TextView textViewModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewModelLabel == null) {
        break missingId;
      }

      id = R.id.textView_motion_space_label;
      TextView textViewMotionSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMotionSpaceLabel == null) {
        break missingId;
      }

      id = R.id.textView_out_date_label;
      TextView textViewOutDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutDateLabel == null) {
        break missingId;
      }

      id = R.id.textView_over_current_label;
      TextView textViewOverCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverCurrentLabel == null) {
        break missingId;
      }

      id = R.id.textView_soft_v_label;
      TextView textViewSoftVLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftVLabel == null) {
        break missingId;
      }

      id = R.id.textView_tr_th_label;
      TextView textViewTrThLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrThLabel == null) {
        break missingId;
      }

      id = R.id.textView_tran_cap_label;
      TextView textViewTranCapLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranCapLabel == null) {
        break missingId;
      }

      id = R.id.textView_ty_delay_label;
      TextView textViewTyDelayLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTyDelayLabel == null) {
        break missingId;
      }

      // Last required lookup. Falling through it means every id resolved and the return below
      // runs.
      id = R.id.textView_up_th_label;
      TextView textViewUpThLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpThLabel == null) {
        break missingId;
      }

      // rootView is cast and passed twice, as the private root and as layConfigFragment, which is
      // why both name the same object.
      return new FragmentConfigBinding((LinearLayout) rootView, buttonConfigGet, buttonConfigSet,
          buttonTimeGet, buttonTimeSet, editText3, editTextAlarmTempTh, editTextAssetId,
          editTextCtRatio, editTextDeviceCode, editTextDownTh, editTextHardV, editTextLockHigh,
          editTextLockLow, editTextManu, editTextModel, editTextMotionSpace, editTextOutDate,
          editTextOverCurrent, editTextSoftV, editTextTime, editTextTrTh, editTextTranCap,
          editTextTyDelay, editTextUpTh, layConfigFragment, layTimeConfig, textViewAlarmTempThLabel,
          textViewAssetIdLabel, textViewConfigLabel, textViewCtRatioLabel, textViewDeviceCodeLabel,
          textViewDeviceTimeLabel, textViewDownThLabel, textViewHardVLabel, textViewLockHighLabel,
          textViewLockLowLabel, textViewManuLabel, textViewModelLabel, textViewMotionSpaceLabel,
          textViewOutDateLabel, textViewOverCurrentLabel, textViewSoftVLabel, textViewTrThLabel,
          textViewTranCapLabel, textViewTyDelayLabel, textViewUpThLabel);
    }
    // id still holds the value whose lookup returned null. getResourceName turns it into its full
    // "package:id/entry" name, so a missing editText_time yields a message ending in
    // "id/editText_time" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so a layout lacking a required view fails when the binding is
    // created, not later when some caller reads a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
