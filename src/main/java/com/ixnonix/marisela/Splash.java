/*
 * Plays the splash animations, then moves to the song list. When the logo animation ends, the
 * listener builds an AssetListLoader for this activity, starts MainActivity and finishes, and only
 * then sets the loader's callback. MainActivity and LirikActivity read AssetListLoader's lists,
 * and the loader is constructed before MainActivity is started. Only the logo animation is
 * watched; the end of the title animation is not awaited.
 */
package com.ixnonix.marisela;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class Splash extends AppCompatActivity {

    /**
     * Lets the anonymous animation listener reach this activity through getSplash.
     */
    private final Splash splash = this;

    public static final Splash getSplash(Splash activity) {
        return activity.splash;
    }

    public static final void onAssetsLoaded(Splash activity) {
        activity.openMain();
    }

    private final void openMain() {
        System.out.println("From Splash Class : Load Assets Complete");
        this.startActivity(new Intent(this.getBaseContext(), MainActivity.class));
        // Finishing removes the splash screen, so back from the list does not return here.
        this.finish();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_splash);
        ImageView logoView = (ImageView) this.findViewById(R.id.image_screen);
        TextView titleView = (TextView) this.findViewById(R.id.title_screen);
        Animation downAnim = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.down_pic);
        Animation upAnim = AnimationUtils.loadAnimation(this.getBaseContext(), R.anim.up_title);
        logoView.startAnimation(downAnim);
        titleView.startAnimation(upAnim);
        downAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                AssetListLoader assetLoader = new AssetListLoader(Splash.getSplash(Splash.this));
                Splash.onAssetsLoaded(Splash.this);
                // Runs after MainActivity has already been started.
                assetLoader.setCallback(Unit.INSTANCE);
            }
        });
    }
}
