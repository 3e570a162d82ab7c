package com.seldavia.culture.view;

/**
 * Loading dialog of the personal screen; the screen only holds a field of it and calls nothing on
 * it.
 */
public class LoadingDialog {
}
