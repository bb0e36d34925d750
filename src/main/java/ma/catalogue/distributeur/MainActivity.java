/*
 * Android entry activity that runs entirely on Capacitor's inherited BridgeActivity behavior.
 */
package ma.catalogue.distributeur;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
