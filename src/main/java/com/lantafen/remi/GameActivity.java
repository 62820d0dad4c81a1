package com.lantafen.remi;

import android.app.Activity;

/**
 * Stand-in for the game's screen, which a tapped alarm notification opens. The game and its
 * engine are not part of these sources.
 */
public class GameActivity extends Activity {
}
