/*
 * Inflates each generated view binding with the app's theme and checks that it is wired to its
 * layout, either by a known view id or by the root being the layout's named top view.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ms.blt.databinding.ActivityLoginBinding;
import com.ms.blt.databinding.ActivityMainBinding;
import com.ms.blt.databinding.FragmentConfigBinding;
import com.ms.blt.databinding.FragmentControlBinding;
import com.ms.blt.databinding.FragmentMonitorBinding;
import com.ms.blt.databinding.FragmentTelemeterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void eachBindingBindsItsLayout() {
        // The theme wrapper lets views that read theme attributes inflate outside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertEquals(R.id.tv_tips, ActivityLoginBinding.inflate(inflater).tvTips.getId());
        assertEquals(R.id.bnv, ActivityMainBinding.inflate(inflater).bnv.getId());
        FragmentConfigBinding config = FragmentConfigBinding.inflate(inflater);
        // Shows that the config layout's top view carries the id the binding exposes.
        assertSame(config.getRoot(), config.layConfigFragment);
        FragmentControlBinding control = FragmentControlBinding.inflate(inflater);
        assertSame(control.getRoot(), control.layControlFragment);
        FragmentMonitorBinding monitor = FragmentMonitorBinding.inflate(inflater);
        assertSame(monitor.getRoot(), monitor.layMonitorFragment);
        FragmentTelemeterBinding telemeter = FragmentTelemeterBinding.inflate(inflater);
        // The telemetry layout's root is exposed as layMonitorFragment, the same name the monitor
        // layout uses.
        assertSame(telemeter.getRoot(), telemeter.layMonitorFragment);
    }
}
