/*
 * Holds typed references to the views of the login layout. Either inflate overload inflates that
 * layout and hands the root to bind. bind finds each required child by id and builds the object
 * through the private constructor. If any child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.ms.blt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.blt.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutLogin;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutLogin, @NonNull Button btnConnect, @NonNull Button btnScan,
      @NonNull EditText etPwd, @NonNull Spinner spinner, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.LinearLayoutLogin = LinearLayoutLogin;
    this.btnConnect = btnConnect;
    this.btnScan = btnScan;
    this.etPwd = etPwd;
    this.spinner = spinner;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root is the
    // layout's own root view either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first missing view. Views are checked in field order, from LinearLayout_login to
    // tv_tips.
    missingId: {
      id = R.id.LinearLayout_login;
      LinearLayout LinearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLogin == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, LinearLayoutLogin, btnConnect,
          btnScan, etPwd, spinner, tvTips);
    }
    // getResourceName turns the numeric id into a readable name, such as com.ms.blt:id/btn_scan,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
