/*
 * Shows the splash layout and checks privacy consent through PrivacyClient. If consent was already
 * given, it opens the splash screen in the ui.splash package and closes itself. Otherwise it shows
 * the consent dialog: agreeing runs App's firstInit before the same forward, and refusing just
 * closes.
 */
package com.pribelio.music.videomaker.editing.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;

import org.trade.saturn.stark.privacy.PrivacyClient;
import org.trade.saturn.stark.privacy.PrivacyListener;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        boolean isPrivacyAgreed = PrivacyClient.isPrivacyAgreed(this);
        if (isPrivacyAgreed) {
            Intent intent = new Intent(SplashActivity.this, com.pribelio.music.videomaker.editing.ui.splash.SplashActivity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back on the next screen does
            // not land here.
            finish();
        } else {
            PrivacyClient.showPrivacy(this, "handan", new PrivacyListener() {
                @Override
                public void onAgreed() {
                    // firstInit runs only on this agreement path; a launch where consent was
                    // stored earlier skips it here.
                    App.getInstance().firstInit();
                    Intent intent = new Intent(SplashActivity.this, com.pribelio.music.videomaker.editing.ui.splash.SplashActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onDisAgreed() {
                    finish();
                }
            });
        }
    }
}
