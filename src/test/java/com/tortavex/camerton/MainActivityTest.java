/*
 * Robolectric tests of MainActivity's string toggles, repeat switch, player lifecycle, ad setup
 * and options menu. They drive views by clicks and setChecked, then inspect the activity's
 * mediaPlayer, currentRawId and the il2 singleton.
 */
package com.tortavex.camerton;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.ToggleButton;

import java.util.concurrent.TimeUnit;

import c.b.b.a.e.a.il2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Switch repeat;

    @Before
    public void setUp() {
        // Every data source reports a 500 ms duration and no preparation delay, so a started clip
        // finishes once the main looper passes 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        this.repeat = this.activity.findViewById(R.id.repeatToggle);
    }

    private ToggleButton toggle(int id) {
        return this.activity.findViewById(id);
    }

    private void play(int id) {
        toggle(id).performClick();
    }

    @Test
    public void startShowsTheTogglesAndBannerAndSetsAdsUpOnce() {
        assertEquals("Low E", toggle(R.id.buttonString6).getText().toString());
        assertTrue(((LinearLayout) this.activity.findViewById(R.id.adContainer)).getChildAt(0) instanceof c.b.b.a.a.h);
        il2 manager = il2.e();
        // The singleton already holds the first activity's listener, so the checks compare against
        // values read before a second activity starts. c_4 must stay the same object while a grows
        // by exactly one.
        Object setup = manager.c_4;
        int listeners = manager.a.size();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(setup, manager.c_4);
        assertEquals(listeners + 1, manager.a.size());
    }

    @Test
    public void checkingAToggleWithoutRepeatPlaysItsClipOnceAndUnchecksIt() {
        play(R.id.buttonString3);
        assertEquals(R.raw.string3, this.activity.currentRawId);
        assertTrue(this.activity.mediaPlayer.isPlaying());
        // Without repeat, the toggle is unchecked at once even though its clip is still playing.
        assertFalse(toggle(R.id.buttonString3).isChecked());
    }

    @Test
    public void uncheckingToggleOneReleasesThePlayerAndTheOthersStopIt() {
        this.repeat.setChecked(true);
        play(R.id.buttonString1);
        toggle(R.id.buttonString1).performClick();
        assertNull(this.activity.mediaPlayer);
        play(R.id.buttonString2);
        toggle(R.id.buttonString2).performClick();
        assertFalse(this.activity.mediaPlayer.isPlaying());
    }

    @Test
    public void checkingAnotherToggleUnchecksTheFirstAndSwapsThePlayer() {
        this.repeat.setChecked(true);
        play(R.id.buttonString1);
        // The shadow is taken before the swap because the activity's field then points at a new
        // player; END shows the old one was released.
        ShadowMediaPlayer first = shadowOf(this.activity.mediaPlayer);
        play(R.id.buttonString4);
        assertFalse(toggle(R.id.buttonString1).isChecked());
        assertTrue(toggle(R.id.buttonString4).isChecked());
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
    }

    @Test
    public void repeatSwitchLoopsAndLatchesOnlyAPlayingClip() {
        this.repeat.setChecked(true);
        this.repeat.setChecked(false);
        play(R.id.buttonString5);
        // Turning repeat on while a clip plays sets looping and re-checks its toggle, which the
        // click without repeat had unchecked.
        this.repeat.setChecked(true);
        assertTrue(this.activity.mediaPlayer.isLooping());
        assertTrue(toggle(R.id.buttonString5).isChecked());
        this.repeat.setChecked(false);
        assertFalse(this.activity.mediaPlayer.isLooping());
        assertFalse(toggle(R.id.buttonString5).isChecked());
        toggle(R.id.buttonString2).performClick();
        // One second passes the 500 ms duration, so toggle two's clip has ended, and turning
        // repeat on must leave that toggle unchecked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        this.repeat.setChecked(true);
        assertFalse(toggle(R.id.buttonString2).isChecked());
    }

    @Test
    public void pauseReleasesThePlayerAndUnchecksItsToggle() {
        this.repeat.setChecked(true);
        play(R.id.buttonString6);
        // pause() calls onPause, which must release the player and clear the checked toggle.
        this.controller.pause();
        assertNull(this.activity.mediaPlayer);
        assertFalse(toggle(R.id.buttonString6).isChecked());
    }

    @Test
    public void optionsMenuShowsSettingsAndHandlesIt() {
        RoboMenu menu = new RoboMenu(this.activity);
        this.activity.onCreateOptionsMenu(menu);
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        // clickMenuItem returns the activity's menu-selection result, so true means the activity
        // handled the item.
        assertTrue(shadowOf(this.activity).clickMenuItem(R.id.action_settings));
    }
}
