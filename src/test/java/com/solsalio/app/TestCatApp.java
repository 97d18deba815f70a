/*
 * Replaces the application class in tests. Each onCreate empties the shared list of played sounds
 * and installs a MediaPlayer info provider that records every data source the app sets. Tests
 * compare that list against the resource URIs built by sound.
 */
package com.solsalio.app;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric's stand-in for CatApp in every test: it gives MediaPlayer the media info it needs and
 * records each sound that is played.
 */
public class TestCatApp extends CatApp {

    /**
     * The list is static, so it outlives activities and is shared by every test class; clearing it
     * in onCreate keeps one test's sounds out of the next.
     */
    public static final List<DataSource> played = new ArrayList<>();

    @Override
    public void onCreate() {
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Every source is reported as a 300 ms sound with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        super.onCreate();
    }

    public static DataSource sound(int rawId) {
        // contains compares DataSource objects, so a sound is found only if the app opened it
        // under exactly this URI.
        return DataSource.toDataSource("android.resource://com.solsalio/" + rawId);
    }
}
