/*
 * Plays one of six raw sound clips through one shared MediaPlayer, driven by six toggle buttons
 * and a repeat switch, and also starts an ads SDK and shows a banner. The fields mediaPlayer and
 * currentRawId record the active clip. playRaw replaces the player and keeps the buttons in step,
 * using getButtonIdForRaw to find the button for a clip. The repeat switch, onPause and onStop
 * read the same two fields to update looping and button state.
 */
package com.tortavex.camerton;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.a.e;
import c.b.b.a.a.f;
import c.b.b.a.a.w.a_2;
import c.b.b.a.a.x.c_2;
import c.b.b.a.e.a.b0;
import c.b.b.a.e.a.ha;
import c.b.b.a.e.a.hl2;
import c.b.b.a.e.a.il2;
import c.b.b.a.e.a.jl2;
import c.b.b.a.e.a.kl2;
import c.b.b.a.e.a.na;
import c.b.b.a.e.a.tj;
import c.b.b.a.e.a.ui2;

public class MainActivity extends AppCompatActivity {
    /**
     * Raw resource id of the clip last started, or -1 when no clip is active.
     */
    public int currentRawId = -1;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((Switch) findViewById(R.id.repeatToggle)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when a player exists; otherwise the switch value is simply read by
                // playRaw when the next clip starts.
                if (MainActivity.this.mediaPlayer != null) {
                    MainActivity.this.mediaPlayer.setLooping(isChecked);
                    ToggleButton toggleButton = MainActivity.this.findViewById(MainActivity.this.getButtonIdForRaw(MainActivity.this.currentRawId));
                    // The current button is unchecked and then rechecked only if looping is now on
                    // and the clip is still playing, so with repeat off it reads as off even
                    // mid-playback, matching playRaw.
                    toggleButton.setChecked(false);
                    if (isChecked && MainActivity.this.mediaPlayer.isPlaying()) {
                        toggleButton.setChecked(true);
                    }
                }
            }
        });
        // The callback body is empty, so finishing SDK start-up triggers nothing in this activity.
        c_2 onInitializationCompleteListener = new c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 status) {
            }
        };
        // Initialize the ads SDK once and register the completion listener
        il2 settingManager = il2.e();
        // Holding the lock on settingManager.b makes the flag checks and updates one step, so a
        // later caller that finds d set only queues its listener instead of repeating the setup.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                il2.e().a.add(onInitializationCompleteListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                // d is set before the setup calls, so a RemoteException below still leaves the
                // manager marked as started.
                settingManager.d = true;
                il2.e().a.add(onInitializationCompleteListener);
                try {
                    if (ha.b == null) {
                        ha.b = new ha();
                    }
                    ha.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.m1(settingManager.new a_2(null));
                    settingManager.c_4.r3(new na());
                    settingManager.c_4.w0();
                    settingManager.c_4.k6(null, new c.b.b.a.c.b_2<>(new hl2(settingManager, this)));
                    b0.a(this);
                    if (!ui2.j.f.a(b0.M2) && !settingManager.b().endsWith("0")) {
                        a_2.b3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new jl2(settingManager);
                        tj.b.post(new kl2(settingManager, onInitializationCompleteListener));
                    }
                } catch (RemoteException e1) {
                    // A RemoteException from any setup call is only logged; onCreate carries on
                    // and the banner is still built.
                    a_2.N2("MobileAdsSettingManager initialization failed", e1);
                }
            }
        }
        // adContainer is cast to LinearLayout below, so the layout must declare it as one, or
        // addView throws ClassCastException.
        View adContainer = findViewById(R.id.adContainer);
        c.b.b.a.a.h adView = new c.b.b.a.a.h(this);
        adView.setAdSize(f.f);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        ((LinearLayout) adContainer).addView(adView);
        adView.a(new e(new e.a_2()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; other items go to the superclass.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and frees the player, unchecks the button of its clip and
        // resets currentRawId, so no button shows as playing on return.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            ((ToggleButton) findViewById(getButtonIdForRaw(this.currentRawId))).setChecked(false);
            this.currentRawId = -1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            ((ToggleButton) findViewById(getButtonIdForRaw(this.currentRawId))).setChecked(false);
            this.currentRawId = -1;
        }
    }

    /**
     * A ToggleButton has already flipped its state when this click handler runs, so checked means
     * start the clip; unchecked stops and releases the player and clears both fields.
     */
    public void playString_1(View v) {
        if (((ToggleButton) findViewById(R.id.buttonString1)).isChecked()) {
            playRaw(R.raw.string1);
            return;
        }
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        this.currentRawId = -1;
    }

    /**
     * Unchecking here only stops the player, leaving it and currentRawId set; the next playRaw
     * call releases it.
     */
    public void playString_2(View v) {
        if (((ToggleButton) findViewById(R.id.buttonString2)).isChecked()) {
            playRaw(R.raw.string2);
        } else {
            this.mediaPlayer.stop();
        }
    }

    public void playString_3(View v) {
        if (((ToggleButton) findViewById(R.id.buttonString3)).isChecked()) {
            playRaw(R.raw.string3);
        } else {
            this.mediaPlayer.stop();
        }
    }

    public void playString_4(View v) {
        if (((ToggleButton) findViewById(R.id.buttonString4)).isChecked()) {
            playRaw(R.raw.string4);
        } else {
            this.mediaPlayer.stop();
        }
    }

    public void playString_5(View v) {
        if (((ToggleButton) findViewById(R.id.buttonString5)).isChecked()) {
            playRaw(R.raw.string5);
        } else {
            this.mediaPlayer.stop();
        }
    }

    public void playString_6(View v) {
        if (((ToggleButton) findViewById(R.id.buttonString6)).isChecked()) {
            playRaw(R.raw.string6);
        } else {
            this.mediaPlayer.stop();
        }
    }

    public void playRaw(int rawId) {
        // When a different clip was active, its button is unchecked first; for example, going from
        // string2 to string5 unchecks buttonString2.
        if (!(this.currentRawId == -1 || this.currentRawId == rawId)) {
            ((ToggleButton) findViewById(getButtonIdForRaw(this.currentRawId))).setChecked(false);
        }
        // The old player is released before the new one is created, so only one player holds audio
        // resources.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), rawId);
        this.mediaPlayer.setLooping(((Switch) findViewById(R.id.repeatToggle)).isChecked());
        // create() has already prepared the player, so it is started here.
        this.mediaPlayer.start();
        this.currentRawId = rawId;
        // With repeat off, the new clip's button is unchecked right after start, so it acts as a
        // one-shot trigger; with repeat on it stays checked while looping.
        if (!((Switch) findViewById(R.id.repeatToggle)).isChecked()) {
            ((ToggleButton) findViewById(getButtonIdForRaw(this.currentRawId))).setChecked(false);
        }
    }

    // Maps a raw sound resource to the toggle button that plays it
    public int getButtonIdForRaw(int rawId) {
        if (rawId == R.raw.string1) {
            return R.id.buttonString1;
        }
        if (rawId == R.raw.string2) {
            return R.id.buttonString2;
        }
        if (rawId == R.raw.string3) {
            return R.id.buttonString3;
        }
        if (rawId == R.raw.string4) {
            return R.id.buttonString4;
        }
        if (rawId == R.raw.string5) {
            return R.id.buttonString5;
        }
        if (rawId == R.raw.string6) {
            return R.id.buttonString6;
        }
        // Any id other than the six clips, including the -1 of currentRawId, yields -1.
        return -1;
    }
}
