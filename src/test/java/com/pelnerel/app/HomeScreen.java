package com.pelnerel.app;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the home screen's part: adds each widget named in -Dwidgets=NAME:ID,... by handing
 * its receiver the update that Android sends for a widget newly placed on a home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
    @Test
    public void addWidgets() throws Exception {
        ShadowLog.stream = System.out;
        for (String widget : System.getProperty("widgets", "Habit:1,Streak:2,Year:3").split(",")) {
            String[] nameAndId = widget.split(":");
            try {
                update(receiver(nameAndId[0]), Integer.parseInt(nameAndId[1]));
            } catch (PackageManager.NameNotFoundException e) {
                System.out.println("No widget named " + nameAndId[0]);
            }
        }
    }

    /** The receiver that the manifest declares for the widget NAME, with its meta-data. */
    public static ActivityInfo receiver(String name) throws PackageManager.NameNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getReceiverInfo(
                new ComponentName(context, "com.pelnerel.app.widget." + name), PackageManager.GET_META_DATA);
    }

    /** Creates the receiver from the manifest's class name and hands it APPWIDGET_UPDATE for the ids. */
    public static void update(ActivityInfo receiver, int... appWidgetIds) throws Exception {
        BroadcastReceiver widget = (BroadcastReceiver) Class.forName(receiver.name).getDeclaredConstructor().newInstance();
        widget.onReceive(RuntimeEnvironment.getApplication(),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds));
    }
}
