package com.draroren.headunit;

import com.draroren.autosdk.audio.IAudio;

/**
 * Stand-in for the head unit's audio service (not part of the SDK): keeps the app it was last asked
 * to launch, and whether its screen was to be shown.
 */
public class AudioService extends IAudio.Stub {
    public int launchedApp = -1;
    public boolean shown;

    @Override
    public void launchApp(int app, boolean show) {
        launchedApp = app;
        shown = show;
    }
}
