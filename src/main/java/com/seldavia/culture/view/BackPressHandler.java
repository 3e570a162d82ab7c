/*
 * Contract for code that may consume a back press.
 */
package com.seldavia.culture.view;

public interface BackPressHandler {
    boolean onBackPressed();
}
