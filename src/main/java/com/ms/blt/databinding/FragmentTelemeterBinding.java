/*
 * Binds one inflated LinearLayout tree built from R.layout.fragment_telemeter and exposes its
 * child views as final fields, so callers can set text without repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every required id in a
 * fixed order and hands the results to the private constructor. bind fails fast: the first id it
 * cannot find ends the search and becomes the message of a NullPointerException. Once built, the
 * object holds only these references, and every field points into the same tree that getRoot
 * returns.
 */
package com.ms.blt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.blt.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; getRoot alone satisfies the ViewBinding interface.
 */
public final class FragmentTelemeterBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. bind casts this same object into both this
   * field and layMonitorFragment, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each lay field holds a LinearLayout found by id beneath the root. bind looks up sixteen of
   * them, and if any one is absent no binding is created.
   */
  @NonNull
  public final LinearLayout layDeviceTemp;

  @NonNull
  public final LinearLayout layFreq;

  @NonNull
  public final LinearLayout layIa;

  @NonNull
  public final LinearLayout layIb;

  @NonNull
  public final LinearLayout layIc;

  /**
   * Unlike the other lay fields, this one is never looked up by id. bind assigns the root itself
   * here, so it is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout layMonitorFragment;

  @NonNull
  public final LinearLayout layOilTemp;

  @NonNull
  public final LinearLayout layPa;

  @NonNull
  public final LinearLayout layPb;

  @NonNull
  public final LinearLayout layPc;

  @NonNull
  public final LinearLayout layPf;

  @NonNull
  public final LinearLayout layQa;

  @NonNull
  public final LinearLayout layQb;

  @NonNull
  public final LinearLayout layQc;

  @NonNull
  public final LinearLayout layVa;

  @NonNull
  public final LinearLayout layVb;

  @NonNull
  public final LinearLayout layVc;

  /**
   * The TextView fields follow a naming pattern: a plain view, a Label view and a Unit view for
   * each name. textViewPf and textViewPfLabel have no matching Unit field, so code that walks
   * these groups must handle Pf separately.
   */
  @NonNull
  public final TextView textViewDeviceTempLabel;

  @NonNull
  public final TextView textViewDeviceTmp;

  @NonNull
  public final TextView textViewFreq;

  @NonNull
  public final TextView textViewFreqLabel;

  @NonNull
  public final TextView textViewOilTemp;

  @NonNull
  public final TextView textViewOilTempLabel;

  @NonNull
  public final TextView textViewPf;

  @NonNull
  public final TextView textViewPfLabel;

  /**
   * Phase fields come in pairs, each plain view followed by its Label view, for the twelve names
   * Ia through Vc; bind looks them up in exactly this pair order.
   */
  @NonNull
  public final TextView textViewPhaseIa;

  @NonNull
  public final TextView textViewPhaseIaLabel;

  @NonNull
  public final TextView textViewPhaseIb;

  @NonNull
  public final TextView textViewPhaseIbLabel;

  @NonNull
  public final TextView textViewPhaseIc;

  @NonNull
  public final TextView textViewPhaseIcLabel;

  @NonNull
  public final TextView textViewPhasePa;

  @NonNull
  public final TextView textViewPhasePaLabel;

  @NonNull
  public final TextView textViewPhasePb;

  @NonNull
  public final TextView textViewPhasePbLabel;

  @NonNull
  public final TextView textViewPhasePc;

  @NonNull
  public final TextView textViewPhasePcLabel;

  @NonNull
  public final TextView textViewPhaseQa;

  @NonNull
  public final TextView textViewPhaseQaLabel;

  @NonNull
  public final TextView textViewPhaseQb;

  @NonNull
  public final TextView textViewPhaseQbLabel;

  @NonNull
  public final TextView textViewPhaseQc;

  @NonNull
  public final TextView textViewPhaseQcLabel;

  @NonNull
  public final TextView textViewPhaseVa;

  @NonNull
  public final TextView textViewPhaseVaLabel;

  @NonNull
  public final TextView textViewPhaseVb;

  @NonNull
  public final TextView textViewPhaseVbLabel;

  @NonNull
  public final TextView textViewPhaseVc;

  @NonNull
  public final TextView textViewPhaseVcLabel;

  /**
   * Unit fields cover fifteen names: the two temperatures, Freq and the twelve phase names. bind
   * resolves them last, so a missing unit view is reported only when every earlier id was found.
   */
  @NonNull
  public final TextView textViewUnitDevTmp;

  @NonNull
  public final TextView textViewUnitFreq;

  @NonNull
  public final TextView textViewUnitIa;

  @NonNull
  public final TextView textViewUnitIb;

  @NonNull
  public final TextView textViewUnitIc;

  @NonNull
  public final TextView textViewUnitOilTmp;

  @NonNull
  public final TextView textViewUnitPa;

  @NonNull
  public final TextView textViewUnitPb;

  @NonNull
  public final TextView textViewUnitPc;

  @NonNull
  public final TextView textViewUnitQa;

  @NonNull
  public final TextView textViewUnitQb;

  @NonNull
  public final TextView textViewUnitQc;

  @NonNull
  public final TextView textViewUnitVa;

  @NonNull
  public final TextView textViewUnitVb;

  @NonNull
  public final TextView textViewUnitVc;

  /**
   * Only bind calls this, after it has checked every argument for null, which is why all
   * parameters can carry NonNull. Most parameters share the type TextView or LinearLayout, so two
   * swapped arguments at the call site still compile and silently wire the wrong view to a field.
   * Keep this parameter list, the field list and the bind call in the same order.
   */
  private FragmentTelemeterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layDeviceTemp, @NonNull LinearLayout layFreq,
      @NonNull LinearLayout layIa, @NonNull LinearLayout layIb, @NonNull LinearLayout layIc,
      @NonNull LinearLayout layMonitorFragment, @NonNull LinearLayout layOilTemp,
      @NonNull LinearLayout layPa, @NonNull LinearLayout layPb, @NonNull LinearLayout layPc,
      @NonNull LinearLayout layPf, @NonNull LinearLayout layQa, @NonNull LinearLayout layQb,
      @NonNull LinearLayout layQc, @NonNull LinearLayout layVa, @NonNull LinearLayout layVb,
      @NonNull LinearLayout layVc, @NonNull TextView textViewDeviceTempLabel,
      @NonNull TextView textViewDeviceTmp, @NonNull TextView textViewFreq,
      @NonNull TextView textViewFreqLabel, @NonNull TextView textViewOilTemp,
      @NonNull TextView textViewOilTempLabel, @NonNull TextView textViewPf,
      @NonNull TextView textViewPfLabel, @NonNull TextView textViewPhaseIa,
      @NonNull TextView textViewPhaseIaLabel, @NonNull TextView textViewPhaseIb,
      @NonNull TextView textViewPhaseIbLabel, @NonNull TextView textViewPhaseIc,
      @NonNull TextView textViewPhaseIcLabel, @NonNull TextView textViewPhasePa,
      @NonNull TextView textViewPhasePaLabel, @NonNull TextView textViewPhasePb,
      @NonNull TextView textViewPhasePbLabel, @NonNull TextView textViewPhasePc,
      @NonNull TextView textViewPhasePcLabel, @NonNull TextView textViewPhaseQa,
      @NonNull TextView textViewPhaseQaLabel, @NonNull TextView textViewPhaseQb,
      @NonNull TextView textViewPhaseQbLabel, @NonNull TextView textViewPhaseQc,
      @NonNull TextView textViewPhaseQcLabel, @NonNull TextView textViewPhaseVa,
      @NonNull TextView textViewPhaseVaLabel, @NonNull TextView textViewPhaseVb,
      @NonNull TextView textViewPhaseVbLabel, @NonNull TextView textViewPhaseVc,
      @NonNull TextView textViewPhaseVcLabel, @NonNull TextView textViewUnitDevTmp,
      @NonNull TextView textViewUnitFreq, @NonNull TextView textViewUnitIa,
      @NonNull TextView textViewUnitIb, @NonNull TextView textViewUnitIc,
      @NonNull TextView textViewUnitOilTmp, @NonNull TextView textViewUnitPa,
      @NonNull TextView textViewUnitPb, @NonNull TextView textViewUnitPc,
      @NonNull TextView textViewUnitQa, @NonNull TextView textViewUnitQb,
      @NonNull TextView textViewUnitQc, @NonNull TextView textViewUnitVa,
      @NonNull TextView textViewUnitVb, @NonNull TextView textViewUnitVc) {
    // These are plain reference copies; no view is cloned or altered, so later changes made
    // through a field act on the live views in the inflated tree.
    this.rootView = rootView;
    this.layDeviceTemp = layDeviceTemp;
    this.layFreq = layFreq;
    this.layIa = layIa;
    this.layIb = layIb;
    this.layIc = layIc;
    this.layMonitorFragment = layMonitorFragment;
    this.layOilTemp = layOilTemp;
    this.layPa = layPa;
    this.layPb = layPb;
    this.layPc = layPc;
    this.layPf = layPf;
    this.layQa = layQa;
    this.layQb = layQb;
    this.layQc = layQc;
    this.layVa = layVa;
    this.layVb = layVb;
    this.layVc = layVc;
    this.textViewDeviceTempLabel = textViewDeviceTempLabel;
    this.textViewDeviceTmp = textViewDeviceTmp;
    this.textViewFreq = textViewFreq;
    this.textViewFreqLabel = textViewFreqLabel;
    this.textViewOilTemp = textViewOilTemp;
    this.textViewOilTempLabel = textViewOilTempLabel;
    this.textViewPf = textViewPf;
    this.textViewPfLabel = textViewPfLabel;
    this.textViewPhaseIa = textViewPhaseIa;
    this.textViewPhaseIaLabel = textViewPhaseIaLabel;
    this.textViewPhaseIb = textViewPhaseIb;
    this.textViewPhaseIbLabel = textViewPhaseIbLabel;
    this.textViewPhaseIc = textViewPhaseIc;
    this.textViewPhaseIcLabel = textViewPhaseIcLabel;
    this.textViewPhasePa = textViewPhasePa;
    this.textViewPhasePaLabel = textViewPhasePaLabel;
    this.textViewPhasePb = textViewPhasePb;
    this.textViewPhasePbLabel = textViewPhasePbLabel;
    this.textViewPhasePc = textViewPhasePc;
    this.textViewPhasePcLabel = textViewPhasePcLabel;
    this.textViewPhaseQa = textViewPhaseQa;
    this.textViewPhaseQaLabel = textViewPhaseQaLabel;
    this.textViewPhaseQb = textViewPhaseQb;
    this.textViewPhaseQbLabel = textViewPhaseQbLabel;
    this.textViewPhaseQc = textViewPhaseQc;
    this.textViewPhaseQcLabel = textViewPhaseQcLabel;
    this.textViewPhaseVa = textViewPhaseVa;
    this.textViewPhaseVaLabel = textViewPhaseVaLabel;
    this.textViewPhaseVb = textViewPhaseVb;
    this.textViewPhaseVbLabel = textViewPhaseVbLabel;
    this.textViewPhaseVc = textViewPhaseVc;
    this.textViewPhaseVcLabel = textViewPhaseVcLabel;
    this.textViewUnitDevTmp = textViewUnitDevTmp;
    this.textViewUnitFreq = textViewUnitFreq;
    this.textViewUnitIa = textViewUnitIa;
    this.textViewUnitIb = textViewUnitIb;
    this.textViewUnitIc = textViewUnitIc;
    this.textViewUnitOilTmp = textViewUnitOilTmp;
    this.textViewUnitPa = textViewUnitPa;
    this.textViewUnitPb = textViewUnitPb;
    this.textViewUnitPc = textViewUnitPc;
    this.textViewUnitQa = textViewUnitQa;
    this.textViewUnitQb = textViewUnitQb;
    this.textViewUnitQc = textViewUnitQc;
    this.textViewUnitVa = textViewUnitVa;
    this.textViewUnitVb = textViewUnitVb;
    this.textViewUnitVc = textViewUnitVc;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers that need LinearLayout
   * methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated detached, without layout parameters that a
   * parent would supply, and the caller must add it to a container itself if needed.
   */
  @NonNull
  public static FragmentTelemeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. Because attachToParent is false, the null parent is
    // never used for addView, so this path cannot fail there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build fitting layout parameters for the root, but
    // attachToRoot is always false. Attaching is done by hand below, so the view handed to bind is
    // the layout root itself rather than the parent that LayoutInflater would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_telemeter, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark; a null
    // parent with true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checking, so both inflate overloads throw the same exception as bind
    // when the layout lacks a required view.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. rootView must be a LinearLayout, or the casts below
   * throw ClassCastException; if one of the first five lookups fails before the first cast, the
   * missing-view exception is thrown instead. A binding is returned only when all sixty-three
   * child ids resolve.
   */
  @NonNull
  public static FragmentTelemeterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it; the
    // return inside the block is the only way out without an exception. The label and the String
    // variable after the block are both named missingId, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Each step stores the id in id before the lookup, so when a break fires, id still names the
      // view that was not found.
      id = R.id.lay_device_temp;
      // ViewBindings.findChildViewById returns null instead of throwing when nothing under
      // rootView matches. Its generic result is cast to the type of the local, so a view with this
      // id but a different class fails with ClassCastException rather than null.
      LinearLayout layDeviceTemp = ViewBindings.findChildViewById(rootView, id);
      if (layDeviceTemp == null) {
        break missingId;
      }

      id = R.id.lay_freq;
      LinearLayout layFreq = ViewBindings.findChildViewById(rootView, id);
      if (layFreq == null) {
        break missingId;
      }

      id = R.id.lay_ia;
      LinearLayout layIa = ViewBindings.findChildViewById(rootView, id);
      if (layIa == null) {
        break missingId;
      }

      id = R.id.lay_ib;
      LinearLayout layIb = ViewBindings.findChildViewById(rootView, id);
      if (layIb == null) {
        break missingId;
      }

      id = R.id.lay_ic;
      LinearLayout layIc = ViewBindings.findChildViewById(rootView, id);
      if (layIc == null) {
        break missingId;
      }

      // The root is not searched for; it is cast and reused, so this field needs no id check and
      // always equals rootView. If rootView is not a LinearLayout, this cast throws after the five
      // lookups above have succeeded.
      LinearLayout layMonitorFragment = (LinearLayout) rootView;

      // Lookups continue in field order. The order matters only for which id is reported, since a
      // single failure ends the search.
      id = R.id.lay_oil_temp;
      LinearLayout layOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (layOilTemp == null) {
        break missingId;
      }

      id = R.id.lay_pa;
      LinearLayout layPa = ViewBindings.findChildViewById(rootView, id);
      if (layPa == null) {
        break missingId;
      }

      id = R.id.lay_pb;
      LinearLayout layPb = ViewBindings.findChildViewById(rootView, id);
      if (layPb == null) {
        break missingId;
      }

      id = R.id.lay_pc;
      LinearLayout layPc = ViewBindings.findChildViewById(rootView, id);
      if (layPc == null) {
        break missingId;
      }

      // lay_pf is looked up like the other lay ids, even though no Unit view for Pf exists further
      // down.
      id = R.id.lay_pf;
      LinearLayout layPf = ViewBindings.findChildViewById(rootView, id);
      if (layPf == null) {
        break missingId;
      }

      id = R.id.lay_qa;
      LinearLayout layQa = ViewBindings.findChildViewById(rootView, id);
      if (layQa == null) {
        break missingId;
      }

      id = R.id.lay_qb;
      LinearLayout layQb = ViewBindings.findChildViewById(rootView, id);
      if (layQb == null) {
        break missingId;
      }

      id = R.id.lay_qc;
      LinearLayout layQc = ViewBindings.findChildViewById(rootView, id);
      if (layQc == null) {
        break missingId;
      }

      id = R.id.lay_va;
      LinearLayout layVa = ViewBindings.findChildViewById(rootView, id);
      if (layVa == null) {
        break missingId;
      }

      id = R.id.lay_vb;
      LinearLayout layVb = ViewBindings.findChildViewById(rootView, id);
      if (layVb == null) {
        break missingId;
      }

      id = R.id.lay_vc;
      LinearLayout layVc = ViewBindings.findChildViewById(rootView, id);
      if (layVc == null) {
        break missingId;
      }

      // Worked case: if textView_device_tmp and textView_unit_va are both absent, id is
      // R.id.textView_device_tmp when the first break fires. The exception names only that view,
      // and textView_unit_va is never searched.
      id = R.id.textView_device_temp_label;
      TextView textViewDeviceTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceTempLabel == null) {
        break missingId;
      }

      id = R.id.textView_device_tmp;
      TextView textViewDeviceTmp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceTmp == null) {
        break missingId;
      }

      id = R.id.textView_freq;
      TextView textViewFreq = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreq == null) {
        break missingId;
      }

      id = R.id.textView_freq_label;
      TextView textViewFreqLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreqLabel == null) {
        break missingId;
      }

      id = R.id.textView_oil_temp;
      TextView textViewOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewOilTemp == null) {
        break missingId;
      }

      id = R.id.textView_oil_temp_label;
      TextView textViewOilTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOilTempLabel == null) {
        break missingId;
      }

      id = R.id.textView_pf;
      TextView textViewPf = ViewBindings.findChildViewById(rootView, id);
      if (textViewPf == null) {
        break missingId;
      }

      id = R.id.textView_pf_label;
      TextView textViewPfLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPfLabel == null) {
        break missingId;
      }

      // Each plain Phase lookup comes before its Label lookup, so a layout missing both views of a
      // pair reports the plain one.
      id = R.id.textView_phase_ia;
      TextView textViewPhaseIa = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseIa == null) {
        break missingId;
      }

      id = R.id.textView_phase_ia_label;
      TextView textViewPhaseIaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseIaLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_ib;
      TextView textViewPhaseIb = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseIb == null) {
        break missingId;
      }

      id = R.id.textView_phase_ib_label;
      TextView textViewPhaseIbLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseIbLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_ic;
      TextView textViewPhaseIc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseIc == null) {
        break missingId;
      }

      id = R.id.textView_phase_ic_label;
      TextView textViewPhaseIcLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseIcLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_pa;
      TextView textViewPhasePa = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhasePa == null) {
        break missingId;
      }

      id = R.id.textView_phase_pa_label;
      TextView textViewPhasePaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhasePaLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_pb;
      TextView textViewPhasePb = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhasePb == null) {
        break missingId;
      }

      id = R.id.textView_phase_pb_label;
      TextView textViewPhasePbLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhasePbLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_pc;
      TextView textViewPhasePc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhasePc == null) {
        break missingId;
      }

      id = R.id.textView_phase_pc_label;
      TextView textViewPhasePcLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhasePcLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_qa;
      TextView textViewPhaseQa = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseQa == null) {
        break missingId;
      }

      id = R.id.textView_phase_qa_label;
      TextView textViewPhaseQaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseQaLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_qb;
      TextView textViewPhaseQb = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseQb == null) {
        break missingId;
      }

      id = R.id.textView_phase_qb_label;
      TextView textViewPhaseQbLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseQbLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_qc;
      TextView textViewPhaseQc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseQc == null) {
        break missingId;
      }

      id = R.id.textView_phase_qc_label;
      TextView textViewPhaseQcLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseQcLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_va;
      TextView textViewPhaseVa = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseVa == null) {
        break missingId;
      }

      id = R.id.textView_phase_va_label;
      TextView textViewPhaseVaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseVaLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_vb;
      TextView textViewPhaseVb = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseVb == null) {
        break missingId;
      }

      id = R.id.textView_phase_vb_label;
      TextView textViewPhaseVbLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseVbLabel == null) {
        break missingId;
      }

      id = R.id.textView_phase_vc;
      TextView textViewPhaseVc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseVc == null) {
        break missingId;
      }

      id = R.id.textView_phase_vc_label;
      TextView textViewPhaseVcLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhaseVcLabel == null) {
        break missingId;
      }

      // From here on only Unit views remain; reaching this step means every lay, plain and Label
      // view was found.
      id = R.id.textView_unit_dev_tmp;
      TextView textViewUnitDevTmp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitDevTmp == null) {
        break missingId;
      }

      id = R.id.textView_unit_freq;
      TextView textViewUnitFreq = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitFreq == null) {
        break missingId;
      }

      id = R.id.textView_unit_ia;
      TextView textViewUnitIa = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitIa == null) {
        break missingId;
      }

      id = R.id.textView_unit_ib;
      TextView textViewUnitIb = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitIb == null) {
        break missingId;
      }

      id = R.id.textView_unit_ic;
      TextView textViewUnitIc = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitIc == null) {
        break missingId;
      }

      id = R.id.textView_unit_oil_tmp;
      TextView textViewUnitOilTmp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitOilTmp == null) {
        break missingId;
      }

      id = R.id.textView_unit_pa;
      TextView textViewUnitPa = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPa == null) {
        break missingId;
      }

      id = R.id.textView_unit_pb;
      TextView textViewUnitPb = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPb == null) {
        break missingId;
      }

      id = R.id.textView_unit_pc;
      TextView textViewUnitPc = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPc == null) {
        break missingId;
      }

      id = R.id.textView_unit_qa;
      TextView textViewUnitQa = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitQa == null) {
        break missingId;
      }

      id = R.id.textView_unit_qb;
      TextView textViewUnitQb = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitQb == null) {
        break missingId;
      }

      id = R.id.textView_unit_qc;
      TextView textViewUnitQc = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitQc == null) {
        break missingId;
      }

      id = R.id.textView_unit_va;
      TextView textViewUnitVa = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitVa == null) {
        break missingId;
      }

      id = R.id.textView_unit_vb;
      TextView textViewUnitVb = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitVb == null) {
        break missingId;
      }

      // Last lookup. Once it passes, id still holds R.id.textView_unit_vc but is no longer read.
      id = R.id.textView_unit_vc;
      TextView textViewUnitVc = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitVc == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as rootView and once as layMonitorFragment.
      // Every other argument must sit at the position of its matching constructor parameter.
      return new FragmentTelemeterBinding((LinearLayout) rootView, layDeviceTemp, layFreq, layIa,
          layIb, layIc, layMonitorFragment, layOilTemp, layPa, layPb, layPc, layPf, layQa, layQb,
          layQc, layVa, layVb, layVc, textViewDeviceTempLabel, textViewDeviceTmp, textViewFreq,
          textViewFreqLabel, textViewOilTemp, textViewOilTempLabel, textViewPf, textViewPfLabel,
          textViewPhaseIa, textViewPhaseIaLabel, textViewPhaseIb, textViewPhaseIbLabel,
          textViewPhaseIc, textViewPhaseIcLabel, textViewPhasePa, textViewPhasePaLabel,
          textViewPhasePb, textViewPhasePbLabel, textViewPhasePc, textViewPhasePcLabel,
          textViewPhaseQa, textViewPhaseQaLabel, textViewPhaseQb, textViewPhaseQbLabel,
          textViewPhaseQc, textViewPhaseQcLabel, textViewPhaseVa, textViewPhaseVaLabel,
          textViewPhaseVb, textViewPhaseVbLabel, textViewPhaseVc, textViewPhaseVcLabel,
          textViewUnitDevTmp, textViewUnitFreq, textViewUnitIa, textViewUnitIb, textViewUnitIc,
          textViewUnitOilTmp, textViewUnitPa, textViewUnitPb, textViewUnitPc, textViewUnitQa,
          textViewUnitQb, textViewUnitQc, textViewUnitVa, textViewUnitVb, textViewUnitVc);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // of the form package:id/entry, so a missing lay_pf yields a readable name ending in id/lay_pf
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws instead of returning null, so callers of bind and inflate never receive a
    // partly filled binding. concat joins the fixed prefix and the resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
