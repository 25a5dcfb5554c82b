/*
 * Launches the app as a Capacitor web container, inheriting everything from BridgeActivity.
 */
package com.mellalin.corruptedseasv04b;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
