/*
 * Shows the logo layout and starts a SplashThread given this activity; that thread's own work
 * decides what follows.
 */
package com.zalvevel.controller;

import android.app.Activity;
import android.os.Bundle;

public class LogoScreen extends Activity {

    @Override
     protected void onCreate(Bundle icicle) {
          super.onCreate(icicle);
           setContentView(R.layout.activity_logo_screen);
                SplashThread splashThread = new SplashThread(this);
                splashThread.start();
         }


}
