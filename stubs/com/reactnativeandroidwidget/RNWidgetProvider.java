/*
 * Stand-in for RNWidgetProvider of the npm package react-native-android-widget.
 * The real class hands each widget event to the app's React Native widget task
 * handler as a headless JS task; React Native's Android runtime is not available
 * here and its JS engine cannot run on the JVM. This stand-in hands each event on
 * as one log line (tag RNWidget) where that task would start: the widget's name,
 * its id and the action. It draws nothing and keeps no state.
 */
package com.reactnativeandroidwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class RNWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            startWidgetTask(appWidgetId, "WIDGET_UPDATE");
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        startWidgetTask(appWidgetId, "WIDGET_RESIZED");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            startWidgetTask(appWidgetId, "WIDGET_DELETED");
        }
    }

    private void startWidgetTask(int appWidgetId, String widgetAction) {
        Log.i("RNWidget", getClass().getSimpleName() + " " + appWidgetId + " " + widgetAction);
    }
}
