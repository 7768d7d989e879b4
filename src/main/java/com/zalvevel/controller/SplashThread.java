/*
 * Background thread that sleeps two seconds, then opens FirstScreen from the held LogoScreen and
 * finishes it.
 */
package com.zalvevel.controller;

import android.content.Intent;

/**
 * Keeps the splash up for a short time, then opens FirstScreen and finishes the splash.
 */
class SplashThread extends Thread {
    private static final long SPLASH_MILLIS = 2000;

    final LogoScreen logoScreen;

    SplashThread(LogoScreen logoScreen) {
        this.logoScreen = logoScreen;
    }

    @Override
    public void run() {
        try {
            sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short; FirstScreen is still opened.
            e.printStackTrace();
        }
        logoScreen.startActivity(new Intent(logoScreen, FirstScreen.class));
        logoScreen.finish();
    }
}
