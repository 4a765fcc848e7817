/*
 * Opens the Cordova app at its configured start page.
 */
package com.zalvalor;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// launchUrl is set by super.onCreate.
	loadUrl(launchUrl);
    }
}
