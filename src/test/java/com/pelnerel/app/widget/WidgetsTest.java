/*
 * Checks that each of the three widgets is wired up through the manifest: its receiver carries the
 * provider XML as meta-data, that XML's root names the expected description string, and the
 * receiver, handed an update for two ids, logs one line per id under the tag RNWidget. It reuses
 * HomeScreen's lookup and update, so the test takes the same path as adding a widget.
 */
package com.pelnerel.app.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.XmlResourceParser;
import com.pelnerel.app.HomeScreen;
import com.pelnerel.app.R;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    @Test
    public void habit() throws Exception {
        assertWidget("Habit", R.xml.widgetprovider_habit, R.string.widget_habit_description,
                "Shows a habit and whether it is done today.");
    }

    @Test
    public void streak() throws Exception {
        assertWidget("Streak", R.xml.widgetprovider_streak, R.string.widget_streak_description,
                "Shows the current streak of a habit.");
    }

    @Test
    public void year() throws Exception {
        assertWidget("Year", R.xml.widgetprovider_year, R.string.widget_year_description,
                "Shows a habit across the whole year.");
    }

    private static void assertWidget(String name, int providerXml, int descriptionId, String description) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo receiver = HomeScreen.receiver(name);
        assertEquals(providerXml, receiver.metaData.getInt("android.appwidget.provider"));

        XmlResourceParser providerInfo = receiver.loadXmlMetaData(context.getPackageManager(), "android.appwidget.provider");
        // Advances past the document start to the first start tag, the provider's root element.
        while (providerInfo.next() != XmlResourceParser.START_TAG) {}
        assertEquals("appwidget-provider", providerInfo.getName());
        // Yields 0 when the attribute is absent or not a resource reference, so the comparison
        // fails.
        assertEquals(descriptionId, providerInfo.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "description", 0));
        assertEquals(description, context.getString(descriptionId));

        HomeScreen.update(receiver, 3, 8);
        // Lines come from startWidgetTask in id order, for example "Streak 3 WIDGET_UPDATE" for
        // the Streak receiver and id 3.
        List<String> lines = ShadowLog.getLogsForTag("RNWidget").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of(name + " 3 WIDGET_UPDATE", name + " 8 WIDGET_UPDATE"), lines);
    }
}
