/*
 * Binds the views of the fragment_monitor layout to typed final fields, so callers reach each
 * button, check box, text field, label and container directly instead of searching by id. Either
 * inflate overload builds the view tree and passes its root to bind. bind can also be called on a
 * tree that was inflated elsewhere. It looks up every required child in a fixed order, casts the
 * root to LinearLayout and hands all the views to the private constructor. If any required id is
 * absent, no binding is created, and a NullPointerException naming the first missing id is thrown
 * instead.
 */
package com.ms.blt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.blt.R;

/**
 * Each instance is an immutable holder tied to one view tree. Every field is final and set once in
 * the constructor, so inflating the layout again yields a new binding rather than updating this
 * one.
 */
public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind passes the cast root for this and also for
   * layMonitorFragment, so both fields hold the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnParse;

  @NonNull
  public final Button button2;

  @NonNull
  public final CheckBox cbAlarmNum;

  @NonNull
  public final CheckBox cbGear;

  @NonNull
  public final CheckBox cbHighV;

  @NonNull
  public final CheckBox cbInit;

  @NonNull
  public final CheckBox cbLock;

  @NonNull
  public final CheckBox cbLowV;

  @NonNull
  public final CheckBox cbMotor;

  @NonNull
  public final CheckBox cbOilPos;

  @NonNull
  public final CheckBox cbOilTemp;

  @NonNull
  public final CheckBox cbOverC;

  @NonNull
  public final CheckBox cbPoweroff;

  @NonNull
  public final CheckBox cbSample;

  @NonNull
  public final CheckBox cbStore;

  @NonNull
  public final CheckBox cbTr;

  @NonNull
  public final CheckBox cbTyFail;

  @NonNull
  public final EditText editTextAlarmCode;

  @NonNull
  public final LinearLayout layAlarmCode;

  @NonNull
  public final LinearLayout layAlarmNum;

  @NonNull
  public final LinearLayout layDeviceStat;

  @NonNull
  public final LinearLayout layMemoryGear;

  /**
   * Not found by lookup like the other fields: it is the root view itself, so it is identical to
   * rootView and to what getRoot returns.
   */
  @NonNull
  public final LinearLayout layMonitorFragment;

  @NonNull
  public final LinearLayout layRebootNum;

  @NonNull
  public final LinearLayout layTyNum;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewAlarmNum;

  @NonNull
  public final TextView textViewAlarmNumLabel;

  @NonNull
  public final TextView textViewDeviceStat;

  @NonNull
  public final TextView textViewDeviceStatLabel;

  @NonNull
  public final TextView textViewDeviceTimeLabel;

  @NonNull
  public final TextView textViewMemoryGear;

  @NonNull
  public final TextView textViewRebootNum;

  @NonNull
  public final TextView textViewRebootNumLabel;

  @NonNull
  public final TextView textViewTyNum;

  @NonNull
  public final TextView textViewTyNumLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters are positional and many share a type, so two swapped CheckBox arguments in the
   * call below would still compile but would bind the wrong views.
   */
  private FragmentMonitorBinding(@NonNull LinearLayout rootView, @NonNull Button btnParse,
      @NonNull Button button2, @NonNull CheckBox cbAlarmNum, @NonNull CheckBox cbGear,
      @NonNull CheckBox cbHighV, @NonNull CheckBox cbInit, @NonNull CheckBox cbLock,
      @NonNull CheckBox cbLowV, @NonNull CheckBox cbMotor, @NonNull CheckBox cbOilPos,
      @NonNull CheckBox cbOilTemp, @NonNull CheckBox cbOverC, @NonNull CheckBox cbPoweroff,
      @NonNull CheckBox cbSample, @NonNull CheckBox cbStore, @NonNull CheckBox cbTr,
      @NonNull CheckBox cbTyFail, @NonNull EditText editTextAlarmCode,
      @NonNull LinearLayout layAlarmCode, @NonNull LinearLayout layAlarmNum,
      @NonNull LinearLayout layDeviceStat, @NonNull LinearLayout layMemoryGear,
      @NonNull LinearLayout layMonitorFragment, @NonNull LinearLayout layRebootNum,
      @NonNull LinearLayout layTyNum, @NonNull TextView textView, @NonNull TextView textViewAlarmNum,
      @NonNull TextView textViewAlarmNumLabel, @NonNull TextView textViewDeviceStat,
      @NonNull TextView textViewDeviceStatLabel, @NonNull TextView textViewDeviceTimeLabel,
      @NonNull TextView textViewMemoryGear, @NonNull TextView textViewRebootNum,
      @NonNull TextView textViewRebootNumLabel, @NonNull TextView textViewTyNum,
      @NonNull TextView textViewTyNumLabel) {
    // Plain assignments with no checks or copies; every non-null guarantee comes from bind.
    this.rootView = rootView;
    this.btnParse = btnParse;
    this.button2 = button2;
    this.cbAlarmNum = cbAlarmNum;
    this.cbGear = cbGear;
    this.cbHighV = cbHighV;
    this.cbInit = cbInit;
    this.cbLock = cbLock;
    this.cbLowV = cbLowV;
    this.cbMotor = cbMotor;
    this.cbOilPos = cbOilPos;
    this.cbOilTemp = cbOilTemp;
    this.cbOverC = cbOverC;
    this.cbPoweroff = cbPoweroff;
    this.cbSample = cbSample;
    this.cbStore = cbStore;
    this.cbTr = cbTr;
    this.cbTyFail = cbTyFail;
    this.editTextAlarmCode = editTextAlarmCode;
    this.layAlarmCode = layAlarmCode;
    this.layAlarmNum = layAlarmNum;
    this.layDeviceStat = layDeviceStat;
    this.layMemoryGear = layMemoryGear;
    this.layMonitorFragment = layMonitorFragment;
    this.layRebootNum = layRebootNum;
    this.layTyNum = layTyNum;
    this.textView = textView;
    this.textViewAlarmNum = textViewAlarmNum;
    this.textViewAlarmNumLabel = textViewAlarmNumLabel;
    this.textViewDeviceStat = textViewDeviceStat;
    this.textViewDeviceStatLabel = textViewDeviceStatLabel;
    this.textViewDeviceTimeLabel = textViewDeviceTimeLabel;
    this.textViewMemoryGear = textViewMemoryGear;
    this.textViewRebootNum = textViewRebootNum;
    this.textViewRebootNumLabel = textViewRebootNumLabel;
    this.textViewTyNum = textViewTyNum;
    this.textViewTyNumLabel = textViewTyNumLabel;
  }

  /**
   * Satisfies ViewBinding while returning the narrower LinearLayout type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout parameters declared on the XML root, and the
   * result is not attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes become parameters of the parent's
    // type. Attachment is kept false because inflate with attachment returns the parent rather
    // than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    // Attaching is done by hand after inflation, so the root bound below is always the layout's
    // own root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception surfaces here, after the view may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the listed ids.
   * ViewBindings.findChildViewById returns null when an id is absent, and each null sends control
   * to the error path instead of into a field.
   */
  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name after the block.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break left the
    // block because a view was missing.
    missingId: {
      // Worked case: if btn_parse exists but button2 does not, id holds R.id.button2 when the
      // break runs, and the exception names button2. When several views are missing, only the
      // first in this order is reported.
      id = R.id.btn_parse;
      Button btnParse = ViewBindings.findChildViewById(rootView, id);
      if (btnParse == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cb_alarm_num;
      CheckBox cbAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (cbAlarmNum == null) {
        break missingId;
      }

      id = R.id.cb_gear;
      CheckBox cbGear = ViewBindings.findChildViewById(rootView, id);
      if (cbGear == null) {
        break missingId;
      }

      id = R.id.cb_high_v;
      CheckBox cbHighV = ViewBindings.findChildViewById(rootView, id);
      if (cbHighV == null) {
        break missingId;
      }

      id = R.id.cb_init;
      CheckBox cbInit = ViewBindings.findChildViewById(rootView, id);
      if (cbInit == null) {
        break missingId;
      }

      id = R.id.cb_lock;
      CheckBox cbLock = ViewBindings.findChildViewById(rootView, id);
      if (cbLock == null) {
        break missingId;
      }

      id = R.id.cb_low_v;
      CheckBox cbLowV = ViewBindings.findChildViewById(rootView, id);
      if (cbLowV == null) {
        break missingId;
      }

      id = R.id.cb_motor;
      CheckBox cbMotor = ViewBindings.findChildViewById(rootView, id);
      if (cbMotor == null) {
        break missingId;
      }

      id = R.id.cb_oil_pos;
      CheckBox cbOilPos = ViewBindings.findChildViewById(rootView, id);
      if (cbOilPos == null) {
        break missingId;
      }

      id = R.id.cb_oil_temp;
      CheckBox cbOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (cbOilTemp == null) {
        break missingId;
      }

      id = R.id.cb_over_c;
      CheckBox cbOverC = ViewBindings.findChildViewById(rootView, id);
      if (cbOverC == null) {
        break missingId;
      }

      id = R.id.cb_poweroff;
      CheckBox cbPoweroff = ViewBindings.findChildViewById(rootView, id);
      if (cbPoweroff == null) {
        break missingId;
      }

      id = R.id.cb_sample;
      CheckBox cbSample = ViewBindings.findChildViewById(rootView, id);
      if (cbSample == null) {
        break missingId;
      }

      id = R.id.cb_store;
      CheckBox cbStore = ViewBindings.findChildViewById(rootView, id);
      if (cbStore == null) {
        break missingId;
      }

      id = R.id.cb_tr;
      CheckBox cbTr = ViewBindings.findChildViewById(rootView, id);
      if (cbTr == null) {
        break missingId;
      }

      id = R.id.cb_ty_fail;
      CheckBox cbTyFail = ViewBindings.findChildViewById(rootView, id);
      if (cbTyFail == null) {
        break missingId;
      }

      id = R.id.editText_alarm_code;
      EditText editTextAlarmCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlarmCode == null) {
        break missingId;
      }

      id = R.id.lay_alarm_code;
      LinearLayout layAlarmCode = ViewBindings.findChildViewById(rootView, id);
      if (layAlarmCode == null) {
        break missingId;
      }

      id = R.id.lay_alarm_num;
      LinearLayout layAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (layAlarmNum == null) {
        break missingId;
      }

      id = R.id.lay_device_stat;
      LinearLayout layDeviceStat = ViewBindings.findChildViewById(rootView, id);
      if (layDeviceStat == null) {
        break missingId;
      }

      id = R.id.lay_memory_gear;
      LinearLayout layMemoryGear = ViewBindings.findChildViewById(rootView, id);
      if (layMemoryGear == null) {
        break missingId;
      }

      // No lookup is made here: the root is simply cast. A root that is not a LinearLayout fails
      // with a ClassCastException, not the named error. Because the cast comes after the earlier
      // lookups, a missing earlier view is reported first.
      LinearLayout layMonitorFragment = (LinearLayout) rootView;

      id = R.id.lay_reboot_num;
      LinearLayout layRebootNum = ViewBindings.findChildViewById(rootView, id);
      if (layRebootNum == null) {
        break missingId;
      }

      id = R.id.lay_ty_num;
      LinearLayout layTyNum = ViewBindings.findChildViewById(rootView, id);
      if (layTyNum == null) {
        break missingId;
      }

      // The id is literally textView, so it must match the layout's android:id exactly. A rename
      // in the XML changes R.id and breaks this line at build time.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_alarm_num;
      TextView textViewAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmNum == null) {
        break missingId;
      }

      id = R.id.textView_alarm_num_label;
      TextView textViewAlarmNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmNumLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_stat;
      TextView textViewDeviceStat = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceStat == null) {
        break missingId;
      }

      id = R.id.textView_device_stat_label;
      TextView textViewDeviceStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceStatLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_time_label;
      TextView textViewDeviceTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView_memory_gear;
      TextView textViewMemoryGear = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemoryGear == null) {
        break missingId;
      }

      id = R.id.textView_reboot_num;
      TextView textViewRebootNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewRebootNum == null) {
        break missingId;
      }

      id = R.id.textView_reboot_num_label;
      TextView textViewRebootNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRebootNumLabel == null) {
        break missingId;
      }

      id = R.id.textView_ty_num;
      TextView textViewTyNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewTyNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.textView_ty_num_label;
      TextView textViewTyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTyNumLabel == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as layMonitorFragment. The
      // argument order must match the constructor's parameter list exactly.
      return new FragmentMonitorBinding((LinearLayout) rootView, btnParse, button2, cbAlarmNum,
          cbGear, cbHighV, cbInit, cbLock, cbLowV, cbMotor, cbOilPos, cbOilTemp, cbOverC,
          cbPoweroff, cbSample, cbStore, cbTr, cbTyFail, editTextAlarmCode, layAlarmCode,
          layAlarmNum, layDeviceStat, layMemoryGear, layMonitorFragment, layRebootNum, layTyNum,
          textView, textViewAlarmNum, textViewAlarmNumLabel, textViewDeviceStat,
          textViewDeviceStatLabel, textViewDeviceTimeLabel, textViewMemoryGear, textViewRebootNum,
          textViewRebootNumLabel, textViewTyNum, textViewTyNumLabel);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id as
    // it appears in R, for example ending in id/button2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of inflate and bind need no try block. A layout
    // that lacks a required view fails as soon as it is bound, rather than later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
