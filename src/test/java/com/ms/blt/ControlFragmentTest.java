/*
 * Drives the control tab through logins against Driver's controller. It switches to remote mode
 * and checks the header. It confirms a raise and checks the gear and count. It confirms a raise at
 * the top gear and expects a refusal. It selects in the starting mode and expects a mode error
 * without a dialog.
 */
package com.ms.blt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.ms.blt.standin.Controller;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ControlFragmentTest {
    @After
    public void tearDown() {
        Driver.logout();
    }

    private static void switchToRemote(MainActivity main) {
        Driver.tab(main, R.id.item_control);
        ((RadioButton) main.findViewById(R.id.radioButton_mode_remote)).setChecked(true);
        main.findViewById(R.id.button_switch_mode).performClick();
        // Waits for the controller's success toast, so later selections are made in remote mode.
        Driver.waitFor("mode ok", () -> "模式切换成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void selectAndConfirm(MainActivity main, int motionId) {
        ((RadioButton) main.findViewById(motionId)).setChecked(true);
        main.findViewById(R.id.button_select).performClick();
        // The dialog appears only after the controller's 0x30 echo reaches
        // ControlFragment.setData.
        Driver.waitFor("confirm dialog", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's handler, which queues the 0x31 execute frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchingToRemoteModeShowsInTheHeader() {
        MainActivity main = Driver.login(0);
        switchToRemote(main);
        Driver.waitFor("remote mode", () -> Driver.text(main, R.id.textView_mode).equals("遥控模式"));
    }

    @Test
    public void confirmedRaiseMovesTheGear() {
        MainActivity main = Driver.login(0);
        switchToRemote(main);
        selectAndConfirm(main, R.id.radioButton_ty_up);
        // The gear goes from 5, shown after login, to 6.
        Driver.waitFor("gear 6", () -> Driver.text(main, R.id.textView_gear).equals("6"));
        Driver.tab(main, R.id.item_monitor);
        Driver.waitFor("monitor gear 6", () -> Driver.text(main, R.id.textView_memory_gear).equals("6"));
        // After the raise, the gear-change count reads 121 on the monitor tab.
        assertEquals("121", Driver.text(main, R.id.textView_ty_num));
    }

    @Test
    public void raiseAtTheTopGearIsRefused() {
        MainActivity main = Driver.login(0);
        switchToRemote(main);
        // Puts the controller at its top gear directly, so the raise must be refused.
        Driver.controller.gear = Controller.MAX_GEAR;
        selectAndConfirm(main, R.id.radioButton_ty_up);
        Driver.waitFor("top gear error", () -> "档位已最大禁止升档！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused raise leaves the controller's gear unchanged.
        assertEquals(Controller.MAX_GEAR, Driver.controller.gear);
    }

    @Test
    public void selectInAutoModeShowsTheModeError() {
        MainActivity main = Driver.login(0);
        Driver.tab(main, R.id.item_control);
        // Without a switch to remote, the controller answers the selection with a mode error and
        // no dialog opens.
        main.findViewById(R.id.button_select).performClick();
        Driver.waitFor("mode error", () -> "模式错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
