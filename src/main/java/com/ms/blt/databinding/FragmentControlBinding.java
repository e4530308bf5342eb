/*
 * Binds the views of the fragment_control layout, a LinearLayout root with two buttons, two radio
 * groups, five radio buttons and two labels, to typed final fields. inflate builds the layout and
 * hands it to bind, which callers may also use directly on an existing tree. bind resolves each id
 * in a fixed order and throws naming the first absent one, so a returned instance has every field
 * set. The root is exposed both by getRoot and as layControlFragment.
 */
package com.ms.blt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.blt.R;

public final class FragmentControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final Button buttonSwitchMode;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout layControlFragment;

  @NonNull
  public final RadioButton radioButtonModeAuto;

  @NonNull
  public final RadioButton radioButtonModeRemote;

  @NonNull
  public final RadioButton radioButtonTr;

  @NonNull
  public final RadioButton radioButtonTyDown;

  @NonNull
  public final RadioButton radioButtonTyUp;

  /**
   * Found by id under the root like the radio buttons. bind does not check which radio buttons sit
   * inside which group.
   */
  @NonNull
  public final RadioGroup radioGroupControl;

  @NonNull
  public final RadioGroup radioGroupMode;

  @NonNull
  public final TextView textViewSwitchControlLabel;

  @NonNull
  public final TextView textViewSwitchModeLabel;

  /**
   * Private, reached only through bind. Arguments are positional, and the five RadioButtons or two
   * RadioGroups can be swapped without a compile error, wiring views into the wrong fields.
   */
  private FragmentControlBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSelect,
      @NonNull Button buttonSwitchMode, @NonNull LinearLayout layControlFragment,
      @NonNull RadioButton radioButtonModeAuto, @NonNull RadioButton radioButtonModeRemote,
      @NonNull RadioButton radioButtonTr, @NonNull RadioButton radioButtonTyDown,
      @NonNull RadioButton radioButtonTyUp, @NonNull RadioGroup radioGroupControl,
      @NonNull RadioGroup radioGroupMode, @NonNull TextView textViewSwitchControlLabel,
      @NonNull TextView textViewSwitchModeLabel) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.buttonSwitchMode = buttonSwitchMode;
    this.layControlFragment = layControlFragment;
    this.radioButtonModeAuto = radioButtonModeAuto;
    this.radioButtonModeRemote = radioButtonModeRemote;
    this.radioButtonTr = radioButtonTr;
    this.radioButtonTyDown = radioButtonTyDown;
    this.radioButtonTyUp = radioButtonTyUp;
    this.radioGroupControl = radioGroupControl;
    this.radioGroupMode = radioGroupMode;
    this.textViewSwitchControlLabel = textViewSwitchControlLabel;
    this.textViewSwitchModeLabel = textViewSwitchModeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root suitable layout params and keeps the
    // layout's own root as the return value, which bind needs.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out past the return to the throw, where id names the view that failed.
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.button_switch_mode;
      Button buttonSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchMode == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a LinearLayout throws ClassCastException here
      // instead of reaching the missing-id report.
      LinearLayout layControlFragment = (LinearLayout) rootView;

      id = R.id.radioButton_mode_auto;
      RadioButton radioButtonModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonModeAuto == null) {
        break missingId;
      }

      id = R.id.radioButton_mode_remote;
      RadioButton radioButtonModeRemote = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonModeRemote == null) {
        break missingId;
      }

      id = R.id.radioButton_tr;
      RadioButton radioButtonTr = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTr == null) {
        break missingId;
      }

      id = R.id.radioButton_ty_down;
      RadioButton radioButtonTyDown = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTyDown == null) {
        break missingId;
      }

      id = R.id.radioButton_ty_up;
      RadioButton radioButtonTyUp = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTyUp == null) {
        break missingId;
      }

      id = R.id.radioGroup_control;
      RadioGroup radioGroupControl = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupControl == null) {
        break missingId;
      }

      id = R.id.radioGroup_mode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.textView_switch_control_label;
      TextView textViewSwitchControlLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitchControlLabel == null) {
        break missingId;
      }

      id = R.id.textView_switch_mode_label;
      TextView textViewSwitchModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitchModeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView fills both the root and
      // layControlFragment.
      return new FragmentControlBinding((LinearLayout) rootView, buttonSelect, buttonSwitchMode,
          layControlFragment, radioButtonModeAuto, radioButtonModeRemote, radioButtonTr,
          radioButtonTyDown, radioButtonTyUp, radioGroupControl, radioGroupMode,
          textViewSwitchControlLabel, textViewSwitchModeLabel);
    }
    // If radioGroup_mode were absent, id would still hold it, and the message would end with its
    // full resource name "…:id/radioGroup_mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
