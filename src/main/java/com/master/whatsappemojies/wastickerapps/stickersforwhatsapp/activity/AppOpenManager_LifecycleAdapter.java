package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.activity;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.i;
import androidx.lifecycle.m;

/**
 * Adapter for AppOpenManager.
 *
 * @see i
 * @see d_2
 * @see AppOpenManager
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

  final AppOpenManager appOpenManager;

  AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  /**
   * Calls with onAny set are ignored. Only ON_START reaches onStart, and when a logger is passed,
   * only if logger.a accepts "onStart" with 1.
   */
  @Override
  public void a(i owner, e_2.a_2 event, boolean onAny,
      m logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.a_2.ON_START) {
      if (!hasLogger || logger.a("onStart", 1)) {
        appOpenManager.onStart();
      }
    }
  }
}
