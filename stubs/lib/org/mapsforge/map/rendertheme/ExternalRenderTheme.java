// Stand-in for the old Mapsforge API (org.mapsforge.map.rendertheme.ExternalRenderTheme), which no
// repository serves: a render theme read from an XML file, with the members the app calls.
package org.mapsforge.map.rendertheme;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ExternalRenderTheme {
    /** One theme rule: ways whose tag k has the value v are stroked in this colour and width. */
    public static final class LineRule {
        public final String key, value;
        public final int color;
        public final float strokeWidth;

        LineRule(String key, String value, int color, float strokeWidth) {
            this.key = key;
            this.value = value;
            this.color = color;
            this.strokeWidth = strokeWidth;
        }
    }

    private final File file;
    private int background = 0xFFF8F4F0;
    private final List<LineRule> lines = new ArrayList<>();
    private boolean parsed;

    public ExternalRenderTheme(File file) {
        this.file = file;
    }

    public int getMapBackground() {
        parse();
        return background;
    }

    public List<LineRule> getLineRules() {
        parse();
        return lines;
    }

    /** Reads the theme's background and its way rules (rule k/v with a line stroke). */
    private synchronized void parse() {
        if (parsed) return;
        parsed = true;
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser p = XmlPullParserFactory.newInstance().newPullParser();
            p.setInput(in, "UTF-8");
            String key = null, value = null;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if (p.getName().equals("rendertheme") && p.getAttributeValue(null, "map-background") != null) {
                    background = parseColor(p.getAttributeValue(null, "map-background"));
                } else if (p.getName().equals("rule")) {
                    key = p.getAttributeValue(null, "k");
                    value = p.getAttributeValue(null, "v");
                } else if (p.getName().equals("line") && key != null) {
                    String width = p.getAttributeValue(null, "stroke-width");
                    lines.add(new LineRule(key, value, parseColor(p.getAttributeValue(null, "stroke")),
                            width == null ? 1f : Float.parseFloat(width)));
                }
            }
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            // an unreadable theme leaves the default background and no rules
        }
    }

    private static int parseColor(String s) {
        long v = Long.parseLong(s.substring(1), 16);
        return (int) (s.length() == 7 ? v | 0xFF000000L : v);
    }
}
