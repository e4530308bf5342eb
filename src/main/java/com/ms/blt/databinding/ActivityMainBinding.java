/*
 * Holds typed references to the views of the main layout: a bottom navigation bar, several
 * LinearLayout containers, and three label and value TextView pairs for capacity, gear and mode.
 * inflate passes the inflated root to bind. bind looks up all eleven children by id and either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first child it could not find. Once built, every field is non-null and final.
 */
package com.ms.blt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.blt.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bnView;

  /**
   * The bottom navigation bar is the only Material component bound here; the rest are platform
   * views.
   */
  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final LinearLayout layMode;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView textViewCapacity;

  @NonNull
  public final TextView textViewCapacityLabel;

  @NonNull
  public final TextView textViewGear;

  @NonNull
  public final TextView textViewGearLabel;

  @NonNull
  public final TextView textViewMode;

  @NonNull
  public final TextView textViewModeLabel;

  @NonNull
  public final LinearLayout topView;

  /**
   * Reached only from bind, after all eleven lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bnView,
      @NonNull BottomNavigationView bnv, @NonNull LinearLayout layMode,
      @NonNull LinearLayout mainView, @NonNull TextView textViewCapacity,
      @NonNull TextView textViewCapacityLabel, @NonNull TextView textViewGear,
      @NonNull TextView textViewGearLabel, @NonNull TextView textViewMode,
      @NonNull TextView textViewModeLabel, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.bnView = bnView;
    this.bnv = bnv;
    this.layMode = layMode;
    this.mainView = mainView;
    this.textViewCapacity = textViewCapacity;
    this.textViewCapacityLabel = textViewCapacityLabel;
    this.textViewGear = textViewGear;
    this.textViewGearLabel = textViewGearLabel;
    this.textViewMode = textViewMode;
    this.textViewModeLabel = textViewModeLabel;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards, only when
    // requested. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. Lookups
    // run in field order from bnView to topView and stop at the first null.
    missingId: {
      id = R.id.bnView;
      LinearLayout bnView = ViewBindings.findChildViewById(rootView, id);
      if (bnView == null) {
        break missingId;
      }

      id = R.id.bnv;
      BottomNavigationView bnv = ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.lay_mode;
      LinearLayout layMode = ViewBindings.findChildViewById(rootView, id);
      if (layMode == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.textView_capacity;
      TextView textViewCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacity == null) {
        break missingId;
      }

      id = R.id.textView_capacity_label;
      TextView textViewCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacityLabel == null) {
        break missingId;
      }

      id = R.id.textView_gear;
      TextView textViewGear = ViewBindings.findChildViewById(rootView, id);
      if (textViewGear == null) {
        break missingId;
      }

      id = R.id.textView_gear_label;
      TextView textViewGearLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGearLabel == null) {
        break missingId;
      }

      id = R.id.textView_mode;
      TextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      id = R.id.textView_mode_label;
      TextView textViewModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLabel == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnView, bnv, layMode, mainView,
          textViewCapacity, textViewCapacityLabel, textViewGear, textViewGearLabel, textViewMode,
          textViewModeLabel, topView);
    }
    // Converts the failed id into its resource name, e.g. com.ms.blt:id/bnv, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
