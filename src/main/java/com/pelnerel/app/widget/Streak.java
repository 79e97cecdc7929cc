/*
 * Declares its own widget provider class, with all behavior inherited from RNWidgetProvider.
 */
package com.pelnerel.app.widget;

import com.reactnativeandroidwidget.RNWidgetProvider;

public class Streak extends RNWidgetProvider {}
