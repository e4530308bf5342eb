package com.ms.blt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.blt.standin.Controller;
import com.ms.blt.standin.UsbKeyStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Drives the app as a user would: log in through LoginActivity, wait for the loops, switch tabs. */
final class Driver {
    /** The controller behind the key of the last login. */
    static Controller controller;
    /** The MainActivity of the last login, to end it as the system does. */
    static ActivityController<MainActivity> screen;

    private Driver() {
    }

    static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Attaches a key, opens LoginActivity and scans. */
    static LoginActivity scanWithKey() {
        controller = UsbKeyStandIn.attach();
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_scan).performClick();
        return login;
    }

    /**
     * Scans, picks the device type and types the PIN; answers the MainActivity that opens, once its
     * header shows the first heartbeat (until the first config reply, the tabs' send types are reset).
     */
    static MainActivity login(int deviceType) {
        LoginActivity login = scanWithKey();
        ((Spinner) login.findViewById(R.id.spinner)).setSelection(deviceType);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(UsbKeyStandIn.PIN);
        login.findViewById(R.id.btn_connect).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        waitFor("first heartbeat", () -> !text(main, R.id.textView_gear).isEmpty());
        return main;
    }

    /** Lets the main looper and the app's send and receive threads run until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tab(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bnv)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends MainActivity's loops, as they end when the login state turns false. */
    static void logout() {
        ((MyApplication) RuntimeEnvironment.getApplication()).setLoginStat(false);
    }
}
