/*
 * Callback interface with a single action that takes no input and returns nothing.
 */
package com.solsalio.app;

public interface SimpleListener {
  void perform();
}
